/*
 * Declares the eight views of the full image layout and the three nullable Boolean variables that
 * drive their visibility. The setters are abstract and implemented by
 * ActivityFullimageBindingImpl, while the getters return the stored fields directly. The static
 * inflate and bind methods create a binding from R.layout.activity_fullimage or attach one to an
 * existing view. Each resolves to the same layout, and the default binding component is used
 * unless a caller passes one.
 */
package com.melretia.ircamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melretia.ircamera.R;

/**
 * Binding for activity_fullimage. The three flags show or hide the crop button, the delete icon
 * and the group label with its value.
 */
public abstract class ActivityFullimageBinding extends ViewDataBinding {
  @NonNull
  public final Button cropImageButton;

  @NonNull
  public final AppCompatTextView groupIdTextview;

  @NonNull
  public final AppCompatTextView groupLabel;

  @NonNull
  public final AppCompatTextView imageLabel;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The bindable fields are written by the subclass setters and read when bindings run, so they
   * stay null until a setter is called.
   */
  @Bindable
  protected Boolean mIsCropAvailable;

  @Bindable
  protected Boolean mIsDeleteAvailable;

  @Bindable
  protected Boolean mIsGroupDisabled;

  /**
   * The view references arrive already resolved from the layout and are stored once, so these
   * fields never change after construction.
   */
  protected ActivityFullimageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cropImageButton, AppCompatTextView groupIdTextview, AppCompatTextView groupLabel,
      AppCompatTextView imageLabel, AppCompatImageView ivDelete, Toolbar toolbar,
      AppCompatTextView txtCount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageButton = cropImageButton;
    this.groupIdTextview = groupIdTextview;
    this.groupLabel = groupLabel;
    this.imageLabel = imageLabel;
    this.ivDelete = ivDelete;
    this.toolbar = toolbar;
    this.txtCount = txtCount;
    this.viewPager = viewPager;
  }

  /**
   * Setting this flag also marks it dirty and schedules a rebind, so the view visibility follows
   * on the next binding pass.
   */
  public abstract void setIsCropAvailable(@Nullable Boolean isCropAvailable);

  @Nullable
  public Boolean getIsCropAvailable() {
    return mIsCropAvailable;
  }

  public abstract void setIsDeleteAvailable(@Nullable Boolean isDeleteAvailable);

  @Nullable
  public Boolean getIsDeleteAvailable() {
    return mIsDeleteAvailable;
  }

  public abstract void setIsGroupDisabled(@Nullable Boolean isGroupDisabled);

  @Nullable
  public Boolean getIsGroupDisabled() {
    return mIsGroupDisabled;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityFullimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityFullimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFullimageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fullimage,
        null, false, component);
  }

  /**
   * With attachToParent true, the inflated root is added to parent as well as returned.
   */
  @NonNull
  public static ActivityFullimageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityFullimageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fullimage,
        parent, attachToParent, component);
  }

  /**
   * Binds a view that was inflated from activity_fullimage and casts the result to this type.
   */
  @NonNull
  public static ActivityFullimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullimageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFullimageBinding) bind(component, view, R.layout.activity_fullimage);
  }
}
