/*
 * Declares the typed binding for the SKU list row layout: it exposes the row's two text views and
 * holds the Skus item the row shows, while the subclass decides how that item reaches the views.
 * Every inflate overload ends in inflateInternal with item_rv_sku_listing, and bind wraps a view
 * already inflated from it.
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

public abstract class ItemRvSkuListingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * Holds the current row item. It is written through the subclass's setSku and may be null.
   */
  @Bindable
  protected Skus mSku;

  protected ItemRvSkuListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemCount, AppCompatTextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
  }

  /**
   * Implemented by the subclass so that storing the item also marks it dirty and schedules a
   * rebind. Assigning mSku directly would leave the views stale.
   */
  public abstract void setSku(@Nullable Skus sku);

  @Nullable
  public Skus getSku() {
    return mSku;
  }

  @NonNull
  public static ItemRvSkuListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvSkuListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvSkuListingBinding>inflateInternal(inflater, R.layout.item_rv_sku_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvSkuListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvSkuListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and without container layout parameters.
    return ViewDataBinding.<ItemRvSkuListingBinding>inflateInternal(inflater, R.layout.item_rv_sku_listing, null, false, component);
  }

  public static ItemRvSkuListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvSkuListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_rv_sku_listing.
    return (ItemRvSkuListingBinding)bind(component, view, R.layout.item_rv_sku_listing);
  }
}
