/*
 * Binds a Skus item to the SKU list row: the item's name and count fill the two text views, and
 * its selected state chooses the background of the inner ConstraintLayout. setSku, or setVariable
 * with id 43, stores the item, raises a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the object lock and applies the values. mDirtyFlags is shared by
 * the setter, invalidateAll, hasPendingBindings and executeBindings, so each access to it is
 * synchronized.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.model.irresult.Skus;

public class ItemRvSkuListingBindingImpl extends ItemRvSkuListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemRvSkuListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the root RelativeLayout, the inner ConstraintLayout and the two text
        // views. There are no included layouts and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRvSkuListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the count view and slot 2 the name view, in the order the super constructor
        // expects. Swapping the casts would put the count into tvItemName.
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
        // Ties this binding to its root view. invalidateAll then makes the first pass write the
        // background and both texts even before any sku is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It lies inside the 0x3 mask tested in
                // executeBindings, so every view is rewritten from whatever mSku holds, null
                // included.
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
        // 43 must match the id setSku passes to notifyPropertyChanged. Any other id returns false,
        // so a caller can tell that the variable does not belong to this layout.
        if (43 == variableId) {
            setSku((Skus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSku(@Nullable Skus Sku) {
        this.mSku = Sku;
        synchronized(this) {
            // The item is stored before bit 0x1 is raised under the lock, so a pass that sees the
            // bit also reads the new item.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 43 and then asks the base class to schedule a rebind,
        // rather than updating the views inside this call.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A setSku arriving during this pass
            // therefore raises a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sKuName = null;
        boolean sKuIsSelected = false;
        java.lang.Integer sKuCount = null;
        java.lang.Integer skuCountBoxed = null;
        android.graphics.drawable.Drawable skuBackground = null;
        java.lang.String skuCountText = null;
        boolean skuIsSelected = false;

        Skus sku = mSku;
        int sKuCountUnboxed = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null sku, the name and count stay null and the row counts as not
                // selected.
                if (sku != null) {
                    // read sku.name
                    sKuName = sku.getName();
                    // read sku.count
                    sKuCount = sku.getCount();
                    // read sku.isSelected
                    sKuIsSelected = sku.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The selected state is copied into skuIsSelected, and that value alone picks the
                // background.
                if(sKuIsSelected) {
                        dirtyFlags |= 0x8L;
                        skuIsSelected = true;
                }
                else {
                        dirtyFlags |= 0x4L;
                        skuIsSelected = false;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(sku.count)
                sKuCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(sKuCount);
            // safeUnbox turns a null count into 0, so a sku without a count shows "0". A count of
            // 12 is boxed again and becomes the text "12".
            skuCountBoxed = sKuCountUnboxed;
            // read sku.isSelected ? @drawable/drawable_red_border_red_bg : @drawable/draw_white_bg_round_corner
            skuBackground = skuIsSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawable_red_border_red_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.draw_white_bg_round_corner);
            // read androidx.databinding.ViewDataBinding.safeUnbox(sku.count).toString()
            skuCountText = skuCountBoxed.toString();
        }
        // Runs only when the item changed or a full rebind is pending. A selected sku gets the
        // red-border red background; any other case, a null sku included, gets the white rounded
        // one.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, skuBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCount, skuCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, sKuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sku
        flag 1 (0x2L): null
        flag 2 (0x4L): sku.isSelected ? @drawable/drawable_red_border_red_bg : @drawable/draw_white_bg_round_corner
        flag 3 (0x8L): sku.isSelected ? @drawable/drawable_red_border_red_bg : @drawable/draw_white_bg_round_corner
    flag mapping end*/
}
