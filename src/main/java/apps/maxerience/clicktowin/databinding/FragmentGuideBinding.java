/*
 * Holds the views of the guide layout as public final fields: guidelines, close, volume and
 * full-screen icons, and a frame around a Media3 PlayerView. It declares no bindable variables, so
 * it has no setters, and the constructor just stores the views it is given. The static inflate and
 * bind methods build or attach a binding for the fragment_guide layout; the overloads without a
 * component pass DataBindingUtil's default component.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuideBinding extends ViewDataBinding {

    // bind views
    public final androidx.appcompat.widget.AppCompatImageView fullScreen;
    public final androidx.constraintlayout.widget.Guideline glVEnd;
    public final androidx.constraintlayout.widget.Guideline glVEndBottom;
    public final androidx.constraintlayout.widget.Guideline glVStart;
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    public final androidx.appcompat.widget.AppCompatImageView ivVolume;
    public final android.widget.FrameLayout videoLayout;
    /**
     * The Media3 PlayerView for the video; this binding only holds the reference.
     */
    public final androidx.media3.ui.PlayerView videoView;

    /**
     * The concrete subclass supplies _localFieldCount and the views, which are stored unchanged.
     */
    protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView fullScreen
        , androidx.constraintlayout.widget.Guideline glVEnd
        , androidx.constraintlayout.widget.Guideline glVEndBottom
        , androidx.constraintlayout.widget.Guideline glVStart
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , androidx.appcompat.widget.AppCompatImageView ivVolume
        , android.widget.FrameLayout videoLayout
        , androidx.media3.ui.PlayerView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullScreen = fullScreen;
        this.glVEnd = glVEnd;
        this.glVEndBottom = glVEndBottom;
        this.glVStart = glVStart;
        this.ivClose = ivClose;
        this.ivVolume = ivVolume;
        this.videoLayout = videoLayout;
        this.videoView = videoView;
    }

    @NonNull
    public static apps.maxerience.clicktowin.databinding.FragmentGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static apps.maxerience.clicktowin.databinding.FragmentGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_guide with root as parent, attaching it only when attachToRoot is
        // true.
        return inflateInternal(inflater, apps.maxerience.clicktowin.R.layout.fragment_guide, root, attachToRoot, component);
    }
    @NonNull
    public static apps.maxerience.clicktowin.databinding.FragmentGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static apps.maxerience.clicktowin.databinding.FragmentGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view to a hierarchy.
        return inflateInternal(inflater, apps.maxerience.clicktowin.R.layout.fragment_guide, null, false, component);
    }
    @Nullable
    public static apps.maxerience.clicktowin.databinding.FragmentGuideBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_guide; the result is marked Nullable.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static apps.maxerience.clicktowin.databinding.FragmentGuideBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind returns the general binding type, so it is cast to this layout's class.
        return (apps.maxerience.clicktowin.databinding.FragmentGuideBinding) bind(component, view, apps.maxerience.clicktowin.R.layout.fragment_guide);
    }
}
