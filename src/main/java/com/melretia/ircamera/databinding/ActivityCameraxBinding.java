/*
 * Holds typed references to the views of the activity_camerax layout together with the
 * CameraViewModel bound to it, and offers factory methods that inflate that layout or attach to an
 * already inflated view. The constructor only stores the views it is handed. A subclass supplies
 * those views from its own lookup of the layout and implements setCameraViewModel, which is where
 * changes to the model reach the views. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, so every path ends in
 * inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.melretia.ircamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melretia.ircamera.R;
import com.melretia.ircamera.camera.model.CameraViewModel;
import com.melretia.ircamera.utils.customview.GridLinesLayout;

public abstract class ActivityCameraxBinding extends ViewDataBinding {
  @NonNull
  public final CardView addGroupButton;

  @NonNull
  public final RelativeLayout addGroupButtonLayout;

  @NonNull
  public final AppCompatTextView addGroupTextview;

  @NonNull
  public final ImageButton capture;

  @NonNull
  public final AppCompatTextView captureChildSubsceneMsgTextview;

  @NonNull
  public final FrameLayout control;

  @NonNull
  public final AppCompatTextView currentGroupTextview;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final CardView doneBtn;

  @NonNull
  public final RelativeLayout doneBtnLayout;

  @NonNull
  public final AppCompatTextView doneTextview;

  @NonNull
  public final View foregroundView;

  @NonNull
  public final GridLinesLayout gridLines;

  @NonNull
  public final AppCompatTextView groupCreatedTextview;

  @NonNull
  public final AppCompatTextView imageCountTextview;

  @NonNull
  public final AppCompatImageView leftImageview;

  @NonNull
  public final CardView manualSurveyButton;

  @NonNull
  public final RelativeLayout manualSurveyButtonLayout;

  @NonNull
  public final AppCompatTextView manualSurveyTextview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Top-level RelativeLayout of the layout; the subclass fills it from slot 0 of its mapped views,
   * which is the root it was given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout targetSizeLayout;

  /**
   * CameraX PreviewView in which the live camera feed is shown.
   */
  @NonNull
  public final PreviewView texture;

  @NonNull
  public final AppCompatTextView titleTextview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView topImageview;

  @Bindable
  protected CameraViewModel mCameraViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * each view argument is stored unchanged in the matching final field.
   */
  protected ActivityCameraxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addGroupButton, RelativeLayout addGroupButtonLayout,
      AppCompatTextView addGroupTextview, ImageButton capture,
      AppCompatTextView captureChildSubsceneMsgTextview, FrameLayout control,
      AppCompatTextView currentGroupTextview, RelativeLayout detailsLayout, CardView doneBtn,
      RelativeLayout doneBtnLayout, AppCompatTextView doneTextview, View foregroundView,
      GridLinesLayout gridLines, AppCompatTextView groupCreatedTextview,
      AppCompatTextView imageCountTextview, AppCompatImageView leftImageview,
      CardView manualSurveyButton, RelativeLayout manualSurveyButtonLayout,
      AppCompatTextView manualSurveyTextview, ProgressBar progressBar, RecyclerView recyclerview,
      RelativeLayout rootView, RelativeLayout targetSizeLayout, PreviewView texture,
      AppCompatTextView titleTextview, Toolbar toolbar, AppCompatImageView topImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroupButton = addGroupButton;
    this.addGroupButtonLayout = addGroupButtonLayout;
    this.addGroupTextview = addGroupTextview;
    this.capture = capture;
    this.captureChildSubsceneMsgTextview = captureChildSubsceneMsgTextview;
    this.control = control;
    this.currentGroupTextview = currentGroupTextview;
    this.detailsLayout = detailsLayout;
    this.doneBtn = doneBtn;
    this.doneBtnLayout = doneBtnLayout;
    this.doneTextview = doneTextview;
    this.foregroundView = foregroundView;
    this.gridLines = gridLines;
    this.groupCreatedTextview = groupCreatedTextview;
    this.imageCountTextview = imageCountTextview;
    this.leftImageview = leftImageview;
    this.manualSurveyButton = manualSurveyButton;
    this.manualSurveyButtonLayout = manualSurveyButtonLayout;
    this.manualSurveyTextview = manualSurveyTextview;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.targetSizeLayout = targetSizeLayout;
    this.texture = texture;
    this.titleTextview = titleTextview;
    this.toolbar = toolbar;
    this.topImageview = topImageview;
  }

  /**
   * Implementations must store the model and schedule a rebind so the views pick up its values;
   * null is accepted.
   */
  public abstract void setCameraViewModel(@Nullable CameraViewModel cameraViewModel);

  @Nullable
  public CameraViewModel getCameraViewModel() {
    return mCameraViewModel;
  }

  @NonNull
  public static ActivityCameraxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and carries no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false makes inflateInternal return a root that the caller
    // must add to a view hierarchy itself.
    return (ActivityCameraxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_camerax,
        null, false, component);
  }

  @NonNull
  public static ActivityCameraxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityCameraxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_camerax,
        parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCameraxBinding bind(@NonNull View view) {
    // For a view already inflated from activity_camerax, for example by setContentView; the layout
    // id passed on selects which binding is built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really comes from activity_camerax; the layout id is what ties the
    // two together.
    return (ActivityCameraxBinding) bind(component, view, R.layout.activity_camerax);
  }
}
