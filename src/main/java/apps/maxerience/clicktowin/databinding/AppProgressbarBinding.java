/*
 * Declares the overlay layout's isLoading variable and the static ways to inflate or bind it. The
 * component-free overloads fetch DataBindingUtil's default component and forward to the deprecated
 * ones, which pass R.layout.app_progressbar to ViewDataBinding. The screens' own bindings hold
 * this type as a child and call setIsLoading on it during their rebinds.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

/**
 * Base type for the app_progressbar layout, the loading overlay included by the screens;
 * isLoading shows or hides it.
 */
public abstract class AppProgressbarBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setIsLoading. It may be null, which the subclass treats as
     * false when binding.
     */
    @Bindable
    protected java.lang.Boolean mIsLoading;

    protected AppProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setIsLoading(@Nullable java.lang.Boolean IsLoading);
    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }
    @NonNull
    public static AppProgressbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppProgressbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The instances included in the screen bindings are built by mapBindings and cast from its
        // array, not created through these methods.
        return ViewDataBinding.<AppProgressbarBinding>inflateInternal(inflater, R.layout.app_progressbar, root, attachToRoot, component);
    }
    @NonNull
    public static AppProgressbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppProgressbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppProgressbarBinding>inflateInternal(inflater, R.layout.app_progressbar, null, false, component);
    }
    @NonNull
    public static AppProgressbarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppProgressbarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AppProgressbarBinding)bind(component, view, R.layout.app_progressbar);
    }
}
