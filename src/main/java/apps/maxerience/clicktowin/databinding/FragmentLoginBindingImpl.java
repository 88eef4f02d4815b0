/*
 * Writes localized text from a Language into the login views. setLanguage, called directly or
 * through setVariable with id 28, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * clears the mask, looks each string up once, and pushes it to the button, checkbox, hints and
 * text views. The version line uses the "version" entry as a format pattern with "1.5.3" as its
 * argument. The loading flag arrives through setVariable with id 23 but is only stored, and no
 * view here reads it.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.utils.Language;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located only by id, each with its slot in the 23-entry bindings array. Slots 0
        // through 9 hold the root and the views that carry expressions, and are filled without
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glHTop, 10);
        sViewsWithIds.put(R.id.glVPosterStart, 11);
        sViewsWithIds.put(R.id.glVPosterEnd, 12);
        sViewsWithIds.put(R.id.ivLoginPoster, 13);
        sViewsWithIds.put(R.id.tvAppName, 14);
        sViewsWithIds.put(R.id.glHPoster, 15);
        sViewsWithIds.put(R.id.glHLogin, 16);
        sViewsWithIds.put(R.id.tilEmail, 17);
        sViewsWithIds.put(R.id.tilPassword, 18);
        sViewsWithIds.put(R.id.glVCenter, 19);
        sViewsWithIds.put(R.id.glVStart, 20);
        sViewsWithIds.put(R.id.glVEnd, 21);
        sViewsWithIds.put(R.id.glHBottom, 22);
    }
    /**
     * A text view kept only here, not as a public field, taken from slot 9; it receives the
     * formatted version string.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * setLanguage sets bit 0x1 and invalidateAll sets bit 0x4. The starting -1 makes
     * hasPendingBindings true before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 23 slots, one for each index from 0 to 22, the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags on every view in slots 0 to 9 once mapBindings has located them.
        this.btnLogin.setTag(null);
        this.cbRemindMe.setTag(null);
        this.etEmail.setTag(null);
        this.etEmail1.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.root.setTag(null);
        this.tvForgotPwd.setTag(null);
        this.tvNewUser.setTag(null);
        this.tvSignUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask, so a pending language bit is replaced by the
                // full-rebind bit 0x4, which executeBindings also tests.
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
        // Id 28 selects the language and id 23 the loading flag; other ids return false, so the
        // caller knows the variable does not belong to this layout.
        if (28 == variableId) {
            setLanguage((Language) variable);
        }
        else if (23 == variableId) {
            setIsLoading((Boolean) variable);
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
        // The dirty bit is set before the notify and the rebind request, so the scheduled pass
        // finds it.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        // Only stores the value. It sets no dirty bit, sends no notifyPropertyChanged and requests
        // no rebind, so the views stay as they are.
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset together under the lock. A setter that runs after this
            // point sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageNewUserAndroid = null;
        java.lang.String languageSignUpHereAndroid = null;
        java.lang.String languageEmailAndroid = null;
        java.lang.String mboundView9AndroidStringFormatVersion153 = null;
        java.lang.String languageRememberMeAndroid = null;
        java.lang.String languageVersionAndroid = null;
        java.lang.String languagePasswordAndroid = null;
        java.lang.String languageLoginAndroid = null;
        java.lang.String languageForgotPasswordAndroid = null;
        apps.maxerience.clicktowin.utils.Language language = mLanguage;

        // Mask 0x5 is the language bit 0x1 plus the full-rebind bit 0x4. After setLanguage the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so every string is re-read. A null language leaves
        // all strings null, which empties the texts and hints.
        if ((dirtyFlags & 0x5L) != 0) {



                if (language != null) {
                    // read language.getValue("newUser")
                    languageNewUserAndroid = language.getValue("newUser");
                    // read language.getValue("signUpHere")
                    languageSignUpHereAndroid = language.getValue("signUpHere");
                    // read language.getValue("email")
                    languageEmailAndroid = language.getValue("email");
                    // read language.getValue("rememberMe")
                    languageRememberMeAndroid = language.getValue("rememberMe");
                    // read language.getValue("version")
                    languageVersionAndroid = language.getValue("version");
                    // read language.getValue("password")
                    languagePasswordAndroid = language.getValue("password");
                    // read language.getValue("login")
                    languageLoginAndroid = language.getValue("login");
                    // read language.getValue("forgotPassword")
                    languageForgotPasswordAndroid = language.getValue("forgotPassword");
                }


                // The format step is skipped when the version entry is missing, because
                // String.format throws on a null pattern. With a pattern "v%s" the result would be
                // "v1.5.3"; a pattern with no specifier ignores the argument.
                if (languageVersionAndroid != null) {
                    // read String.format(language.getValue("version"), "1.5.3")
                    mboundView9AndroidStringFormatVersion153 = java.lang.String.format(languageVersionAndroid, "1.5.3");
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, languageLoginAndroid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbRemindMe, languageRememberMeAndroid);
            // Hints are set directly with setHint rather than through an adapter; etEmail and
            // etEmail1 both get the email entry.
            this.etEmail.setHint(languageEmailAndroid);
            this.etEmail1.setHint(languageEmailAndroid);
            this.etPassword.setHint(languagePasswordAndroid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9AndroidStringFormatVersion153);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgotPwd, languageForgotPasswordAndroid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewUser, languageNewUserAndroid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignUp, languageSignUpHereAndroid);
        }
    }
}
