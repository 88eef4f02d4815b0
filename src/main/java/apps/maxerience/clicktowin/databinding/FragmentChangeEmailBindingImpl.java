/*
 * Concrete binding for the change-email layout: it fills labels and buttons with text looked up in
 * a Language object and passes the loading flag to an included progress-bar binding, next to an
 * included toolbar binding. Each setter records its change as a bit in mDirtyFlags and asks for a
 * rebind. executeBindings reads and clears those bits, refreshes only the views each bit covers,
 * then runs the two nested bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * reach both nested bindings as well.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the toolbar include fills slot 8 inside the view in slot 0, and the
        // progress-bar include fills slot 9 inside the view in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {apps.maxerience.clicktowin.R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"app_progressbar"},
            new int[] {9},
            new int[] {apps.maxerience.clicktowin.R.layout.app_progressbar});
        // Views with ids but no expressions get slots 10 to 16, so the constructor can pass them
        // to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.ivPoster, 10);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.glVStart, 11);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.glVEnd, 12);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.etNewEmail, 13);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.etReinsertEmail, 14);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.tilPassword, 15);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.etPassword, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @SuppressWarnings("unused")
    @NonNull
    private final apps.maxerience.clicktowin.databinding.AppProgressbarBinding mboundView11;

    /**
     * Bits: 0x1 toolbar binding changed, 0x2 new language, 0x4 new loading flag, 0x8 full refresh;
     * -1 sets them all until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the toolbar binding is observed as field 0, which
        // onFieldChange matches. The slot indexes below must agree with the static block and the
        // layout's tags.
        super(bindingComponent, root, 1
            ,(androidx.appcompat.widget.AppCompatButton) bindings[7]
            ,(androidx.appcompat.widget.AppCompatButton) bindings[6]
            ,(androidx.appcompat.widget.AppCompatEditText) bindings[13]
            ,(com.google.android.material.textfield.TextInputEditText) bindings[16]
            ,(androidx.appcompat.widget.AppCompatEditText) bindings[14]
            ,(androidx.constraintlayout.widget.Guideline) bindings[12]
            ,(androidx.constraintlayout.widget.Guideline) bindings[11]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[10]
            ,(com.google.android.material.textfield.TextInputLayout) bindings[15]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[3]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[5]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[2]
            ,(apps.maxerience.clicktowin.databinding.ToolbarBinding) bindings[8]
        );
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 9 holds the binding built for the progress-bar include, not a view.
        this.mboundView11 = (apps.maxerience.clicktowin.databinding.AppProgressbarBinding) bindings[9];
        // Links the nested binding to this one, so its rebind requests are routed through this
        // parent.
        setContainedBinding(this.mboundView11);
        this.tvNewEmail.setTag(null);
        this.tvPassword.setTag(null);
        this.tvReinsertEmail.setTag(null);
        this.tvTitle.setTag(null);
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        // Comes last because it calls into viewHeader and mboundView11, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks, 0xa and 0xc, in executeBindings, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x8L;
        }
        viewHeader.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in either nested binding counts as pending for the whole screen.
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 and 23 are the ids the language and loading setters also pass to
        // notifyPropertyChanged.
        if (28 == variableId) {
            setLanguage((apps.maxerience.clicktowin.utils.Language) variable);
        }
        else if (23 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both nested bindings, so all three use one owner.
        super.setLifecycleOwner(lifecycleOwner);
        viewHeader.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHeader((apps.maxerience.clicktowin.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHeader(apps.maxerience.clicktowin.databinding.ToolbarBinding ViewHeader, int fieldId) {
        // Only the catch-all BR._all id marks the toolbar as changed; any other field id returns
        // false.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // The fields are copied into locals after the flags are cleared, so one pass works with
        // one consistent pair of values.
        apps.maxerience.clicktowin.utils.Language mLanguage = this.mLanguage;
        java.lang.Boolean mIsLoading = this.mIsLoading;
        java.lang.String AndroidLanguageConfirmMLanguageValueConfirm = null;
        java.lang.String AndroidLanguageConfirmNewEmailMLanguageValueConfirmNewEmail = null;
        java.lang.String AndroidLanguageChangeEmailMLanguageValueChangeEmail = null;
        java.lang.String AndroidLanguageCancelMLanguageValueCancel = null;
        java.lang.String AndroidLanguageNewEmailMLanguageValueNewEmail = null;
        java.lang.String AndroidLanguagePasswordMLanguageValuePassword = null;

        // 0xa is language (0x2) or full refresh (0x8). After setIsLoading alone the flags are 0x4:
        // 0x4 & 0xa = 0, so no text is looked up, while 0x4 & 0xc = 4, so only the progress bar
        // gets the flag. Bit 0x1 is in neither mask.
        if ((dirtyFlags & 0xaL) != 0) {

            AndroidLanguageConfirmMLanguageValueConfirm = ((mLanguage) != null) ? mLanguage.getValue("confirm") : null;
            AndroidLanguageConfirmNewEmailMLanguageValueConfirmNewEmail = ((mLanguage) != null) ? mLanguage.getValue("confirmNewEmail") : null;
            AndroidLanguageChangeEmailMLanguageValueChangeEmail = ((mLanguage) != null) ? mLanguage.getValue("changeEmail") : null;
            AndroidLanguageCancelMLanguageValueCancel = ((mLanguage) != null) ? mLanguage.getValue("cancel") : null;
            AndroidLanguageNewEmailMLanguageValueNewEmail = ((mLanguage) != null) ? mLanguage.getValue("newEmail") : null;
            AndroidLanguagePasswordMLanguageValuePassword = ((mLanguage) != null) ? mLanguage.getValue("password") : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The boxed value, null included, is passed on unchanged.
            this.mboundView11.setIsLoading(mIsLoading);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, AndroidLanguageCancelMLanguageValueCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, AndroidLanguageConfirmMLanguageValueConfirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewEmail, AndroidLanguageNewEmailMLanguageValueNewEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassword, AndroidLanguagePasswordMLanguageValuePassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReinsertEmail, AndroidLanguageConfirmNewEmailMLanguageValueConfirmNewEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, AndroidLanguageChangeEmailMLanguageValueChangeEmail);
        }
        // Nested bindings run after this one, so the progress bar applies the loading value it was
        // just handed.
        executeBindingsOn(viewHeader);
        executeBindingsOn(mboundView11);
    }
}
