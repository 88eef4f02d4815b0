/*
 * Binds a SessionSummaryData to the summary row. Its current and previous scene counts are shown
 * as text, and the data object itself goes to setLocalisedSubSceneTitle for the sub-scene name.
 * setSessionSummaryData stores the object, raises dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock; when the data bit or the
 * full-rebind bit is set, it rewrites all three text views together.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.sessionSummary.SessionSummaryData;

public class ItemRvSummaryDataBindingImpl extends ItemRvSummaryDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three guidelines are found by id and fill slots 4, 5 and 6 of the seven slots given
        // to mapBindings. Slots 0 to 3 hold the root and the three text views.
        sViewsWithIds.put(R.id.glVEnd, 4);
        sViewsWithIds.put(R.id.glVPrName, 5);
        sViewsWithIds.put(R.id.glVPrId, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRvSummaryDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRvSummaryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // glVEnd is slot 4, glVPrId slot 6 and glVPrName slot 5. The casts follow the super
        // constructor's parameter order, not slot order, so reordering them would swap the
        // guideline fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentSceneCount.setTag(null);
        this.tvPreviousSceneCount.setTag(null);
        this.tvSubSceneName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the counts and the title even before data
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and lies inside the 0x3 mask tested in
                // executeBindings.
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
        // 42 is the only id this binding accepts, and it matches the id setSessionSummaryData
        // passes to notifyPropertyChanged. Any other id returns false.
        if (42 == variableId) {
            setSessionSummaryData((SessionSummaryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSessionSummaryData(@Nullable SessionSummaryData _sessionSummaryData) {
        this.mSessionSummaryData = _sessionSummaryData;
        synchronized(this) {
            // The data is stored before the bit is raised under the lock, so the pass that clears
            // the bit reads the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
            // Copies and clears the bits in one locked step. A set during this pass therefore
            // raises a new bit and schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfCurrentSceneCount = null;
        int sessionSummaryDataCurrentSceneCount = 0;
        int sessionSummaryDataPreviousSceneCount = 0;
        java.lang.String stringValueOfPreviousSceneCount = null;
        apps.maxerience.clicktowin.network.sessionSummary.SessionSummaryData sessionSummaryData = mSessionSummaryData;

        if ((dirtyFlags & 0x3L) != 0) {


                // With null data, both counts stay 0 and the texts become "0" and "0". With counts
                // 3 and 5, they become "3" and "5".
                if (sessionSummaryData != null) {
                    // read sessionSummaryData.currentSceneCount
                    sessionSummaryDataCurrentSceneCount = sessionSummaryData.getCurrentSceneCount();
                    // read sessionSummaryData.previousSceneCount
                    sessionSummaryDataPreviousSceneCount = sessionSummaryData.getPreviousSceneCount();
                }
                // read String.valueOf(sessionSummaryData.currentSceneCount)
                stringValueOfCurrentSceneCount = java.lang.String.valueOf(sessionSummaryDataCurrentSceneCount);
                // read String.valueOf(sessionSummaryData.previousSceneCount)
                stringValueOfPreviousSceneCount = java.lang.String.valueOf(sessionSummaryDataPreviousSceneCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentSceneCount, stringValueOfCurrentSceneCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreviousSceneCount, stringValueOfPreviousSceneCount);
            // setLocalisedSubSceneTitle receives the whole data object, which may be null, and
            // runs on every pass that rewrites the counts.
            apps.maxerience.clicktowin.BindingAdapterKt.setLocalisedSubSceneTitle(this.tvSubSceneName, sessionSummaryData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sessionSummaryData
        flag 1 (0x2L): null
    flag mapping end*/
}
