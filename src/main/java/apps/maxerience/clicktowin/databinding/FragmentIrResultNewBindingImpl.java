/*
 * Applies three variables to the fragment_ir_result_new views. irResult's image URL goes to the
 * result image, isExpanded to the arrow, and language to the result-image label. Setters set dirty
 * bits: 0x1 for irResult, 0x2 for isExpanded and 0x4 for language, while 0x8 marks a full
 * invalidate. executeBindings takes and clears the bits under the lock, then tests the masks 0x9,
 * 0xa and 0xc so each view is touched only when its own input or the invalidate bit is set. For
 * example, a lone setLanguage leaves 0x4: only 0xc matches it, so only the label is rewritten.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import apps.maxerience.clicktowin.BindingAdapterKt;
import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.model.irresult.IrResultResponse;
import apps.maxerience.clicktowin.utils.Language;

import com.google.android.material.tabs.TabLayout;

public class FragmentIrResultNewBindingImpl extends FragmentIrResultNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 3 are missing here because those views are found by binding tags, which the
     * constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvBrands, 4);
        sViewsWithIds.put(R.id.glVStart, 5);
        sViewsWithIds.put(R.id.glVEnd, 6);
        sViewsWithIds.put(R.id.glHTop, 7);
        sViewsWithIds.put(R.id.tabLayoutIrResult, 8);
    }

    /**
     * All bits set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;


    public FragmentIrResultNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, because the highest slot in use is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentIrResultNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[7]
                , (Guideline) bindings[6]
                , (Guideline) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TabLayout) bindings[8]
                , (AppCompatTextView) bindings[1]
                );
        // Clears the tags on the four tag-found views once mapping is complete.
        this.ivExpandCollapse.setTag(null);
        this.ivResultImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResultImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because every mask includes 0x8, a full invalidate reloads the image, the arrow
                // and the label together.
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
        // The ids are the same numbers the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails its cast.
        if (16 == variableId) {
            setIrResult((IrResultResponse) variable);
        }
        else if (21 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (28 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIrResult(@Nullable IrResultResponse IrResult) {
        this.mIrResult = IrResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps bits set by concurrent setters
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isExpandedBoolean = false;
        IrResultResponse irResult = mIrResult;
        Boolean isExpanded = mIsExpanded;
        Language language = mLanguage;
        String irResultImageUrl = null;
        String languageResultImage = null;

        // With a null irResult the URL stays null and loadImage receives null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (irResult != null) {
                    // read irResult.imageUrl
                    irResultImageUrl = irResult.getImageUrl();
                }
        }
        // A null isExpanded unboxes to false.
        if ((dirtyFlags & 0xaL) != 0) {
                // read isExpanded
                isExpandedBoolean = ViewDataBinding.safeUnbox(isExpanded);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (language != null) {
                    // read language.getValue("resultImage")
                    languageResultImage = language.getValue("resultImage");
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapterKt.setExpandableViewArrow(this.ivExpandCollapse, isExpandedBoolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The null, 0.0f and FIT_XY arguments are fixed here, so every reload uses the same
            // options and only the URL varies.
            BindingAdapterKt.loadImage(this.ivResultImage, irResultImageUrl, null, 0.0f, ImageView.ScaleType.FIT_XY);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvResultImage, languageResultImage);
        }
    }
}
