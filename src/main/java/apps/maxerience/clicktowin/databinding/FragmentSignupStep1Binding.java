/*
 * Declares typed handles for the views of the first sign-up step layout, two bindable values (an
 * e-mail string and a Language object), and static factories that inflate or bind
 * R.layout.fragment_signup_step1. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones, which call the library's inflateInternal or bind. A
 * subclass fills the final view fields through the protected constructor and implements both
 * setters; the getters only return the stored fields.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public abstract class FragmentSignupStep1Binding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etEmail;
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
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmail;
    /**
     * A nested binding for the included toolbar layout rather than a plain view, so its own
     * variables are set through it.
     */
    @NonNull
    public final apps.maxerience.clicktowin.databinding.ToolbarBinding viewHeader;
    /**
     * Written by the subclass setters and null until set; the getters return them unchanged.
     */
    @Bindable
    protected java.lang.String mEmail;
    @Bindable
    protected apps.maxerience.clicktowin.utils.Language mLanguage;

    /**
     * Views arrive in the same order as the fields; six of them are Guidelines, so a swapped
     * argument still compiles but wires the wrong view. _localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected FragmentSignupStep1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnNext
        , androidx.appcompat.widget.AppCompatEditText etEmail
        , androidx.constraintlayout.widget.Guideline glHBottom
        , androidx.constraintlayout.widget.Guideline glHPosterBottom
        , androidx.constraintlayout.widget.Guideline glVEnd
        , androidx.constraintlayout.widget.Guideline glVPosterEnd
        , androidx.constraintlayout.widget.Guideline glVPosterStart
        , androidx.constraintlayout.widget.Guideline glVStart
        , androidx.appcompat.widget.AppCompatImageView ivLoginPoster
        , androidx.appcompat.widget.AppCompatTextView tvEmail
        , apps.maxerience.clicktowin.databinding.ToolbarBinding viewHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etEmail = etEmail;
        this.glHBottom = glHBottom;
        this.glHPosterBottom = glHPosterBottom;
        this.glVEnd = glVEnd;
        this.glVPosterEnd = glVPosterEnd;
        this.glVPosterStart = glVPosterStart;
        this.glVStart = glVStart;
        this.ivLoginPoster = ivLoginPoster;
        this.tvEmail = tvEmail;
        this.viewHeader = viewHeader;
    }
    public abstract void setEmail(@Nullable java.lang.String Email);
    @Nullable
    public java.lang.String getEmail() {
        return mEmail;
    }
    public abstract void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language);
    @Nullable
    public apps.maxerience.clicktowin.utils.Language getLanguage() {
        return mLanguage;
    }
    /**
     * With attachToRoot true the inflated view is added to root; with false root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentSignupStep1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking a binding component; inflateInternal infers the return type from this
     * method's signature.
     */
    @NonNull
    @Deprecated
    public static FragmentSignupStep1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup_step1, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, going through the default component.
     */
    @NonNull
    public static FragmentSignupStep1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignupStep1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<FragmentSignupStep1Binding>inflateInternal(inflater, R.layout.fragment_signup_step1, null, false, component);
    }
    /**
     * Returns the binding for a view tree already inflated from this layout, using the default
     * component.
     */
    @NonNull
    public static FragmentSignupStep1Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the library which binding to produce; the result is cast to this type.
     */
    @Deprecated
    public static FragmentSignupStep1Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSignupStep1Binding)bind(component, view, R.layout.fragment_signup_step1);
    }
}
