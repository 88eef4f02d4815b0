/*
 * Holds the three views of one captured image item: the group id text, the card root and the
 * image. Its static inflate and bind factories all resolve to R.layout.adapter_captured_image. The
 * methods without a component argument delegate to the deprecated overloads, passing
 * DataBindingUtil's default component.
 */
package com.melretia.ircamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretia.ircamera.R;

/**
 * Binding for adapter_captured_image, one thumbnail of the camera screen's strip. The layout
 * declares no variables, so there is no setter, only the three id'd views.
 */
public abstract class AdapterCapturedImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView groupIdTextview;

  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final AppCompatImageView sceneImageview;

  /**
   * The views come already resolved from the layout and are stored in final fields, so a holder
   * can reuse them without searching by id.
   */
  protected AdapterCapturedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView groupIdTextview, CardView rootLayout, AppCompatImageView sceneImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupIdTextview = groupIdTextview;
    this.rootLayout = rootLayout;
    this.sceneImageview = sceneImageview;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so the caller adds it and supplies
   * layout params.
   */
  @NonNull
  public static AdapterCapturedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCapturedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterCapturedImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_captured_image,
        null, false, component);
  }

  /**
   * Passing attachToParent false with the item's parent, as list adapters do, gives correct layout
   * params without adding the view to the parent yet.
   */
  @NonNull
  public static AdapterCapturedImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCapturedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (AdapterCapturedImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_captured_image,
        parent, attachToParent, component);
  }

  /**
   * Binds a view that was already inflated from adapter_captured_image and casts the result to
   * this type.
   */
  @NonNull
  public static AdapterCapturedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCapturedImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCapturedImageBinding) bind(component, view, R.layout.adapter_captured_image);
  }
}
