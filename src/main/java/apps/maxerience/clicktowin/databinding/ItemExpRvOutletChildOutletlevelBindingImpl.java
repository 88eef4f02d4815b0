/*
 * Fills one cooler row from its inputs: the asset-details text, the take-photo icon and the
 * upload-status text. The coolerData and network setters store the value, set their bit in
 * mDirtyFlags under the object lock, notify listeners and schedule a rebind. executeBindings then
 * takes and clears the bits and calls only the adapters whose inputs changed. The photo icon and
 * status text depend on both coolerData and the network flag, while the name text depends on
 * coolerData alone.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemExpRvOutletChildOutletlevelBindingImpl extends ItemExpRvOutletChildOutletlevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 4 to 14. Slots 0 to 3 hold the root and the three bound views:
        // the name text, the photo icon and the status text.
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.cvCooler, 4);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.ivCooler, 5);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.glHCoolerNameEnd, 6);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.tvPhotoStatus, 7);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.clExtendedContent, 8);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.rvAssetImages, 9);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.cvDelete, 10);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.cvStatus, 11);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.ivStatus, 12);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.glVStart, 13);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.glVEnd, 14);
    }

    public ItemExpRvOutletChildOutletlevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, matching indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemExpRvOutletChildOutletlevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional. For example, bindings[8] is clExtendedContent and
        // bindings[0], the root, is clOutletChild. Reordering them would silently swap views of
        // the same type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only the four views found by layout tag are cleared, and the root is one of them.
        this.clOutletChild.setTag(null);
        this.ivTakePhoto.setTag(null);
        this.tvCoolerNameCode.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-bit. Both masks, 0xb and 0x9, contain it, so every adapter runs
                // on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings takes and clears the bits.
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
        // Ids 6, 24 and 28 route to the three setters; any other id returns false. A value of the
        // wrong type fails the cast.
        if (6 == variableId) {
            setCoolerData((apps.maxerience.clicktowin.network.model.outlet.CoolerData) variable);
        }
        else if (24 == variableId) {
            setIsNetworkAvailable((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setLanguage((apps.maxerience.clicktowin.utils.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoolerData(@Nullable apps.maxerience.clicktowin.network.model.outlet.CoolerData CoolerData) {
        this.mCoolerData = CoolerData;
        synchronized(this) {
            // 0x1 marks coolerData, which feeds all three outputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setIsNetworkAvailable(@Nullable java.lang.Boolean IsNetworkAvailable) {
        this.mIsNetworkAvailable = IsNetworkAvailable;
        synchronized(this) {
            // 0x2 marks the network flag, which feeds only the photo icon and the status text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language) {
        this.mLanguage = Language;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a change arriving
            // mid-pass stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        apps.maxerience.clicktowin.network.model.outlet.CoolerData coolerData = mCoolerData;
        java.lang.Boolean isNetworkAvailable = mIsNetworkAvailable;
        java.lang.String coolerDataAssetDetails = null;
        java.lang.String coolerDataUploadStatus = null;
        boolean isNetworkAvailableJava_langBooleanFalse = false;

        // 0xb combines coolerData (0x1), the network flag (0x2) and the all-bit (0x8). For
        // example, after setIsNetworkAvailable alone the flags are 0x2: 0x2 & 0xb = 2, so the icon
        // and status are updated, while 0x2 & 0x9 = 0 leaves the name text alone.
        if ((dirtyFlags & 0xbL) != 0) {


                // A null coolerData leaves uploadStatus null. The safeUnbox call below turns a
                // null network flag into false, so both adapters still receive defined inputs.
                if (coolerData != null) {
                    // read coolerData.uploadStatus
                    coolerDataUploadStatus = coolerData.getUploadStatus();
                }


                // read safeUnbox(isNetworkAvailable)
                isNetworkAvailableJava_langBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isNetworkAvailable);
            // 0x9 combines coolerData and the all-bit, so the asset details are read only when the
            // item changed or a full pass runs.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (coolerData != null) {
                        // read coolerData.assetDetails
                        coolerDataAssetDetails = coolerData.getAssetDetails();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // enableTakePhoto receives the unboxed flag and the status string. setUploadStatus
            // receives the whole CoolerData, which may be null.
            apps.maxerience.clicktowin.BindingAdapterKt.enableTakePhoto(this.ivTakePhoto, isNetworkAvailableJava_langBooleanFalse, coolerDataUploadStatus);
            apps.maxerience.clicktowin.BindingAdapterKt.setUploadStatus(this.tvStatus, coolerData, isNetworkAvailableJava_langBooleanFalse);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Null asset details reach setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoolerNameCode, coolerDataAssetDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coolerData
        flag 1 (0x2L): isNetworkAvailable
        flag 2 (0x4L): language
        flag 3 (0x8L): null
    flag mapping end*/
}
