/*
 * Fills the outlet-name text of the scoring group row from the current outlet record.
 * setOutletData stores the record, sets bit 0x1 and requests a rebind. invalidateAll, which the
 * constructor calls, sets bit 0x2 for a full refresh. executeBindings copies and clears the bits
 * under the lock. When either bit is set, it formats the outlet name and code with
 * R.string.outletName_code and writes the result to tvOutletName.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public class ItemExpRvScoringGroupBindingImpl extends ItemExpRvScoringGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow image and the guideline take slots 2 and 3. Slot 0 is the root layout and slot
        // 1 is the outlet-name text, the only view written by executeBindings.
        sViewsWithIds.put(R.id.ivExpandCollapse, 2);
        sViewsWithIds.put(R.id.glHBesideArrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExpRvScoringGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3, the highest index the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExpRvScoringGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOutletName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and is part of mask 0x3, so the first pass writes
                // the outlet name even before any record is set.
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
        // Only variable id 33 belongs to this layout, matching the id setOutletData passes to
        // notifyPropertyChanged. Any other id returns false.
        if (33 == variableId) {
            setOutletData((apps.maxerience.clicktowin.network.model.outlet.OutletData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutletData(@Nullable apps.maxerience.clicktowin.network.model.outlet.OutletData OutletData) {
        this.mOutletData = OutletData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Declarations
        apps.maxerience.clicktowin.network.model.outlet.OutletData outletData = mOutletData;

        java.lang.String outletDataOutletCode = null;
        java.lang.String outletDataOutletName = null;
        java.lang.String outletDataOutletNameOutletCode = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null record, the name and code both stay null but are still passed to
                // String.format, so the text view is rewritten on every pass.
                if (outletData != null) {
                // read outletData.outletCode
                outletDataOutletCode = outletData.getOutletCode();
                // read outletData.outletName
                outletDataOutletName = outletData.getOutletName();
            }


                // format @string/outletName_code with name and code
                outletDataOutletNameOutletCode = java.lang.String.format(this.tvOutletName.getResources().getString(R.string.outletName_code), outletDataOutletName, outletDataOutletCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutletName, outletDataOutletNameOutletCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outletData
        flag 1 (0x2L): null
    flag mapping end*/
}
