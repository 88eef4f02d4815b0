/*
 * Typed access to the order screen: the order button, the portfolio RecyclerView and the binding
 * of the included empty view are public final fields, and a Language object is held for the
 * subclass to read. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.fragment_order. When no component is given, DataBindingUtil.getDefaultComponent() is
 * used.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

/**
 * Base type for the fragment_order layout: the portfolio list, the order button and the empty view.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnOrderNow;
    /**
     * emptyView is a binding object for the included layout, not a View, so its root is reached
     * through that binding.
     */
    @NonNull
    public final apps.maxerience.clicktowin.databinding.EmptyViewBinding emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPortfolio;
    /**
     * Set through setLanguage; the subclass forwards it to emptyView as well as using it for its
     * own texts.
     */
    @Bindable
    protected apps.maxerience.clicktowin.utils.Language mLanguage;

    /**
     * The subclass passes a local field count of 1 here so that the included binding can be
     * observed.
     */
    protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnOrderNow
        , apps.maxerience.clicktowin.databinding.EmptyViewBinding emptyView
        , androidx.recyclerview.widget.RecyclerView rvPortfolio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOrderNow = btnOrderNow;
        this.emptyView = emptyView;
        this.rvPortfolio = rvPortfolio;
    }
    public abstract void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language);
    @Nullable
    public apps.maxerience.clicktowin.utils.Language getLanguage() {
        return mLanguage;
    }
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
    }
    /**
     * Binds an existing fragment_order root view and casts the binding found for it.
     */
    @NonNull
    public static FragmentOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
    }
}
