/*
 * Declares the typed view references and the two variables of the main layout, plus the static
 * entry points that produce a binding for it. The inflate overloads that take no component fetch
 * DataBindingUtil's default component. They forward to the deprecated overloads, which hand
 * R.layout.activity_main to ViewDataBinding.inflateInternal, and bind follows the same path for an
 * already inflated view. The concrete subclass fills the fields through the protected constructor
 * and implements both setters.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

/**
 * Base type for the activity_main layout: the drawer, its navigation view, the toolbar include
 * and the loading overlay.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTermsCondition;
    /**
     * A child binding for the included toolbar rather than a View. The subclass registers it as a
     * contained binding so that it rebinds together with this one.
     */
    @NonNull
    public final apps.maxerience.clicktowin.databinding.ToolbarBinding viewHeader;
    /**
     * Holds the last value passed to the subclass setter, and the getter returns it. Both
     * variables are null until their setter runs.
     */
    @Bindable
    protected apps.maxerience.clicktowin.utils.Language mLanguage;
    @Bindable
    protected java.lang.Boolean mIsLoading;

    /**
     * _localFieldCount is the number of observable slots the base class tracks. The subclass
     * passes 1, the slot used for viewHeader.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.google.android.material.navigation.NavigationView navView
        , androidx.appcompat.widget.AppCompatTextView tvTermsCondition
        , apps.maxerience.clicktowin.databinding.ToolbarBinding viewHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.tvTermsCondition = tvTermsCondition;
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
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated without being attached,
        // so the caller must add getRoot() to a parent itself.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_main, because bind looks up
        // the binding class by that layout id.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
