/*
 * Implements the fragment_profile binding. The constructor maps the inflated tree into a 25-slot
 * array and marks everything dirty, and setLanguage sets a dirty bit and schedules a rebind.
 * Whenever the language or full-invalidate bit is set, executeBindings reads seven localized
 * strings from the Language and writes them as label texts, input hints and the save button text.
 * Nothing is included or observed, so the only state is mLanguage and the two-bit mDirtyFlags.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no child binding has to be created, invalidated or
        // executed.
        sIncludes = null;
        // Views found by id fill slots 16 to 24, while slots 1 to 15 are the fifteen views that
        // receive localized text or hints.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glHTop, 16);
        sViewsWithIds.put(R.id.etEmail, 17);
        sViewsWithIds.put(R.id.tilOldPassword, 18);
        sViewsWithIds.put(R.id.ivNewPasswordInstruct, 19);
        sViewsWithIds.put(R.id.tilNewPassword, 20);
        sViewsWithIds.put(R.id.ivConfNewPasswordInstruct, 21);
        sViewsWithIds.put(R.id.tilConfNewPassword, 22);
        sViewsWithIds.put(R.id.glVStart, 23);
        sViewsWithIds.put(R.id.glVEnd, 24);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 25 slots: the root at 0, fifteen text targets at 1 to 15 and nine id-found
        // views at 16 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags used to locate views while mapping; etEmail and the other id-only views
        // are not touched here.
        this.btnSave.setTag(null);
        this.etConfNewPassword.setTag(null);
        this.etConfNewPassword1.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etNewPassword.setTag(null);
        this.etNewPassword1.setTag(null);
        this.etOldPassword.setTag(null);
        this.etOldPassword1.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfNewPassword.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvLastName.setTag(null);
        this.tvNewPassword.setTag(null);
        this.tvOldPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2; the 0x3 mask in executeBindings
                // covers it, so every text and hint is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no child binding, so the flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id of the "language" binding variable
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
            // Bit 0x1 marks the language changed; executeBindings reads and clears the flags under
            // the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        // Only schedules the rebind; texts and hints change on the next executeBindings pass, or
        // at once via executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together means a setLanguage during this pass sets a fresh bit
            // for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String languageValueLastName = null;
        java.lang.String languageValueEmail = null;
        java.lang.String languageValueNewPassword = null;
        java.lang.String languageValueSave = null;
        java.lang.String languageValueConfirmPassword = null;
        java.lang.String languageValueOldPassword = null;
        java.lang.String languageValueFirstName = null;
        apps.maxerience.clicktowin.utils.Language language = mLanguage;

        // Example: after setLanguage, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1; after the
        // constructor's invalidateAll it is 0x2 and 0x2 & 0x3 = 0x2. Either way all seven strings
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null language all seven strings stay null, which clears every label,
                // every hint and the button text.
                if (language != null) {
                    // read language.value("lastName")
                    languageValueLastName = language.getValue("lastName");
                    // read language.value("email")
                    languageValueEmail = language.getValue("email");
                    // read language.value("newPassword")
                    languageValueNewPassword = language.getValue("newPassword");
                    // read language.value("save")
                    languageValueSave = language.getValue("save");
                    // read language.value("confirmPassword")
                    languageValueConfirmPassword = language.getValue("confirmPassword");
                    // read language.value("oldPassword")
                    languageValueOldPassword = language.getValue("oldPassword");
                    // read language.value("firstName")
                    languageValueFirstName = language.getValue("firstName");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSave, languageValueSave);
            // Each password string goes to both fields of its pair, the TextInputEditText and its
            // 1-suffixed AppCompatEditText, and to the matching label, so one key fills three
            // views.
            this.etConfNewPassword.setHint(languageValueConfirmPassword);
            this.etConfNewPassword1.setHint(languageValueConfirmPassword);
            this.etFirstName.setHint(languageValueFirstName);
            this.etLastName.setHint(languageValueLastName);
            this.etNewPassword.setHint(languageValueNewPassword);
            this.etNewPassword1.setHint(languageValueNewPassword);
            this.etOldPassword.setHint(languageValueOldPassword);
            this.etOldPassword1.setHint(languageValueOldPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfNewPassword, languageValueConfirmPassword);
            // The email string labels tvEmail only; etEmail is not updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, languageValueEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstName, languageValueFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, languageValueLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewPassword, languageValueNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldPassword, languageValueOldPassword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
