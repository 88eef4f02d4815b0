/*
 * Concrete binding for the forgot-password layout: it puts localized text on a message label, a
 * submit button and the email field's hint, and passes a loading flag on to an included
 * progress-bar binding next to an included toolbar binding. Each setter flags its change in
 * mDirtyFlags and requests a rebind. executeBindings clears the flags, refreshes only what they
 * cover, then runs both nested bindings. Invalidation, pending-work checks and the lifecycle owner
 * are passed on to the nested bindings too.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the toolbar include fills slot 5 under the view in slot 0, and the
        // progress-bar include fills slot 6 under the view in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {apps.maxerience.clicktowin.R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"app_progressbar"},
            new int[] {6},
            new int[] {apps.maxerience.clicktowin.R.layout.app_progressbar});
        // Guidelines, the poster image and the email input layout take slots 7 to 14, since no
        // expression uses them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.glVPosterStart, 7);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.glVPosterEnd, 8);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.ivLoginPoster, 9);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.glHPosterBottom, 10);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.glVStart, 11);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.glVEnd, 12);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.tilEmail, 13);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.glHBottom, 14);
    }
    // views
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

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the layout's top view, goes to the base class as the ConstraintLayout field
        // root, whose tag is cleared through that field below. Slot numbers must match the static
        // block.
        super(bindingComponent, root, 1
            ,(androidx.appcompat.widget.AppCompatButton) bindings[4]
            ,(com.google.android.material.textfield.TextInputEditText) bindings[3]
            ,(androidx.constraintlayout.widget.Guideline) bindings[14]
            ,(androidx.constraintlayout.widget.Guideline) bindings[10]
            ,(androidx.constraintlayout.widget.Guideline) bindings[12]
            ,(androidx.constraintlayout.widget.Guideline) bindings[8]
            ,(androidx.constraintlayout.widget.Guideline) bindings[7]
            ,(androidx.constraintlayout.widget.Guideline) bindings[11]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[9]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,(com.google.android.material.textfield.TextInputLayout) bindings[13]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[2]
            ,(apps.maxerience.clicktowin.databinding.ToolbarBinding) bindings[5]
        );
        this.btnSubmit.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 6 is the progress-bar include's binding, linked as a contained binding so its
        // rebinds go through this parent.
        this.mboundView11 = (apps.maxerience.clicktowin.databinding.AppProgressbarBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.root.setTag(null);
        this.tvEmail.setTag(null);
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        // Called last because it reaches into both nested bindings, which must be assigned by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks, 0xa and 0xc, so every view is refreshed on the next
                // pass.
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
        // A nested binding with work waiting makes the whole screen report pending bindings.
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
        // The same ids, 28 and 23, are sent to notifyPropertyChanged by the two setters.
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
        // Both nested bindings receive the same owner as this one.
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
        // Only BR._all marks the toolbar as changed; other ids are reported as not handled.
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
        // Locals are read after the flags are cleared, giving the pass one consistent set of
        // values.
        apps.maxerience.clicktowin.utils.Language mLanguage = this.mLanguage;
        java.lang.Boolean mIsLoading = this.mIsLoading;
        java.lang.String AndroidLanguageForgotPasswordMessageMLanguageValueForgotPasswordMessage = null;
        java.lang.String AndroidLanguageSubmitMLanguageValueSubmit = null;
        java.lang.String AndroidLanguageEmailMLanguageValueEmail = null;

        // After setLanguage alone the flags are 0x2: 0x2 & 0xa = 2, so three strings are looked up
        // and applied, while 0x2 & 0xc = 0 leaves the progress bar untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            AndroidLanguageForgotPasswordMessageMLanguageValueForgotPasswordMessage = ((mLanguage) != null) ? mLanguage.getValue("forgotPasswordMessage") : null;
            AndroidLanguageSubmitMLanguageValueSubmit = ((mLanguage) != null) ? mLanguage.getValue("submit") : null;
            AndroidLanguageEmailMLanguageValueEmail = ((mLanguage) != null) ? mLanguage.getValue("email") : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setIsLoading(mIsLoading);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, AndroidLanguageSubmitMLanguageValueSubmit);
            // The email string becomes the input's hint, not its text, so what the user typed is
            // kept.
            this.etEmail.setHint(AndroidLanguageEmailMLanguageValueEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, AndroidLanguageForgotPasswordMessageMLanguageValueForgotPasswordMessage);
        }
        // Nested bindings run after this one, so the progress bar applies the value just passed to
        // it.
        executeBindingsOn(viewHeader);
        executeBindingsOn(mboundView11);
    }
}
