/*
 * Exposes the forgot-password layout's views, its included toolbar binding and two variables, plus
 * the static entry points that produce the binding. The non-deprecated inflate and bind overloads
 * fetch DataBindingUtil's default component. They forward to the deprecated ones, which hand
 * R.layout.fragment_forgot_password to ViewDataBinding. The concrete subclass supplies the twelve
 * views and the toolbar binding through the protected constructor and implements setLanguage and
 * setIsLoading. The getters here return whatever those setters last stored.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

/**
 * Base type for the fragment_forgot_password layout: the email form, the toolbar include and
 * the language and loading variables.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etEmail;
    /**
     * The six Guideline fields only position other views inside a ConstraintLayout and draw
     * nothing. They are exposed here because they carry ids.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glHBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glHPosterBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVPosterEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVPosterStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLoginPoster;
    /**
     * A view from the layout, distinct from the ViewGroup parameter named root in the inflate
     * methods, which is only the optional parent.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmail;
    /**
     * A child binding for the included toolbar rather than a View; the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final apps.maxerience.clicktowin.databinding.ToolbarBinding viewHeader;
    /**
     * Both variables start null and change only through the subclass setters.
     */
    @Bindable
    protected apps.maxerience.clicktowin.utils.Language mLanguage;
    @Bindable
    protected java.lang.Boolean mIsLoading;

    /**
     * Parameters arrive in the same order as the fields, alphabetical by name. _localFieldCount is
     * the number of observable slots the subclass declares.
     */
    protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnSubmit
        , com.google.android.material.textfield.TextInputEditText etEmail
        , androidx.constraintlayout.widget.Guideline glHBottom
        , androidx.constraintlayout.widget.Guideline glHPosterBottom
        , androidx.constraintlayout.widget.Guideline glVEnd
        , androidx.constraintlayout.widget.Guideline glVPosterEnd
        , androidx.constraintlayout.widget.Guideline glVPosterStart
        , androidx.constraintlayout.widget.Guideline glVStart
        , androidx.appcompat.widget.AppCompatImageView ivLoginPoster
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.google.android.material.textfield.TextInputLayout tilEmail
        , androidx.appcompat.widget.AppCompatTextView tvEmail
        , apps.maxerience.clicktowin.databinding.ToolbarBinding viewHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etEmail = etEmail;
        this.glHBottom = glHBottom;
        this.glHPosterBottom = glHPosterBottom;
        this.glVEnd = glVEnd;
        this.glVPosterEnd = glVPosterEnd;
        this.glVPosterStart = glVPosterStart;
        this.glVStart = glVStart;
        this.ivLoginPoster = ivLoginPoster;
        this.root = root;
        this.tilEmail = tilEmail;
        this.tvEmail = tvEmail;
        this.viewHeader = viewHeader;
    }
    public abstract void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language);
    @Nullable
    public apps.maxerience.clicktowin.utils.Language getLanguage() {
        return mLanguage;
    }
    public abstract void setIsLoading(@Nullable java.lang.Boolean IsLoading);
    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under the given parent and returns its binding.
        // attachToRoot decides whether the inflated root is added to that parent.
        return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
    }
    @NonNull
    public static FragmentForgotPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentForgotPasswordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_forgot_password.
        return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
    }
}
