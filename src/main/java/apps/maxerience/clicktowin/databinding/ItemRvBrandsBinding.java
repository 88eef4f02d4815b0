package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.model.irresult.BrandType;

/**
 * Abstract binding for R.layout.item_rv_brands: a brand card with its name, its SKU count, an
 * expand arrow and a nested SKU list.
 */
public abstract class ItemRvBrandsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewBrandType;

  @NonNull
  public final AppCompatImageView ivExpandCollapse;

  @NonNull
  public final LinearLayoutCompat layoutExpandCollapse;

  @NonNull
  public final RecyclerView rvSkus;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * Every view update in the Impl is derived from this field.
   */
  @Bindable
  protected BrandType mBrandType;

  /**
   * Only stored here and returned by getIsExpanded. The Impl reads the expanded state from
   * BrandType instead.
   */
  @Bindable
  protected Boolean mIsExpanded;

  protected ItemRvBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewBrandType, AppCompatImageView ivExpandCollapse,
      LinearLayoutCompat layoutExpandCollapse, RecyclerView rvSkus,
      AppCompatTextView tvItemCount, AppCompatTextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBrandType = cardViewBrandType;
    this.ivExpandCollapse = ivExpandCollapse;
    this.layoutExpandCollapse = layoutExpandCollapse;
    this.rvSkus = rvSkus;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
  }

  /**
   * An implementation must store the value in mBrandType, because getBrandType only returns that
   * field.
   */
  public abstract void setBrandType(@Nullable BrandType brandType);

  @Nullable
  public BrandType getBrandType() {
    return mBrandType;
  }

  /**
   * The value may be null, since it is a boxed Boolean.
   */
  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static ItemRvBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so no custom binding adapters are supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The purpose of this is to avoid exposing Data Binding classes in your public api.
   * As a developer using Data Binding, you don't need to care what is passed here.
   */
  @Deprecated
  @NonNull
  public static ItemRvBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is never attached. Layout params from the eventual
    // parent are not applied.
    return (ItemRvBrandsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_brands, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRvBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The purpose of this is to avoid exposing Data Binding classes in your public api.
   * As a developer using Data Binding, you don't need to care what is passed here.
   */
  @Deprecated
  @NonNull
  public static ItemRvBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return (ItemRvBrandsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_brands, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRvBrandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The purpose of this is to avoid exposing Data Binding classes in your public api.
   * As a developer using Data Binding, you don't need to care what is passed here.
   */
  @Deprecated
  @NonNull
  public static ItemRvBrandsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id decides which binding class is built for a view that already exists.
    return (ItemRvBrandsBinding)bind(bindingComponent, view, apps.maxerience.clicktowin.R.layout.item_rv_brands);
  }
}
