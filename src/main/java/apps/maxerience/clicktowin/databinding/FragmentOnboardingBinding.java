/*
 * Typed access to the onboarding screen: the save button, the root ConstraintLayout, both email
 * fields and the outlet spinner are exposed as final fields, and a Language object drives the
 * labels through the abstract setLanguage. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.fragment_onboarding. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

/**
 * Base type for the fragment_onboarding layout: the employee email form and the outlet spinner.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSave;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOnBoarding;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etConfEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spOutlets;
    /**
     * Last Language given to setLanguage; it is null until then, and getLanguage returns it as is.
     */
    @Bindable
    protected apps.maxerience.clicktowin.utils.Language mLanguage;

    /**
     * The subclass supplies the five views already found in the inflated tree, and each is kept in
     * a public final field, so callers reach etEmail, etConfEmail and spOutlets directly.
     */
    protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnSave
        , androidx.constraintlayout.widget.ConstraintLayout clOnBoarding
        , androidx.appcompat.widget.AppCompatEditText etConfEmail
        , androidx.appcompat.widget.AppCompatEditText etEmail
        , androidx.appcompat.widget.AppCompatSpinner spOutlets
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.clOnBoarding = clOnBoarding;
        this.etConfEmail = etConfEmail;
        this.etEmail = etEmail;
        this.spOutlets = spOutlets;
    }
    /**
     * Implemented by the subclass, which also marks the labels for rewriting on the next binding
     * pass.
     */
    public abstract void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language);
    @Nullable
    public apps.maxerience.clicktowin.utils.Language getLanguage() {
        return mLanguage;
    }
    /**
     * Inflates into root and attaches only when attachToRoot is true.
     */
    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated path with an explicit component; inflation happens with no parent and nothing is
     * attached.
     */
    @NonNull
    @Deprecated
    public static FragmentOnboardingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
    }
    /**
     * Binds to an existing onboarding root view; the cast assumes the binding found for it is a
     * FragmentOnboardingBinding.
     */
    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnboardingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
    }
}
