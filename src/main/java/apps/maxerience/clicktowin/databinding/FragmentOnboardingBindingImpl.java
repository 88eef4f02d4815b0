/*
 * Keeps the onboarding labels in step with a Language lookup. setLanguage stores the object and
 * sets dirty bit 0x1, and invalidateAll, run once from the constructor, sets bit 0x2. Either bit
 * makes executeBindings read four strings by key and write them to the three label views and the
 * save button. The email fields and the spinner are only held as references and are not written
 * here.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Puts the Language texts into the labels of the employee form and its save button.
 */
public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id, with their array slots: etEmail 5, etConfEmail 6, spOutlets 7. They
        // get no bound text, so their tags are left alone.
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.etEmail, 5);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.etConfEmail, 6);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.spOutlets, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root ConstraintLayout at 0, the labels at 1 to 3, the save
        // button at 4, and the three id entries at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] also serves as clOnBoarding, and the slots are passed as 4, 0,
        // 6, 5, 7 to fit this constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            );
        this.btnSave.setTag(null);
        this.clOnBoarding.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x2 is inside the 0x3 mask, so the whole
                // label set is redrawn.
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
        // 28 is the only id this binding accepts; for any other id nothing is stored and false is
        // returned.
        if (28 == variableId) {
            setLanguage((apps.maxerience.clicktowin.utils.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 28 are told at once, while the label writes wait for the scheduled
        // pass.
        notifyPropertyChanged(28);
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
            // Snapshot and reset under the lock, so a setLanguage during the pass sets a new bit
            // and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        apps.maxerience.clicktowin.utils.Language language = mLanguage;
        java.lang.String languageEmail = null;
        java.lang.String languageConfirmEmail = null;
        java.lang.String languageSelectOutlet = null;
        java.lang.String languageSave = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Language leaves all four strings null, which clears the labels and the
                // button text. Example: after setLanguage(null) the flags are 0x1, 0x1 & 0x3 is
                // non-zero, and every label is written with null.
                if (language != null) {
                    // read language.getValue("email")
                    languageEmail = language.getValue("email");
                    // read language.getValue("confirmEmail")
                    languageConfirmEmail = language.getValue("confirmEmail");
                    // read language.getValue("selectOutlet")
                    languageSelectOutlet = language.getValue("selectOutlet");
                    // read language.getValue("save")
                    languageSave = language.getValue("save");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSave, languageSave);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languageEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, languageConfirmEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, languageSelectOutlet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
