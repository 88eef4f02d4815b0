/*
 * Binds the first sign-up step layout: it maps a 12-slot view array, including an included toolbar
 * binding at slot 4, and fills the button text, the e-mail hint and a formatted message from a
 * Language object. setLanguage sets dirty bit 0x4, and invalidateAll sets 0x8 and also invalidates
 * the toolbar. executeBindings takes the bits and recomputes the texts when 0x4 or 0x8 is set,
 * then always runs the toolbar's pending bindings. setEmail only stores its value and sets no bit,
 * so on its own it triggers no rebind.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public class FragmentSignupStep1BindingImpl extends FragmentSignupStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; at the root (index 0) the layout named toolbar, R.layout.toolbar, is
        // included and its binding goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        // Guidelines and the poster image have ids but no expressions, so they get fixed slots 5
        // to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glVPosterStart, 5);
        sViewsWithIds.put(R.id.glVPosterEnd, 6);
        sViewsWithIds.put(R.id.ivLoginPoster, 7);
        sViewsWithIds.put(R.id.glHPosterBottom, 8);
        sViewsWithIds.put(R.id.glVStart, 9);
        sViewsWithIds.put(R.id.glVEnd, 10);
        sViewsWithIds.put(R.id.glHBottom, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 12 slots, indexes 0 to 11.
     */
    public FragmentSignupStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSignupStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding is local field 0, the case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (apps.maxerience.clicktowin.databinding.ToolbarBinding) bindings[4]
            );
        this.btnNext.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebinding is driven through this
        // binding.
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x8 and also invalidates the toolbar, so both refresh on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        viewHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone also counts as pending here.
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is email and 28 is language; any other id returns false.
        if (10 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setLanguage((apps.maxerience.clicktowin.utils.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
     * never reads it, so nothing on screen changes.
     */
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
    }
    public void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the toolbar binding so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHeader((apps.maxerience.clicktowin.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; that bit lies outside the 0xc mask, so it reruns no texts
     * here, while executeBindings still runs the toolbar.
     */
    private boolean onChangeViewHeader(apps.maxerience.clicktowin.databinding.ToolbarBinding ViewHeader, int fieldId) {
        if (fieldId == 0) {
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
        // Bits are copied and cleared under the lock so updates made during the pass land in the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageEmailDescription = null;
        java.lang.String languageEmail = null;
        apps.maxerience.clicktowin.utils.Language language = mLanguage;
        java.lang.String languageNext = null;
        java.lang.String stringFormatLanguageVerifyEmailMessageTvEmailAndroidStringAppName = null;
        java.lang.String androidStringAppName = null;

        // 0xc is the language bit 0x4 plus the full-refresh bit 0x8. A pass with only 0x1 set (a
        // toolbar change) gives 0x1 & 0xc = 0 and leaves the texts alone.
        if ((dirtyFlags & 0xcL) != 0) {



                // The verifyEmail key feeds the button text, held in the variable languageNext.
                if (language != null) {
                    // read language.verifyEmail
                    languageNext = language.getValue("verifyEmail");
                    // read language.email
                    languageEmail = language.getValue("email");
                    // read language.verifyEmailMessage
                    languageEmailDescription = language.getValue("verifyEmailMessage");
                }


                // read app_name from tvEmail's resources
                androidStringAppName = tvEmail.getResources().getString(R.string.app_name);



                // read String.format(language.verifyEmailMessage, app_name)
                stringFormatLanguageVerifyEmailMessageTvEmailAndroidStringAppName = java.lang.String.format(languageEmailDescription, androidStringAppName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, languageNext);
            // The email key sets a hint, not text, so the field stays empty for the user's input.
            this.etEmail.setHint(languageEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, stringFormatLanguageVerifyEmailMessageTvEmailAndroidStringAppName);
        }
        // Runs the toolbar's own bindings on every pass, whatever this binding's bits are.
        executeBindingsOn(viewHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHeader
        flag 1 (0x2L): email
        flag 2 (0x4L): language
        flag 3 (0x8L): null
    flag mapping end*/
}
