/*
 * Binds one category row of a list: a CategoryType supplies a name, an expanded flag and a SKU
 * list, and executeBindings turns them into the title, item count, arrow state, row background and
 * whether the nested RecyclerView shows. Setters record changed inputs as bits in mDirtyFlags and
 * ask the library to rebind. executeBindings takes and clears those bits under the object's lock,
 * then updates the views only when the category bit 0x1 or the invalidate-all bit 0x4 is set.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public class ItemRvCategoriesBindingImpl extends ItemRvCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to binding slots 6 and 7
        // here; slots 0 to 5 are found through the binding tags on the views themselves.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewCategoryType, 6);
        sViewsWithIds.put(R.id.layoutExpandCollapse, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemRvCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of binding slots, 0 to 7, and the returned array is indexed by those
        // slot numbers, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRvCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate each view leaves the view tags free
        // for other code.
        this.ivExpandCollapse.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it is assigned rather than OR-ed, and because
                // executeBindings tests the mask 0x5 this one bit refreshes every view.
                mDirtyFlags = 0x4L;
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
        // 4 and 21 are the library's ids for categoryType and isExpanded; any other id returns
        // false so the caller knows the variable is not handled here.
        if (4 == variableId) {
            setCategoryType((apps.maxerience.clicktowin.network.model.irresult.CategoryType) variable);
        }
        else if (21 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategoryType(@Nullable apps.maxerience.clicktowin.network.model.irresult.CategoryType CategoryType) {
        this.mCategoryType = CategoryType;
        synchronized(this) {
            // Bit 0x1 marks the category as changed; notifyPropertyChanged then informs listeners
            // of property 4 and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        // Only the field is stored: no dirty bit is set and no rebind is requested, and
        // executeBindings takes the expanded state from the category, not from this value.
        this.mIsExpanded = IsExpanded;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during
        // binding sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        apps.maxerience.clicktowin.network.model.irresult.CategoryType categoryType = mCategoryType;
        java.lang.String categoryTypeCategoryName = null;
        int categoryTypeIsExpandedViewVISIBLEViewGONE = 0;
        boolean categoryTypeIsExpanded = false;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableDrawableRedBorderMboundView1AndroidDrawableDrawWhiteBgRoundCorner = null;
        int rvSkusSkusSizeInt0 = 0;
        java.lang.String rvSkusSkusSizeInt0Number = null;
        java.util.List<apps.maxerience.clicktowin.network.model.irresult.Skus> categoryTypeSkus = null;

        // Example: after setCategoryType the flags are 0x1, and 0x1 & 0x5 is 1, so the row
        // refreshes; after invalidateAll they are 0x4, which also passes.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null category the name stays null, expanded stays false and the SKU list
                // stays null, so the row gets no title, a count of "0", a hidden list and the
                // white background.
                if (categoryType != null) {
                    // read categoryType.categoryName
                    categoryTypeCategoryName = categoryType.getCategoryName();
                    // read categoryType.isExpanded()
                    categoryTypeIsExpanded = categoryType.isExpanded();
                    // read categoryType.skus
                    categoryTypeSkus = categoryType.getSkus();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(categoryTypeIsExpanded) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read categoryType.isExpanded() ? View.VISIBLE : View.GONE
                categoryTypeIsExpandedViewVISIBLEViewGONE = ((categoryTypeIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read categoryType.isExpanded() ? R.drawable.drawable_red_border : R.drawable.draw_white_bg_round_corner
                mboundView1AndroidDrawableDrawableRedBorderMboundView1AndroidDrawableDrawWhiteBgRoundCorner = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), categoryTypeIsExpanded ? R.drawable.drawable_red_border : R.drawable.draw_white_bg_round_corner);
                // read categoryType.skus.size()
                rvSkusSkusSizeInt0 = ((categoryTypeSkus) != null) ? (categoryTypeSkus.size()) : 0;
                // read Integer.toString(categoryType.skus.size())
                rvSkusSkusSizeInt0Number = java.lang.Integer.toString(rvSkusSkusSizeInt0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            apps.maxerience.clicktowin.BindingAdapterKt.setExpandableViewRightArrow(this.ivExpandCollapse, categoryTypeIsExpanded);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableDrawableRedBorderMboundView1AndroidDrawableDrawWhiteBgRoundCorner);
            this.rvSkus.setVisibility(categoryTypeIsExpandedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCount, rvSkusSkusSizeInt0Number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, categoryTypeCategoryName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
