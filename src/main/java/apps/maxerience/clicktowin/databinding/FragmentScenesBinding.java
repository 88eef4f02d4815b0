/*
 * Binds the fragment_scenes layout to typed references: a finish button, guidelines, a constraint
 * Group, a row container, two RecyclerViews and three text views. It also declares three bindable
 * inputs: the finish-enabled flag, the captured-image count and a Language lookup. Each getter
 * only returns its protected field. The abstract setters are where a subclass stores the value and
 * schedules a rebind; FragmentScenesBindingImpl does this by setting a dirty bit, notifying the
 * property and requesting a rebind. Static inflate and bind entry points produce the concrete
 * binding for R.layout.fragment_scenes, and the shorter overloads fill in the default component.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.utils.Language;

public abstract class FragmentScenesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final Group groupScenes;

  @NonNull
  public final LinearLayout llScenes;

  @NonNull
  public final RecyclerView rvAssets;

  @NonNull
  public final RecyclerView rvHScenes;

  @NonNull
  public final AppCompatTextView tvCapturedImages;

  @NonNull
  public final AppCompatTextView tvDetailedReport;

  @NonNull
  public final AppCompatTextView tvSelectScene;

  /**
   * Written by the concrete setter; null is allowed and is passed unchanged to the enableFinish
   * binding adapter.
   */
  @Bindable
  protected Boolean mEnableFinish;

  /**
   * Drives both the formatted captured-images text and the Group's visibility; in the Impl a null
   * or zero count hides the group.
   */
  @Bindable
  protected Integer mCapturedImageCount;

  /**
   * Supplies every label string on this screen, fetched by key such as selectScene or finish.
   */
  @Bindable
  protected Language mLanguage;

  protected FragmentScenesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFinish, Guideline glVEnd, Guideline glVStart, Group groupScenes,
      LinearLayout llScenes, RecyclerView rvAssets, RecyclerView rvHScenes,
      AppCompatTextView tvCapturedImages, AppCompatTextView tvDetailedReport,
      AppCompatTextView tvSelectScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.groupScenes = groupScenes;
    this.llScenes = llScenes;
    this.rvAssets = rvAssets;
    this.rvHScenes = rvHScenes;
    this.tvCapturedImages = tvCapturedImages;
    this.tvDetailedReport = tvDetailedReport;
    this.tvSelectScene = tvSelectScene;
  }

  /**
   * Abstract so that the concrete binding can pair storing the value with marking it dirty and
   * scheduling a rebind.
   */
  public abstract void setEnableFinish(@Nullable Boolean enableFinish);

  @Nullable
  public Boolean getEnableFinish() {
    return mEnableFinish;
  }

  public abstract void setCapturedImageCount(@Nullable Integer capturedImageCount);

  @Nullable
  public Integer getCapturedImageCount() {
    return mCapturedImageCount;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static FragmentScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScenesBinding>inflateInternal(inflater, R.layout.fragment_scenes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentScenesBinding>inflateInternal(inflater, R.layout.fragment_scenes, null, false, component);
  }

  public static FragmentScenesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScenesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScenesBinding)bind(component, view, R.layout.fragment_scenes);
  }
}
