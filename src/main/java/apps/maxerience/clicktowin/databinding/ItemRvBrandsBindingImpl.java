/*
 * Binds one expandable brand row, where a BrandType supplies the brand name, the number of its
 * skus and its own expanded state. Together these drive the arrow, the row background and whether
 * the rvSkus list is shown. setBrandType, or setVariable with id 1, sets bit 0x2 of mDirtyFlags
 * and requests a rebind, while invalidateAll sets 0x4. executeBindings takes a snapshot of the
 * flags under the lock and, when either bit is present, works out every value first and then
 * applies them all to the views.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.model.irresult.BrandType;

public class ItemRvBrandsBindingImpl extends ItemRvBrandsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // cardViewBrandType and layoutExpandCollapse have no binding expression and are found by id
    // into slots 6 and 7 of the eight-slot bindings array. The other slots hold the root
    // RelativeLayout (0), the inner ConstraintLayout (1) and the bound views (2 to 5).
    sViewsWithIds.put(R.id.cardViewBrandType, 6);
    sViewsWithIds.put(R.id.layoutExpandCollapse, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemRvBrandsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemRvBrandsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    );
    this.ivExpandCollapse.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This inner ConstraintLayout from slot 1 is the view whose background switches with the
    // expanded state, and its context is used to resolve both drawables.
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rvSkus.setTag(null);
    this.tvItemCount.setTag(null);
    this.tvItemName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only ids 21 and 1 are accepted; any other id returns false.
    if (21 == variableId) {
      setIsExpanded((java.lang.Boolean) variable);
    }
    else if (1 == variableId) {
      setBrandType((BrandType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsExpanded(@Nullable Boolean IsExpanded) {
    this.mIsExpanded = IsExpanded;
  }

  @Override
  public void setBrandType(@Nullable BrandType BrandType) {
    this.mBrandType = BrandType;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed under the lock, so a setBrandType call made during this pass
    // marks bit 0x2 again and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every value below, the expanded state included, is read from this BrandType.
    BrandType brandType = mBrandType;
    java.lang.String brandTypeBrandName = null;
    boolean isExpanded = false;
    java.lang.String integerToStringBrandTypeSkusSize = null;
    java.util.List<apps.maxerience.clicktowin.network.model.irresult.Skus> brandTypeSkus = null;
    int isExpandedRvSkusAndroidVISIBLERvSkusAndroidGONE = 0;
    android.graphics.drawable.Drawable isExpandedIvExpandCollapseAndroidDrawableDrawableRedBorderIvExpandCollapseAndroidDrawableDrawWhiteBgRoundCorner = null;

    // Mask 0x6 covers both a new brandType (0x2) and invalidateAll (0x4).
    if ((dirtyFlags & 0x6L) != 0) {


      // If brandType is null, the name and skus stay null and isExpanded stays false, so the row
      // shows as collapsed with the count "0".
      if (brandType != null) {
        // read brandType.brandName
        brandTypeBrandName = brandType.getBrandName();
        // read brandType.isExpanded
        isExpanded = brandType.isExpanded();
        // read brandType.skus
        brandTypeSkus = brandType.getSkus();
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(isExpanded) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }


      // read (isExpanded) ? View.VISIBLE : View.GONE
      isExpandedRvSkusAndroidVISIBLERvSkusAndroidGONE = ((isExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read (isExpanded) ? @drawable/drawable_red_border : @drawable/draw_white_bg_round_corner
      isExpandedIvExpandCollapseAndroidDrawableDrawableRedBorderIvExpandCollapseAndroidDrawableDrawWhiteBgRoundCorner = ((isExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawable_red_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.draw_white_bg_round_corner)));

      // read skus == null
      boolean skusJavaLangObjectNull = (brandTypeSkus) == (null);


      // read (skus == null) ? (0) : (skus.size())
      int brandTypeSkusSize = skusJavaLangObjectNull ? (0) : (brandTypeSkus.size());

      // read Integer.toString(brandType.skus.size())
      integerToStringBrandTypeSkusSize = java.lang.Integer.toString(brandTypeSkusSize);
    }
    // With isExpanded true, the arrow adapter receives true, the background is drawable_red_border
    // and rvSkus is VISIBLE; with false, the background is draw_white_bg_round_corner and rvSkus
    // is GONE. A skus list of 3 items shows "3" in tvItemCount.
    if ((dirtyFlags & 0x6L) != 0) {

      apps.maxerience.clicktowin.BindingAdapterKt.setExpandableViewRightArrow(this.ivExpandCollapse, isExpanded);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, isExpandedIvExpandCollapseAndroidDrawableDrawableRedBorderIvExpandCollapseAndroidDrawableDrawWhiteBgRoundCorner);
      this.rvSkus.setVisibility(isExpandedRvSkusAndroidVISIBLERvSkusAndroidGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCount, integerToStringBrandTypeSkusSize);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, brandTypeBrandName);
    }
  }
}
