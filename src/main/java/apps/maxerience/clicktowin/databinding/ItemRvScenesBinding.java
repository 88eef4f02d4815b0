/*
 * Abstract binding for the item_rv_scenes layout, exposing its single title text view and one
 * bindable SceneTypeData variable. The inflate overloads go through
 * ViewDataBinding.inflateInternal with the item_rv_scenes layout id, and the bind overloads attach
 * to an existing view. The forms without a component use DataBindingUtil's default component.
 * setSceneTypeData is abstract so the subclass can mark the value dirty and schedule a rebind,
 * while the getter returns the last stored value.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.db.entity.SceneTypeData;

public abstract class ItemRvScenesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSceneName;

  /**
   * Holds the last value passed to setSceneTypeData; null is accepted and still causes a rebind.
   */
  @Bindable
  protected SceneTypeData mSceneTypeData;

  protected ItemRvScenesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSceneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSceneName = tvSceneName;
  }

  public abstract void setSceneTypeData(@Nullable SceneTypeData SceneTypeData);

  @Nullable
  public SceneTypeData getSceneTypeData() {
    return mSceneTypeData;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, so a RecyclerView can attach
   * the row itself.
   */
  @NonNull
  public static ItemRvScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvScenesBinding>inflateInternal(inflater, R.layout.item_rv_scenes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvScenesBinding>inflateInternal(inflater, R.layout.item_rv_scenes, null, false, component);
  }

  /**
   * The view must be the root of an item_rv_scenes layout, or the cast below fails.
   */
  public static ItemRvScenesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvScenesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvScenesBinding)bind(component, view, R.layout.item_rv_scenes);
  }
}
