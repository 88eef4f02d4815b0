/*
 * Base binding for fragment_webview that holds the included toolbar binding and the web view as
 * final fields, along with a bindable Language. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_webview. The shorter forms fill
 * in DataBindingUtil's default component.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

/**
 * Base type for the fragment_webview layout: the toolbar include and the web view.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
    @NonNull
    public final apps.maxerience.clicktowin.databinding.ToolbarBinding viewHeader;
    @NonNull
    public final android.webkit.WebView webViewTC;
    /**
     * Protected so that a subclass can write it in setLanguage; getLanguage returns null until
     * then.
     */
    @Bindable
    protected apps.maxerience.clicktowin.utils.Language mLanguage;

    protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , apps.maxerience.clicktowin.databinding.ToolbarBinding viewHeader
        , android.webkit.WebView webViewTC
    ) {
        // The local field count tells the base class how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewHeader = viewHeader;
        this.webViewTC = webViewTC;
    }
    /**
     * Abstract, so each concrete binding decides how a Language, or null, reaches its views.
     */
    public abstract void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language);
    @Nullable
    public apps.maxerience.clicktowin.utils.Language getLanguage() {
        return mLanguage;
    }
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false gives the new view the parent's layout params
        // but leaves it unattached.
        return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no container, the root view gets no layout params from a parent.
        return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
    }
    @NonNull
    public static FragmentWebviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWebviewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a fragment_webview layout for the layout id to match the
        // cast type.
        return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
    }
}
