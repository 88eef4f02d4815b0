/*
 * Fills a period row: the period's start and end dates go to tvPeriod, and its score goes to
 * tvScore together with the score color, the currency symbol and the point-to-currency switch,
 * both through app binding adapters. The setters for the symbol, switch and period each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings clears the flags and refreshes each view
 * only when one of its bits is set. No observable fields are registered, so edits inside
 * LastPeriod appear only after setPeriod or invalidateAll.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public class ItemRvPeriodDataBindingImpl extends ItemRvPeriodDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The two guidelines are found by id into slots 3 and 4; slots 0 to 2 are the root and the
        // two bound text views.
        sViewsWithIds.put(R.id.glVDate, 3);
        sViewsWithIds.put(R.id.glVScore, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemRvPeriodDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRvPeriodDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks executeBindings tests, so replacing pending bits
                // with it redraws both views.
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
        // 7, 26, 35 and 46 are the ids of currencySymbol, isPointToCurrency, period and
        // totalRewards; other ids return false.
        if (7 == variableId) {
            setCurrencySymbol((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setIsPointToCurrency((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setPeriod((apps.maxerience.clicktowin.network.model.outlet.LastPeriod) variable);
        }
        else if (46 == variableId) {
            setTotalRewards((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrencySymbol(@Nullable java.lang.String currencySymbol) {
        this.mCurrencySymbol = currencySymbol;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setIsPointToCurrency(@Nullable java.lang.Boolean isPointToCurrency) {
        this.mIsPointToCurrency = isPointToCurrency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setPeriod(@Nullable apps.maxerience.clicktowin.network.model.outlet.LastPeriod period) {
        this.mPeriod = period;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setTotalRewards(@Nullable java.lang.Double totalRewards) {
        this.mTotalRewards = totalRewards;
    }

    /**
     * Nothing is registered, so there is never a field change to handle.
     */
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
        java.lang.String currencySymbol = mCurrencySymbol;
        java.lang.String periodEndDate = null;
        double periodScore = 0.0;
        java.lang.Boolean isPointToCurrency = mIsPointToCurrency;
        java.lang.String periodScoreColor = null;
        apps.maxerience.clicktowin.network.model.outlet.LastPeriod period = mPeriod;
        java.lang.String periodStartDate = null;
        boolean isPointToCurrencyBoolean0 = false;

        // 0x17 = 0x10 | 0x4 | 0x2 | 0x1, because the score depends on every input the setters
        // flag. A null switch unboxes to false; a null period leaves the score at 0.0 and the
        // color null.
        if ((dirtyFlags & 0x17L) != 0) {
                    // read ViewDataBinding.safeUnbox(isPointToCurrency)
                    isPointToCurrencyBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isPointToCurrency);


                if (period != null) {
                    // read period.score
                    periodScore = period.getScore();
                    // read period.scoreColor
                    periodScoreColor = period.getScoreColor();
                }
                // 0x14 = 0x10 | 0x4, so the dates are reread only for a new period or a full pass.
                // Example: setIsPointToCurrency gives 0x2, so tvScore is redrawn and tvPeriod is
                // not.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (period != null) {
                            // read period.endDate
                            periodEndDate = period.getEndDate();
                            // read period.startDate
                            periodStartDate = period.getStartDate();
                        }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            apps.maxerience.clicktowin.BindingAdapterKt.setPeriodStartEndDate(this.tvPeriod, periodStartDate, periodEndDate);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The score and its color go together with the symbol and switch, so the adapter gets
            // everything it needs in one call.
            apps.maxerience.clicktowin.BindingAdapterKt.setScore(this.tvScore, periodScore, periodScoreColor, currencySymbol, isPointToCurrencyBoolean0);
        }
    }
}
