/*
 * Binds the toolbar layout to a Language, putting its "changeEmail" and "reward" values into
 * tvChangeEmail and tvReward. mapBindings collects thirteen views into an array, and the private
 * constructor casts each slot and hands the views to the ToolbarBinding constructor in the order
 * that constructor takes them, then forces a first bind. setLanguage sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings clears the bits under the lock
 * and rewrites both texts if either bit was set. The other views are only passed on and are never
 * written here.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.utils.Language;

public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2, holding the toolbar and the two bound text views, are absent from this map
        // because they are found by tag; slots 3 to 12 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivInfo, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.glVEnd, 5);
        sViewsWithIds.put(R.id.glVStart, 6);
        sViewsWithIds.put(R.id.tvSubTitle, 7);
        sViewsWithIds.put(R.id.tvNTCount, 8);
        sViewsWithIds.put(R.id.ivNotifications, 9);
        sViewsWithIds.put(R.id.ivRefresh, 10);
        sViewsWithIds.put(R.id.cvIrImage, 11);
        sViewsWithIds.put(R.id.ivIrImage, 12);
    }

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the three tag-located views plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot. For example, slot 11 is registered for
        // cvIrImage and cast to CardView, so changing that view's type in the layout makes this
        // line throw ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[11]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (Toolbar) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        this.toolbar.setTag(null);
        this.tvChangeEmail.setTag(null);
        this.tvReward.setTag(null);
        setRootTag(root);
        // Forces an initial bind so both texts are written even before a language is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings treats
                // as work to do.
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
        // Only id 28 is routed to setLanguage. Other ids return false, and a value that is not a
        // Language throws ClassCastException.
        if (28 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change returns false, so updates arrive only through
        // setLanguage or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        apps.maxerience.clicktowin.utils.Language language = mLanguage;
        java.lang.String languageChangeEmail = null;
        java.lang.String languageReward = null;

        // The mask covers both bits, so invalidateAll alone also re-reads the strings: flags 0x2 &
        // 0x3 give 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null language, both strings stay null and both text views are given null,
                // rather than being left with their old text.
                if (language != null) {
                    // read language.changeEmail
                    languageChangeEmail = language.getValue("changeEmail");
                    // read language.reward
                    languageReward = language.getValue("reward");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvChangeEmail, languageChangeEmail);
            TextViewBindingAdapter.setText(this.tvReward, languageReward);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
