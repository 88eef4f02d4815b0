/*
 * Declares the views of the change-email screen as public final fields and holds two bindable
 * values, a Language and a loading flag, whose setters a subclass must supply. The constructor
 * only stores the views it is handed. The static inflate and bind methods create or attach a
 * binding for the fragment_change_email layout, and the overloads without a component pass the
 * default component from DataBindingUtil. Reads use the plain getters, while writes go through the
 * abstract setters so the subclass can mark what to refresh.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected apps.maxerience.clicktowin.utils.Language mLanguage;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    @androidx.databinding.Bindable
    protected java.lang.Boolean mIsLoading;

    // bind views
    public final androidx.appcompat.widget.AppCompatButton btnCancel;
    public final androidx.appcompat.widget.AppCompatButton btnConfirm;
    public final androidx.appcompat.widget.AppCompatEditText etNewEmail;
    public final com.google.android.material.textfield.TextInputEditText etPassword;
    public final androidx.appcompat.widget.AppCompatEditText etReinsertEmail;
    public final androidx.constraintlayout.widget.Guideline glVEnd;
    public final androidx.constraintlayout.widget.Guideline glVStart;
    public final androidx.appcompat.widget.AppCompatImageView ivPoster;
    public final com.google.android.material.textfield.TextInputLayout tilPassword;
    public final androidx.appcompat.widget.AppCompatTextView tvNewEmail;
    public final androidx.appcompat.widget.AppCompatTextView tvPassword;
    public final androidx.appcompat.widget.AppCompatTextView tvReinsertEmail;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * A nested binding for the included toolbar layout, not a plain view.
     */
    public final apps.maxerience.clicktowin.databinding.ToolbarBinding viewHeader;
    // binding getters


    public apps.maxerience.clicktowin.utils.Language getLanguage() {
        // Returns the stored field unchanged; it stays null until a language is set.
        return this.mLanguage;
    }
    public java.lang.Boolean getIsLoading() {
        return this.mIsLoading;
    }
    // binding setters
    public abstract void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language language);
    /**
     * Abstract so the concrete binding can flag the change and schedule a rebind; assigning
     * mIsLoading directly would skip that refresh.
     */
    public abstract void setIsLoading(@Nullable java.lang.Boolean isLoading);

    /**
     * _localFieldCount tells the base class how many observed values the subclass tracks; each
     * view argument is stored in its field unchanged.
     */
    protected FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnCancel
        , androidx.appcompat.widget.AppCompatButton btnConfirm
        , androidx.appcompat.widget.AppCompatEditText etNewEmail
        , com.google.android.material.textfield.TextInputEditText etPassword
        , androidx.appcompat.widget.AppCompatEditText etReinsertEmail
        , androidx.constraintlayout.widget.Guideline glVEnd
        , androidx.constraintlayout.widget.Guideline glVStart
        , androidx.appcompat.widget.AppCompatImageView ivPoster
        , com.google.android.material.textfield.TextInputLayout tilPassword
        , androidx.appcompat.widget.AppCompatTextView tvNewEmail
        , androidx.appcompat.widget.AppCompatTextView tvPassword
        , androidx.appcompat.widget.AppCompatTextView tvReinsertEmail
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , apps.maxerience.clicktowin.databinding.ToolbarBinding viewHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etNewEmail = etNewEmail;
        this.etPassword = etPassword;
        this.etReinsertEmail = etReinsertEmail;
        this.glVEnd = glVEnd;
        this.glVStart = glVStart;
        this.ivPoster = ivPoster;
        this.tilPassword = tilPassword;
        this.tvNewEmail = tvNewEmail;
        this.tvPassword = tvPassword;
        this.tvReinsertEmail = tvReinsertEmail;
        this.tvTitle = tvTitle;
        this.viewHeader = viewHeader;
    }

    @NonNull
    public static apps.maxerience.clicktowin.databinding.FragmentChangeEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static apps.maxerience.clicktowin.databinding.FragmentChangeEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with root as parent, attaching it only when
        // attachToRoot is true.
        return inflateInternal(inflater, apps.maxerience.clicktowin.R.layout.fragment_change_email, root, attachToRoot, component);
    }
    @NonNull
    public static apps.maxerience.clicktowin.databinding.FragmentChangeEmailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static apps.maxerience.clicktowin.databinding.FragmentChangeEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the view is inflated on its own and the caller must
        // add it to a hierarchy.
        return inflateInternal(inflater, apps.maxerience.clicktowin.R.layout.fragment_change_email, null, false, component);
    }
    @Nullable
    public static apps.maxerience.clicktowin.databinding.FragmentChangeEmailBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout; the result is marked Nullable, so
        // callers should check it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static apps.maxerience.clicktowin.databinding.FragmentChangeEmailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind returns the general binding type, so it is cast to this layout's class.
        return (apps.maxerience.clicktowin.databinding.FragmentChangeEmailBinding) bind(component, view, apps.maxerience.clicktowin.R.layout.fragment_change_email);
    }
}
