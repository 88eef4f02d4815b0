/*
 * Base binding for the toolbar layout. It exposes thirteen of the layout's views as final fields,
 * filled once by the constructor, plus a bindable Language set through the abstract setLanguage.
 * Callers get an instance through inflate, with or without a parent, or through bind on an
 * existing toolbar view. Every variant that omits a component uses DataBindingUtil's default one,
 * and all of them resolve R.layout.toolbar.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

/**
 * Base type for the toolbar layout, included by the screens as viewHeader. Language fills the
 * reward and change-email texts.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvIrImage;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIrImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNotifications;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRefresh;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChangeEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNTCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReward;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Protected so that the concrete binding can write it. getLanguage returns whatever was last
     * stored, or null before any call.
     */
    @Bindable
    protected apps.maxerience.clicktowin.utils.Language mLanguage;

    /**
     * Arguments follow the alphabetical field order above, not the order of the layout. glVEnd
     * comes before glVStart. Both are Guidelines, and the four image views share one type, so a
     * swapped argument would still compile and bind the wrong view.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvIrImage
        , androidx.constraintlayout.widget.Guideline glVEnd
        , androidx.constraintlayout.widget.Guideline glVStart
        , androidx.appcompat.widget.AppCompatImageView ivInfo
        , androidx.appcompat.widget.AppCompatImageView ivIrImage
        , androidx.appcompat.widget.AppCompatImageView ivNotifications
        , androidx.appcompat.widget.AppCompatImageView ivRefresh
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView tvChangeEmail
        , androidx.appcompat.widget.AppCompatTextView tvNTCount
        , androidx.appcompat.widget.AppCompatTextView tvReward
        , androidx.appcompat.widget.AppCompatTextView tvSubTitle
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // The base class records the root and the number of observable local fields it must watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvIrImage = cvIrImage;
        this.glVEnd = glVEnd;
        this.glVStart = glVStart;
        this.ivInfo = ivInfo;
        this.ivIrImage = ivIrImage;
        this.ivNotifications = ivNotifications;
        this.ivRefresh = ivRefresh;
        this.toolbar = toolbar;
        this.tvChangeEmail = tvChangeEmail;
        this.tvNTCount = tvNTCount;
        this.tvReward = tvReward;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract, so each concrete binding decides how the value reaches tvReward and tvChangeEmail;
     * a null value must be handled there.
     */
    public abstract void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language);
    @Nullable
    public apps.maxerience.clicktowin.utils.Language getLanguage() {
        return mLanguage;
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the deprecated four-argument overload is the
        // one place that inflates with a parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the toolbar is
        // also added to it.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Parentless form; it delegates to the two-argument overload, which inflates with no
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the new view gets no parent layout params, as for a
        // standalone toolbar.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }
    @NonNull
    public static ToolbarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a toolbar layout, or the layout id will not match the cast
        // type.
        return (ToolbarBinding)bind(component, view, R.layout.toolbar);
    }
}
