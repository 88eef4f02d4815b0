/*
 * Declares the binding for an order row: an editable quantity field, three guidelines, a product
 * image with a loading spinner, and text views for group, product id, status and products, plus
 * three bindable inputs, the portfolio data, a product model and a Boolean flag. The getters
 * return the stored inputs, while the setters are abstract, so storing each value and scheduling a
 * rebind are left to a concrete subclass. The static inflate and bind methods build instances from
 * the order row layout, with overloads that fill in the default DataBindingComponent.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.orderPlatform.TargetedPortfolioResultData;
import apps.maxerience.clicktowin.ui.orderPlatform.model.ProductModel;

public abstract class ItemRvOrderDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etQuantity;

  @NonNull
  public final Guideline glVGroup;

  @NonNull
  public final Guideline glVPrId;

  @NonNull
  public final Guideline glVPrName;

  @NonNull
  public final AppCompatImageView ivPortfolios;

  @NonNull
  public final ProgressBar pbImageLoading;

  @NonNull
  public final AppCompatTextView tvGroup;

  @NonNull
  public final AppCompatTextView tvProductId;

  @NonNull
  public final AppCompatTextView tvProductStatus;

  @NonNull
  public final AppCompatTextView tvProducts;

  /**
   * Protected so the concrete subclass's setter can store it; null until a value is set.
   */
  @Bindable
  protected TargetedPortfolioResultData mPortfolioData;

  @Bindable
  protected ProductModel mProductData;

  /**
   * A boxed Boolean, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean mHasOderPlatform;

  /**
   * Argument order must match the concrete subclass's call, which casts each view from its binding
   * slot.
   */
  protected ItemRvOrderDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etQuantity, Guideline glVGroup, Guideline glVPrId, Guideline glVPrName,
      AppCompatImageView ivPortfolios, ProgressBar pbImageLoading, AppCompatTextView tvGroup,
      AppCompatTextView tvProductId, AppCompatTextView tvProductStatus,
      AppCompatTextView tvProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuantity = etQuantity;
    this.glVGroup = glVGroup;
    this.glVPrId = glVPrId;
    this.glVPrName = glVPrName;
    this.ivPortfolios = ivPortfolios;
    this.pbImageLoading = pbImageLoading;
    this.tvGroup = tvGroup;
    this.tvProductId = tvProductId;
    this.tvProductStatus = tvProductStatus;
    this.tvProducts = tvProducts;
  }

  /**
   * Abstract: storing the value and scheduling a rebind are left to the concrete subclass.
   */
  public abstract void setPortfolioData(@Nullable TargetedPortfolioResultData portfolioData);

  @Nullable
  public TargetedPortfolioResultData getPortfolioData() {
    return mPortfolioData;
  }

  public abstract void setProductData(@Nullable ProductModel productData);

  @Nullable
  public ProductModel getProductData() {
    return mProductData;
  }

  public abstract void setHasOderPlatform(@Nullable Boolean hasOderPlatform);

  @Nullable
  public Boolean getHasOderPlatform() {
    return mHasOderPlatform;
  }

  @NonNull
  public static ItemRvOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the order row layout id to the library, which inflates it and builds the binding for
    // it.
    return ViewDataBinding.<ItemRvOrderDataBinding>inflateInternal(inflater, R.layout.item_rv_order_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<ItemRvOrderDataBinding>inflateInternal(inflater, R.layout.item_rv_order_data, null, false, component);
  }

  public static ItemRvOrderDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvOrderDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the order row layout; the cast holds only for that
    // layout.
    return (ItemRvOrderDataBinding)bind(component, view, R.layout.item_rv_order_data);
  }
}
