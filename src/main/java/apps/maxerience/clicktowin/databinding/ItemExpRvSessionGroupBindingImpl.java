/*
 * Binds one outlet session group row by formatting an OutletSessionData's name and code into
 * tvOutletName through the outletName_code string resource. Setting the data, directly or through
 * setVariable, sets bit 0x1 of mDirtyFlags and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes a snapshot of the flags under the object's lock, clears them, and
 * sets the text again whenever either bit is present. The constructor calls invalidateAll so that
 * the first pass writes the text even before any data arrives.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.model.outlet.OutletSessionData;

public class ItemExpRvSessionGroupBindingImpl extends ItemExpRvSessionGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by id and placed in a fixed slot of the
        // bindings array: ivExpandCollapse goes to slot 2 and glHBesideArrow to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivExpandCollapse, 2);
        sViewsWithIds.put(R.id.glHBesideArrow, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from the moment of
     * construction; the constructor's invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemExpRvSessionGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 holds the root ConstraintLayout, slot 1
        // holds tvOutletName, and slots 2 and 3 hold the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemExpRvSessionGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 33 is accepted; any other id leaves the binding untouched and returns false,
        // which tells the caller the variable does not belong here.
        if (33 == variableId) {
            setOutletData((apps.maxerience.clicktowin.network.model.outlet.OutletSessionData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOutletData(@Nullable OutletSessionData OutletData) {
        // The field is written before the flag is set, so an executeBindings pass that sees the
        // bit also reads the new value.
        this.mOutletData = OutletData;
        synchronized (this) {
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
        // Because the flags are read and zeroed under the lock, a setter that runs during this
        // pass sets its bit again and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OutletSessionData outletData = mOutletData;
        java.lang.String androidTextStringFormatTvOutletNameAndroidStringOutletNameStringFormatOutletDataOutletCodeOutletDataOutletNameTvOutletNameAndroidStringOutletNameCode = null;

        // Mask 0x3 covers both a new outletData (0x1) and invalidateAll (0x2). If outletData is
        // null, name and code both stay null and are still passed to String.format, so the text is
        // always rewritten and a recycled row never keeps an earlier outlet's values.
        if ((dirtyFlags & 0x3L) != 0) {


            java.lang.String outletDataOutletCode = null;
            java.lang.String outletDataOutletName = null;
            if (outletData != null) {
                // read outletData.outletCode
                outletDataOutletCode = outletData.getOutletCode();
                // read outletData.outletName
                outletDataOutletName = outletData.getOutletName();
            }

            // read @string/outletName_code
            androidTextStringFormatTvOutletNameAndroidStringOutletNameStringFormatOutletDataOutletCodeOutletDataOutletNameTvOutletNameAndroidStringOutletNameCode = tvOutletName.getResources().getString(R.string.outletName_code);

            // read String.format(@string/outletName_code, outletData.outletName, outletData.outletCode)
            androidTextStringFormatTvOutletNameAndroidStringOutletNameStringFormatOutletDataOutletCodeOutletDataOutletNameTvOutletNameAndroidStringOutletNameCode = java.lang.String.format(androidTextStringFormatTvOutletNameAndroidStringOutletNameStringFormatOutletDataOutletCodeOutletDataOutletNameTvOutletNameAndroidStringOutletNameCode, outletDataOutletName, outletDataOutletCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutletName, androidTextStringFormatTvOutletNameAndroidStringOutletNameStringFormatOutletDataOutletCodeOutletDataOutletNameTvOutletNameAndroidStringOutletNameCode);
        }
    }
}
