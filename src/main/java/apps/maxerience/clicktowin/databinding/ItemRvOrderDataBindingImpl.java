/*
 * Binds one order row: the fields of a TargetedPortfolioResultData fill the product name, SKU,
 * category and missing-status views, and its observable count is bound both ways to the quantity
 * edit text. Setters record which inputs changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks they
 * hit. Typing into the quantity field runs the inverse listener, which writes the text back into
 * portfolioData.count. The change notice from that observable comes back in through onFieldChange
 * as bit 0x1.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public class ItemRvOrderDataBindingImpl extends ItemRvOrderDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPortfolios, 6);
        sViewsWithIds.put(R.id.pbImageLoading, 7);
        sViewsWithIds.put(R.id.glVPrName, 8);
        sViewsWithIds.put(R.id.glVPrId, 9);
        sViewsWithIds.put(R.id.glVGroup, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of portfolioData.count
            java.lang.String etQuantityAndroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQuantity);
            // portfolioData != null
            boolean portfolioDataJavaLangObjectNull = false;
            // portfolioData
            apps.maxerience.clicktowin.network.orderPlatform.TargetedPortfolioResultData portfolioData = mPortfolioData;
            // portfolioData.count != null
            boolean portfolioDataCountJavaLangObjectNull = false;
            // portfolioData.count
            androidx.databinding.ObservableField<java.lang.String> portfolioDataCount = null;



            // Because of both null checks, an edit made while no portfolio is set, or while its
            // count field is null, is dropped without error.
            portfolioDataJavaLangObjectNull = (portfolioData) != (null);
            if (portfolioDataJavaLangObjectNull) {


                portfolioDataCount = portfolioData.getCount();

                portfolioDataCountJavaLangObjectNull = (portfolioDataCount) != (null);
                if (portfolioDataCountJavaLangObjectNull) {




                    // Setting the observable notifies this binding through onFieldChange, which
                    // marks bit 0x1 and schedules a rebind that writes the same string back into
                    // etQuantity.
                    portfolioDataCount.set(((java.lang.String) (etQuantityAndroidTextString)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemRvOrderDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRvOrderDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; local field 0 is
        // portfolioData.count.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.etQuantity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGroup.setTag(null);
        this.tvProductId.setTag(null);
        this.tvProductStatus.setTag(null);
        this.tvProducts.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which is enough because 0x10 falls
                // inside every mask that executeBindings tests.
                mDirtyFlags = 0x10L;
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
        // 36, 12 and 39 are the ids of portfolioData, hasOderPlatform and productData. Any other
        // id returns false, so the caller can tell the variable does not belong to this layout.
        if (36 == variableId) {
            setPortfolioData((apps.maxerience.clicktowin.network.orderPlatform.TargetedPortfolioResultData) variable);
        }
        else if (12 == variableId) {
            setHasOderPlatform((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setProductData((apps.maxerience.clicktowin.ui.orderPlatform.model.ProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPortfolioData(@Nullable apps.maxerience.clicktowin.network.orderPlatform.TargetedPortfolioResultData PortfolioData) {
        this.mPortfolioData = PortfolioData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setHasOderPlatform(@Nullable java.lang.Boolean hasOderPlatform) {
        this.mHasOderPlatform = hasOderPlatform;
    }
    public void setProductData(@Nullable apps.maxerience.clicktowin.ui.orderPlatform.model.ProductModel productData) {
        this.mProductData = productData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePortfolioDataCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePortfolioDataCount(androidx.databinding.ObservableField<java.lang.String> PortfolioDataCount, int fieldId) {
        // fieldId 0 means the observable's whole value changed; other property ids are not tracked
        // here and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive during the bind set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countPortfolioDataGet = null;
        apps.maxerience.clicktowin.network.orderPlatform.TargetedPortfolioResultData portfolioData = mPortfolioData;
        boolean isMissing = false;
        java.lang.String specialProductCategory = null;
        androidx.databinding.ObservableField<java.lang.String> portfolioDataCount = null;
        java.lang.String  portfolioDataSku = null;
        java.lang.String productName = null;

        // 0x13 = 0x10 | 0x2 | 0x1, so the count is reread on a full pass, a new portfolio or a
        // count change. Example: typing sets only 0x1, so this block and the etQuantity update run
        // while both 0x12 blocks are skipped.
        if ((dirtyFlags & 0x13L) != 0) {



                if (portfolioData != null) {
                    // read portfolioData.count
                    portfolioDataCount = portfolioData.getCount();
                }
            // Runs even when portfolioDataCount is null, so switching to a portfolio without a
            // count drops the watch on the previous observable.
            updateRegistration(0, portfolioDataCount);


            if (portfolioDataCount != null) {
                // read portfolioData.count.get()
                countPortfolioDataGet = portfolioDataCount.get();
            }
        }
        // 0x12 = 0x10 | 0x2, so the product fields are reread only when the portfolio object is
        // replaced or everything is invalidated. A null portfolio leaves the texts null and
        // isMissing false.
        if ((dirtyFlags & 0x12L) != 0) {



                if (portfolioData != null) {
                    // read portfolioData.specialProductCategory
                    specialProductCategory = portfolioData.getSpecialProductCategory();
                    // read portfolioData.sku
                    portfolioDataSku = portfolioData.getSku();
                    // read portfolioData.missing
                    isMissing = portfolioData.isMissing();
                    // read portfolioData.productName
                    productName = portfolioData.getProductName();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuantity, countPortfolioDataGet);
        }
        // Only the full-invalidation bit reaches this, so the watcher is set on the first pass and
        // after each invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQuantityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, specialProductCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductId, portfolioDataSku);
            apps.maxerience.clicktowin.BindingAdapterKt.setMissingAvailableProduct(this.tvProductStatus, isMissing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProducts, productName);
        }
    }
}
