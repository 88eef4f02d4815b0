/*
 * Fills a notification row from a NotificationData and a checkbox flag: the title and short text
 * go into two text views, the send time is formatted into a third, and the flag drives the
 * checkbox. Each setter sets its own bit in mDirtyFlags, 0x1 for the data and 0x2 for the flag,
 * then requests a rebind. executeBindings takes and clears the bits under the lock and refreshes
 * only the views whose input bit, or the invalidate-all bit 0x4, is set.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public class ItemRvNotificationBindingImpl extends ItemRvNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take slots 5 to 10; the card at slot 0 and
        // the views in slots 1 to 4 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glVStart, 5);
        sViewsWithIds.put(R.id.glVEnd, 6);
        sViewsWithIds.put(R.id.ivNotifications, 7);
        sViewsWithIds.put(R.id.pbImageLoading, 8);
        sViewsWithIds.put(R.id.ivDelete, 9);
        sViewsWithIds.put(R.id.viewUnreadIndicator, 10);
    }

    public ItemRvNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, 0 to 10, one per view that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRvNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card, which is also the root view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        // Clears the tags mapBindings used on the tagged views, leaving them free for other code.
        this.cbCheck.setTag(null);
        this.cvMessage.setTag(null);
        this.tvAction.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks that executeBindings tests, 0x5 and 0x6, so this one bit
                // refreshes every view.
                mDirtyFlags = 0x4L;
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
        // 32 and 17 are the library's ids for notificationData and isCheckBoxVisible; any other id
        // returns false.
        if (32 == variableId) {
            setNotificationData((apps.maxerience.clicktowin.network.model.notification.NotificationData) variable);
        }
        else if (17 == variableId) {
            setIsCheckBoxVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotificationData(@Nullable apps.maxerience.clicktowin.network.model.notification.NotificationData NotificationData) {
        this.mNotificationData = NotificationData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsCheckBoxVisible(@Nullable java.lang.Boolean IsCheckBoxVisible) {
        this.mIsCheckBoxVisible = IsCheckBoxVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once so the whole pass works from one snapshot even if a setter runs
        // meanwhile.
        apps.maxerience.clicktowin.network.model.notification.NotificationData notificationData = mNotificationData;
        java.lang.Boolean isCheckBoxVisible = mIsCheckBoxVisible;
        java.lang.String notificationDataNotificationTitle = null;
        java.lang.String notificationDataShortText = null;
        java.lang.String dateTimeDurationDiffInStyle = null;
        long notificationDataSentOn = 0L;
        boolean isCheckBoxVisibleBoolean0 = false;

        // Example: after setNotificationData alone the flags are 0x1; 0x1 & 0x5 is 1 so the texts
        // refresh, while 0x1 & 0x6 is 0 so the checkbox is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data the title and short text stay null and the send time stays 0, and
                // that 0 is still passed to the formatter below.
                if (notificationData != null) {
                    // read notificationData.notificationTitle
                    notificationDataNotificationTitle = notificationData.getNotificationTitle();
                    // read notificationData.shortText
                    notificationDataShortText = notificationData.getShortText();
                    // read notificationData.sentOn
                    notificationDataSentOn = notificationData.getSentOn();
                }


                // read AppExtensionKt.getDateTimeDurationDiffInStyle(notificationData.sentOn)
                dateTimeDurationDiffInStyle = apps.maxerience.clicktowin.extension.AppExtensionKt.getDateTimeDurationDiffInStyle(notificationDataSentOn);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(isCheckBoxVisible)
                isCheckBoxVisibleBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isCheckBoxVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            apps.maxerience.clicktowin.BindingAdapterKt.isViewShowing(this.cbCheck, isCheckBoxVisibleBoolean0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The short text goes into tvAction and the title into tvMessage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, notificationDataShortText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, dateTimeDurationDiffInStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, notificationDataNotificationTitle);
        }
    }
    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
