/*
 * Fills the outlet session row: the session's end date-time goes to tvDateTime, and its score goes
 * to tvScore, formatted with a currency symbol and a point-to-currency switch, both through app
 * binding adapters. Each of the three setters ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings swaps the flags out and updates each view only when a bit it depends on
 * is set. No observable fields are watched, so changes inside SessionResultData show only after it
 * is set again or invalidateAll runs.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public class ItemRvOutletSessionDataBindingImpl extends ItemRvOutletSessionDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the guideline is found by id; slots 0 to 2 are the root and the bound text views,
        // giving the four slots passed to mapBindings.
        sViewsWithIds.put(R.id.glVScore, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemRvOutletSessionDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRvOutletSessionDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which both masks in executeBindings include, so
                // both views are redrawn.
                mDirtyFlags = 0x8L;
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
        // 7, 26 and 34 are the ids of currencySymbol, isPointToCurrency and outletSessionData; any
        // other id returns false.
        if (7 == variableId) {
            setCurrencySymbol((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setIsPointToCurrency((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setOutletSessionData((apps.maxerience.clicktowin.network.model.outlet.SessionResultData) variable);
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
    public void setOutletSessionData(@Nullable apps.maxerience.clicktowin.network.model.outlet.SessionResultData outletSessionData) {
        this.mOutletSessionData = outletSessionData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so there is never a field change
        // to handle.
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
        java.lang.Boolean isPointToCurrency = mIsPointToCurrency;
        apps.maxerience.clicktowin.network.model.outlet.SessionResultData outletSessionData = mOutletSessionData;
        boolean isPointToCurrencyBoolean0 = false;
        double outletSessionDataGetScore = 0.0;
        java.lang.String outletSessionDataSessionEndDateTime = null;

        // 0xf covers every input because the score text depends on all three. A null switch
        // unboxes to false, and a null session leaves the score at 0.0.
        if ((dirtyFlags & 0xfL) != 0) {
                    // read ViewDataBinding.safeUnbox(isPointToCurrency)
                    isPointToCurrencyBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isPointToCurrency);


                if (outletSessionData != null) {
                    // read outletSessionData.score
                    outletSessionDataGetScore = outletSessionData.getScore();
                }
                // 0xc = 0x8 | 0x4, so the end date-time is read only when the session itself
                // changed or on a full pass. Example: setCurrencySymbol alone gives 0x1, so the
                // score is redrawn and tvDateTime is left as it is.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (outletSessionData != null) {
                            // read outletSessionData.sessionEndDateTime
                            outletSessionDataSessionEndDateTime = outletSessionData.getSessionEndDateTime();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            apps.maxerience.clicktowin.BindingAdapterKt.setSessionDateTime(this.tvDateTime, outletSessionDataSessionEndDateTime);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the score, symbol and switch together, so the adapter has everything it needs
            // to build the score text in one call.
            apps.maxerience.clicktowin.BindingAdapterKt.setPointToCurrency(this.tvScore, outletSessionDataGetScore, currencySymbol, isPointToCurrencyBoolean0);
        }
    }
}
