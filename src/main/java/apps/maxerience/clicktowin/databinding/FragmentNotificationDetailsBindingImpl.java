/*
 * Fills the title and full-text views from the bound NotificationData. setNotificationData or
 * invalidateAll records a dirty bit under the object's lock and asks for a rebind. executeBindings
 * later takes and clears those bits and, if any is set, reads both strings and writes them to the
 * two text views. mDirtyFlags is the state shared between the setter, hasPendingBindings and the
 * binding pass.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes the notification's title and full text; the date and the image are set by the fragment.
 */
public class FragmentNotificationDetailsBindingImpl extends FragmentNotificationDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag, with their slots in the bindings array:
        // the image at 3 and the date at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.ivNotification, 3);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.tvNtDate, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views: the root ScrollView at 0, the two bound text
        // views at 1 and 2, and the id entries at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // These views were located by their binding tags; clearing the tag leaves it free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links root back to this binding, so a later lookup of the binding from that view finds
        // this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 rather than OR-ing them in, and the next pass still
                // rewrites both texts because 0x2 falls inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only id accepted; any other id leaves the binding untouched and returns false.
        if (32 == variableId) {
            setNotificationData((apps.maxerience.clicktowin.network.model.notification.NotificationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationData(@Nullable apps.maxerience.clicktowin.network.model.notification.NotificationData NotificationData) {
        this.mNotificationData = NotificationData;
        synchronized(this) {
            // Bit 0x1 marks the data as changed, and the new value is stored before it so the pass
            // reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear inside the lock, so a setter that runs during this pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        apps.maxerience.clicktowin.network.model.notification.NotificationData notificationData = mNotificationData;
        java.lang.String notificationDataNotificationTitle = null;
        java.lang.String notificationDataFullText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null, so the pass clears the title and full
                // text rather than leaving the old content.
                if (notificationData != null) {
                    // read notificationData.notificationTitle
                    notificationDataNotificationTitle = notificationData.getNotificationTitle();
                    // read notificationData.fullText
                    notificationDataFullText = notificationData.getFullText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notificationDataNotificationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationDataFullText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
