/*
 * Declares the sign-in layout's one variable and the static ways to obtain its binding. The
 * non-deprecated inflate and bind overloads fetch DataBindingUtil's default component. They
 * forward to the component overloads, which pass R.layout.activity_signin to ViewDataBinding. The
 * subclass supplies setIsLoading and calls the protected constructor.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

/**
 * Base type for the activity_signin layout: the sign-in navigation host and the loading overlay.
 */
public abstract class ActivitySigninBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setIsLoading, and getIsLoading returns it; it is null before
     * the first call.
     */
    @Bindable
    protected java.lang.Boolean mIsLoading;

    /**
     * Takes no view arguments because this base type exposes no views to callers.
     */
    protected ActivitySigninBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setIsLoading(@Nullable java.lang.Boolean IsLoading);
    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySigninBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySigninBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must attach getRoot()
        // itself.
        return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, null, false, component);
    }
    @NonNull
    public static ActivitySigninBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySigninBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySigninBinding)bind(component, view, R.layout.activity_signin);
    }
}
