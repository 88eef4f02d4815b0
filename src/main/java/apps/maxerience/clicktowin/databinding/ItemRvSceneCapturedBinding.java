/*
 * Abstract binding for the item_rv_scene_captured layout. It holds references to the layout's
 * eight named child views and to three bindable variables: network availability, language and
 * scene data. A concrete subclass renders these variables into the views. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the item_rv_scene_captured layout id, and the bind
 * overloads wrap a view that has already been inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract so the subclass can record the
 * change and schedule a rebind, while each getter returns the last value stored in its protected
 * field.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.db.entity.SceneData;
import apps.maxerience.clicktowin.utils.Language;

public abstract class ItemRvSceneCapturedBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSceneDetails;

  @NonNull
  public final Guideline glVStatus;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivExpandCollapse;

  @NonNull
  public final RecyclerView rvSceneImages;

  @NonNull
  public final AppCompatTextView tvIRResult;

  @NonNull
  public final AppCompatTextView tvSceneName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Written only by the subclass setter; a null value counts as false when the views are bound.
   */
  @Bindable
  protected Boolean mIsNetworkAvailable;

  @Bindable
  protected Language mLanguage;

  /**
   * The main row input; the subclass reads its upload status, expand state and title from it.
   */
  @Bindable
  protected SceneData mSceneData;

  /**
   * Receives views already resolved from the layout and stores them unchanged; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ItemRvSceneCapturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSceneDetails, Guideline glVStatus, AppCompatImageView ivDelete,
      AppCompatImageView ivExpandCollapse, RecyclerView rvSceneImages,
      AppCompatTextView tvIRResult, AppCompatTextView tvSceneName, AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSceneDetails = cardSceneDetails;
    this.glVStatus = glVStatus;
    this.ivDelete = ivDelete;
    this.ivExpandCollapse = ivExpandCollapse;
    this.rvSceneImages = rvSceneImages;
    this.tvIRResult = tvIRResult;
    this.tvSceneName = tvSceneName;
    this.tvStatus = tvStatus;
  }

  public abstract void setIsNetworkAvailable(@Nullable Boolean IsNetworkAvailable);

  @Nullable
  public Boolean getIsNetworkAvailable() {
    return mIsNetworkAvailable;
  }

  public abstract void setLanguage(@Nullable Language Language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  public abstract void setSceneData(@Nullable SceneData SceneData);

  @Nullable
  public SceneData getSceneData() {
    return mSceneData;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, so a RecyclerView can attach
   * the row itself.
   */
  @NonNull
  public static ItemRvSceneCapturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvSceneCapturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvSceneCapturedBinding>inflateInternal(inflater, R.layout.item_rv_scene_captured, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvSceneCapturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvSceneCapturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvSceneCapturedBinding>inflateInternal(inflater, R.layout.item_rv_scene_captured, null, false, component);
  }

  /**
   * The view must be the root of an item_rv_scene_captured layout, or the cast in the overload
   * below fails.
   */
  public static ItemRvSceneCapturedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvSceneCapturedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvSceneCapturedBinding)bind(component, view, R.layout.item_rv_scene_captured);
  }
}
