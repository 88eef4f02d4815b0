/*
 * Abstract binding for the item_rv_sku layout, holding its item-count and item-name text views and
 * one bindable Skus variable. All inflate overloads end in ViewDataBinding.inflateInternal with
 * the item_rv_sku layout id. The bind overloads cast the binding for a view that has already been
 * inflated. The forms without a component use DataBindingUtil.getDefaultComponent(). setSku is
 * abstract so the subclass can record the change and schedule a rebind, while getSku returns the
 * stored value.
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
import apps.maxerience.clicktowin.network.model.irresult.Skus;

public abstract class ItemRvSkuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * Set only through setSku and may be null, in which case the row shows no name and a count of 0.
   */
  @Bindable
  protected Skus mSku;

  protected ItemRvSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemCount, AppCompatTextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
  }

  public abstract void setSku(@Nullable Skus Sku);

  @Nullable
  public Skus getSku() {
    return mSku;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, so a RecyclerView can attach
   * the row itself.
   */
  @NonNull
  public static ItemRvSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvSkuBinding>inflateInternal(inflater, R.layout.item_rv_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvSkuBinding>inflateInternal(inflater, R.layout.item_rv_sku, null, false, component);
  }

  /**
   * The view must be the root of an item_rv_sku layout, or the cast below fails.
   */
  public static ItemRvSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvSkuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvSkuBinding)bind(component, view, R.layout.item_rv_sku);
  }
}
