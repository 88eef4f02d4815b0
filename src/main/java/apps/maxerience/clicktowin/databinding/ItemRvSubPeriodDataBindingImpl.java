/*
 * Binds one sub-period to its row. The period's start and end dates go to tvSubPeriod through
 * setPeriodStartEndDate. Its points and score colour, together with the currency symbol and the
 * point-to-currency switch, go to tvScore through setScore. The symbol, switch and item setters
 * each store their value, raise their own dirty bit and request a rebind. executeBindings then
 * takes the bits and recomputes only the views whose inputs changed. mDirtyFlags is read and
 * written under the object lock.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.model.outlet.SubPeriodsItem;

public class ItemRvSubPeriodDataBindingImpl extends ItemRvSubPeriodDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline is found by its id and put in slot 3 of the four slots given to
        // mapBindings. Slots 0 to 2 hold the root and the two text views.
        sViewsWithIds.put(R.id.glVScore, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRvSubPeriodDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRvSubPeriodDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the score view and slot 1 the period view, matching the order of the super
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScore.setTag(null);
        this.tvSubPeriod.setTag(null);
        setRootTag(root);
        // invalidateAll right after setup makes the first pass write both text views, even if no
        // value has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It belongs to both masks in executeBindings, 0x17
                // and 0x14, so both text views are rewritten.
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
        // Ids 7, 26 and 44 match the ids their setters pass to notifyPropertyChanged. An id
        // outside the four handled here returns false.
        if (7 == variableId) {
            setCurrencySymbol((String) variable);
        }
        else if (26 == variableId) {
            setIsPointToCurrency((Boolean) variable);
        }
        else if (44 == variableId) {
            setSubPeriodData((SubPeriodsItem) variable);
        }
        else if (46 == variableId) {
            setTotalRewards((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrencySymbol(@Nullable String _currencySymbol) {
        this.mCurrencySymbol = _currencySymbol;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x17, so a new symbol redraws the score but leaves the
            // period dates alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setIsPointToCurrency(@Nullable Boolean _isPointToCurrency) {
        this.mIsPointToCurrency = _isPointToCurrency;
        synchronized(this) {
            // Bit 0x2 also lies only in mask 0x17, so toggling point-to-currency redraws just the
            // score.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setSubPeriodData(@Nullable SubPeriodsItem _subPeriodData) {
        this.mSubPeriodData = _subPeriodData;
        synchronized(this) {
            // Bit 0x4 is in both masks because the item feeds both the score and the dates.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setTotalRewards(@Nullable Double TotalRewards) {
        this.mTotalRewards = TotalRewards;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step. A setter running during this pass
            // therefore raises a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencySymbol = mCurrencySymbol;
        boolean isPointToCurrency = false;
        java.lang.String subPeriodDataScoreColor = null;
        double subPeriodDataSubPeriodPoints = 0.0;
        java.lang.String subPeriodDataSubPeriodStartDate = null;
        java.lang.String subPeriodDataSubPeriodEndDate = null;
        java.lang.Boolean isPointToCurrency1 = mIsPointToCurrency;
        apps.maxerience.clicktowin.network.model.outlet.SubPeriodsItem subPeriodData = mSubPeriodData;

        // 0x17 combines 0x10, 0x4, 0x2 and 0x1: a full rebind, or a change of the item, the switch
        // or the symbol. With a null item, the points stay 0.0 and the colour null; a null switch
        // unboxes to false.
        if ((dirtyFlags & 0x17L) != 0) {

            if (subPeriodData != null) {
                // read subPeriodData.scoreColor
                subPeriodDataScoreColor = subPeriodData.getScoreColor();
                // read subPeriodData.subPeriodPoints
                subPeriodDataSubPeriodPoints = subPeriodData.getSubPeriodPoints();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isPointToCurrency)
                isPointToCurrency = androidx.databinding.ViewDataBinding.safeUnbox(isPointToCurrency1);
        }
        // 0x14 combines 0x10 and 0x4, so the dates are read only for a full rebind or a new item.
        // For example, a pass raised only by setCurrencySymbol has bits 0x1, and 0x1 & 0x14 is 0,
        // so tvSubPeriod is not touched.
        if ((dirtyFlags & 0x14L) != 0) {

                if (subPeriodData != null) {
                    // read subPeriodData.subPeriodStartDate
                    subPeriodDataSubPeriodStartDate = subPeriodData.getSubPeriodStartDate();
                    // read subPeriodData.subPeriodEndDate
                    subPeriodDataSubPeriodEndDate = subPeriodData.getSubPeriodEndDate();
                }


        }
        if ((dirtyFlags & 0x14L) != 0) {

            apps.maxerience.clicktowin.BindingAdapterKt.setPeriodStartEndDate(this.tvSubPeriod, subPeriodDataSubPeriodStartDate, subPeriodDataSubPeriodEndDate);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // setScore receives the points, colour, symbol and switch in one call, so it reruns
            // whenever any of them may have changed.
            apps.maxerience.clicktowin.BindingAdapterKt.setScore(this.tvScore, subPeriodDataSubPeriodPoints, subPeriodDataScoreColor, currencySymbol, isPointToCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencySymbol
        flag 1 (0x2L): isPointToCurrency
        flag 2 (0x4L): subPeriodData
        flag 4 (0x10L): null
    flag mapping end*/
}
