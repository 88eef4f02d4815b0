/*
 * Concrete binding for a SKU row: it shows the SKU's name and count and swaps the inner
 * container's background by selection state. setSku stores the value, sets bit 0 of mDirtyFlags
 * under the lock, notifies listeners and requests a rebind, while invalidateAll sets bit 1
 * instead. executeBindings snapshots and clears the mask. When either bit was set, it reads the
 * name, count and selection from the Skus object. It then writes them to the two text views and
 * the ConstraintLayout's background.
 */
package apps.maxerience.clicktowin.databinding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.model.irresult.Skus;

public class ItemRvSkuBindingImpl extends ItemRvSkuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every view used here is bound by expression, so no id lookup table is needed.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * The inner container whose background reflects selection; unlike the text views, the base class
   * does not expose it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ItemRvSkuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 the root RelativeLayout, 1 the inner ConstraintLayout, 2 the name view and 3
    // the count view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @SuppressLint("RestrictedApi")
  private ItemRvSkuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 goes to tvItemCount and slot 2 to tvItemName, following the base constructor's
    // parameter order rather than the slot order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvItemCount.setTag(null);
    this.tvItemName.setTag(null);
    setRootTag(root);
    // Forces the first pass to fill every view even before setSku is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false and leaves the binding unchanged.
    if (43 == variableId) {
      setSku((Skus) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSku(@Nullable Skus Sku) {
    this.mSku = Sku;
    synchronized(this) {
      // There is no equality check, so each setSku call, even with the same object, reapplies all
      // three views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @SuppressLint("RestrictedApi")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the mask inside the lock keeps a setSku call made during this pass from losing
      // its bit.
      mDirtyFlags = 0;
    }
    java.lang.Integer skuCount = null;
    Skus sku = mSku;
    java.lang.String skuName = null;
    Drawable skuIsSelectedAndroidDrawableDrawableRedBorderRedBgAndroidDrawableDrawableRedBorder = null;
    boolean skuIsSelected = false;
    int androidxDatabindingViewDataBindingSafeUnboxSkuCount = 0;
    java.lang.String javaLangStringValueOfInt = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null sku the defaults remain: no name, a null count that later becomes 0, and not
        // selected.
        if (sku != null) {
            // read sku.count
            skuCount = sku.getCount();
            // read sku.name
            skuName = sku.getName();
            // read sku.isSelected
            skuIsSelected = sku.isSelected();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(skuIsSelected) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(sku.count)
        androidxDatabindingViewDataBindingSafeUnboxSkuCount = androidx.databinding.ViewDataBinding.safeUnbox(skuCount);
        // read sku.isSelected ? @drawable/drawable_red_border_red_bg : @drawable/drawable_red_border
        skuIsSelectedAndroidDrawableDrawableRedBorderRedBgAndroidDrawableDrawableRedBorder = ((skuIsSelected) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawable_red_border_red_bg)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawable_red_border)));

        // read Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(sku.count))
        javaLangStringValueOfInt = Integer.toString(androidxDatabindingViewDataBindingSafeUnboxSkuCount);
    }
    // Example: a selected SKU with count 12 gets drawable_red_border_red_bg and the text 12, while
    // an unselected SKU with a null count gets drawable_red_border and the text 0.
    if ((dirtyFlags & 0x3L) != 0) {
      // The drawable was resolved through AppCompatResources using mboundView1's own context.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, skuIsSelectedAndroidDrawableDrawableRedBorderRedBgAndroidDrawableDrawableRedBorder);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCount, javaLangStringValueOfInt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, skuName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sku
      flag 1 (0x2L): null
      flag 2 (0x4L): sku.isSelected ? @drawable/drawable_red_border_red_bg : @drawable/drawable_red_border
      flag 3 (0x8L): sku.isSelected ? @drawable/drawable_red_border_red_bg : @drawable/drawable_red_border
    flag mapping end*/
}
