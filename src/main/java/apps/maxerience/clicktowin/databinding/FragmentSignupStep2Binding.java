/*
 * Declares typed handles for every view of the second sign-up step layout (name and password
 * fields, the terms checkbox, the sign-up button, images, guidelines, a scroll container and the
 * included toolbar), plus one bindable Language variable. It also provides static factories to
 * inflate or bind R.layout.fragment_signup_step2. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which call the library's
 * inflateInternal or bind. A subclass supplies the view instances through the protected
 * constructor and implements setLanguage; getLanguage just returns the stored field.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

/**
 * Abstract because setLanguage has no body here; callers obtain a concrete instance from inflate
 * or bind.
 */
public abstract class FragmentSignupStep2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSignUp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbTermsCondition;
    /**
     * Declared types differ: etConfPassword and etPassword are Material TextInputEditText, while
     * etPassword1, etFirstName and etLastName are AppCompatEditText, so code that casts or reads
     * these must match.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etConfPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etFirstName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etLastName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etPassword1;
    @NonNull
    public final android.widget.FrameLayout flChildContent;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glHBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVPoster;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivConfirmPasswordInstruction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPasswordInstruction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPoster;
    @NonNull
    public final android.widget.ScrollView svSignUp;
    /**
     * Material TextInputLayout handles, held separately from the edit-text fields.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilConfPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConfPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFirstName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLastName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTermsCondition;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Nested binding of the included toolbar layout rather than a view; its variables are set
     * through it.
     */
    @NonNull
    public final apps.maxerience.clicktowin.databinding.ToolbarBinding viewHeader;
    /**
     * The only bindable variable here; the subclass setter writes it, and it stays null until set.
     */
    @Bindable
    protected apps.maxerience.clicktowin.utils.Language mLanguage;

    /**
     * Arguments come in the same order as the fields, sorted by name. Four Guidelines, three
     * ImageViews and six TextViews each share a type, so a swapped argument still compiles but
     * wires the wrong view.
     */
    protected FragmentSignupStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnSignUp
        , androidx.appcompat.widget.AppCompatCheckBox cbTermsCondition
        , com.google.android.material.textfield.TextInputEditText etConfPassword
        , androidx.appcompat.widget.AppCompatEditText etFirstName
        , androidx.appcompat.widget.AppCompatEditText etLastName
        , com.google.android.material.textfield.TextInputEditText etPassword
        , androidx.appcompat.widget.AppCompatEditText etPassword1
        , android.widget.FrameLayout flChildContent
        , androidx.constraintlayout.widget.Guideline glHBottom
        , androidx.constraintlayout.widget.Guideline glVEnd
        , androidx.constraintlayout.widget.Guideline glVPoster
        , androidx.constraintlayout.widget.Guideline glVStart
        , androidx.appcompat.widget.AppCompatImageView ivConfirmPasswordInstruction
        , androidx.appcompat.widget.AppCompatImageView ivPasswordInstruction
        , androidx.appcompat.widget.AppCompatImageView ivPoster
        , android.widget.ScrollView svSignUp
        , com.google.android.material.textfield.TextInputLayout tilConfPassword
        , com.google.android.material.textfield.TextInputLayout tilPassword
        , androidx.appcompat.widget.AppCompatTextView tvConfPassword
        , androidx.appcompat.widget.AppCompatTextView tvFirstName
        , androidx.appcompat.widget.AppCompatTextView tvLastName
        , androidx.appcompat.widget.AppCompatTextView tvPassword
        , androidx.appcompat.widget.AppCompatTextView tvTermsCondition
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , apps.maxerience.clicktowin.databinding.ToolbarBinding viewHeader
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // the view handles are stored after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignUp = btnSignUp;
        this.cbTermsCondition = cbTermsCondition;
        this.etConfPassword = etConfPassword;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPassword = etPassword;
        this.etPassword1 = etPassword1;
        this.flChildContent = flChildContent;
        this.glHBottom = glHBottom;
        this.glVEnd = glVEnd;
        this.glVPoster = glVPoster;
        this.glVStart = glVStart;
        this.ivConfirmPasswordInstruction = ivConfirmPasswordInstruction;
        this.ivPasswordInstruction = ivPasswordInstruction;
        this.ivPoster = ivPoster;
        this.svSignUp = svSignUp;
        this.tilConfPassword = tilConfPassword;
        this.tilPassword = tilPassword;
        this.tvConfPassword = tvConfPassword;
        this.tvFirstName = tvFirstName;
        this.tvLastName = tvLastName;
        this.tvPassword = tvPassword;
        this.tvTermsCondition = tvTermsCondition;
        this.tvTitle = tvTitle;
        this.viewHeader = viewHeader;
    }
    /**
     * No body here; each concrete binding supplies how the value is stored and applied to the
     * views.
     */
    public abstract void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language);
    /**
     * Returns the stored field as is, null before any setLanguage call.
     */
    @Nullable
    public apps.maxerience.clicktowin.utils.Language getLanguage() {
        return mLanguage;
    }
    /**
     * With attachToRoot true the inflated view is added to root; with false root only supplies
     * layout parameters. Both paths use the default component.
     */
    @NonNull
    public static FragmentSignupStep2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking a component; it passes R.layout.fragment_signup_step2 to
     * inflateInternal, which infers the return type.
     */
    @NonNull
    @Deprecated
    public static FragmentSignupStep2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup_step2, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, going through the default component.
     */
    @NonNull
    public static FragmentSignupStep2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attach, so the caller adds the returned root view to a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static FragmentSignupStep2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignupStep2Binding>inflateInternal(inflater, R.layout.fragment_signup_step2, null, false, component);
    }
    /**
     * Builds the binding for a view tree already inflated from this layout, using the default
     * component.
     */
    @NonNull
    public static FragmentSignupStep2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the library which binding to produce; the result is cast to this type.
     */
    @Deprecated
    public static FragmentSignupStep2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSignupStep2Binding)bind(component, view, R.layout.fragment_signup_step2);
    }
}
