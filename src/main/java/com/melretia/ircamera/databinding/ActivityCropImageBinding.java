/*
 * Holds typed references to the buttons, crop view and toolbar of the activity_crop_image layout,
 * and provides factories that inflate that layout or bind to a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. Those cast the result of inflateInternal or ViewDataBinding.bind for this
 * layout id, so every path builds the binding from the same layout.
 */
package com.melretia.ircamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretia.ircamera.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class ActivityCropImageBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  /**
   * CropImageView from the edmodo cropper library; CropImageActivity loads the image into it and
   * reads the cropped bitmap back from it.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * No bindable variable is declared; _localFieldCount comes from the subclass, which passes 0.
   */
  protected ActivityCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, CropImageView cropImageView, Button saveButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cropImageView = cropImageView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a detached root that the caller attaches
    // itself.
    return (ActivityCropImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_crop_image,
        null, false, component);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityCropImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_crop_image,
        parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View view) {
    // For a view already inflated from activity_crop_image, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropImageBinding) bind(component, view, R.layout.activity_crop_image);
  }
}
