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
import apps.maxerience.clicktowin.network.model.irresult.CategoryType;

/**
 * Abstract binding for R.layout.item_rv_categories: a category card with its name, a count, an
 * expand arrow and a nested SKU list.
 */
public abstract class ItemRvCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewCategoryType;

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
   * The Impl derives the views from this field.
   */
  @Bindable
  protected CategoryType mCategoryType;

  /**
   * Only stored here and returned by getIsExpanded.
   */
  @Bindable
  protected Boolean mIsExpanded;

  protected ItemRvCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewCategoryType, AppCompatImageView ivExpandCollapse,
      LinearLayoutCompat layoutExpandCollapse, RecyclerView rvSkus,
      AppCompatTextView tvItemCount, AppCompatTextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCategoryType = cardViewCategoryType;
    this.ivExpandCollapse = ivExpandCollapse;
    this.layoutExpandCollapse = layoutExpandCollapse;
    this.rvSkus = rvSkus;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
  }

  /**
   * An implementation must store the value in mCategoryType, because getCategoryType only returns
   * that field.
   */
  public abstract void setCategoryType(@Nullable CategoryType categoryType);

  @Nullable
  public CategoryType getCategoryType() {
    return mCategoryType;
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
  public static ItemRvCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemRvCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is never attached. Layout params from the eventual
    // parent are not applied.
    return (ItemRvCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_categories, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRvCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The purpose of this is to avoid exposing Data Binding classes in your public api.
   * As a developer using Data Binding, you don't need to care what is passed here.
   */
  @Deprecated
  @NonNull
  public static ItemRvCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return (ItemRvCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_categories, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRvCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The purpose of this is to avoid exposing Data Binding classes in your public api.
   * As a developer using Data Binding, you don't need to care what is passed here.
   */
  @Deprecated
  @NonNull
  public static ItemRvCategoriesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id decides which binding class is built for a view that already exists.
    return (ItemRvCategoriesBinding)bind(bindingComponent, view, apps.maxerience.clicktowin.R.layout.item_rv_categories);
  }
}
