/*
 * Drives the fragment_ir_result views from two variables: language supplies label text, and
 * isExpanded controls the result card's visibility and the arrow. Each setter ORs a bit into
 * mDirtyFlags, notifies listeners, and requests a rebind. executeBindings takes and clears those
 * bits under the lock, then updates only the views whose inputs changed. The bits are 0x1 for
 * language, 0x4 for isExpanded and 0x8 for a full invalidate. The mask 0x9 selects the text work
 * and 0xc selects the visibility work, so a full invalidate triggers both. setIrResult only stores
 * its value, and executeBindings never reads it.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import apps.maxerience.clicktowin.BindingAdapterKt;
import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.model.irresult.IrResultResponse;
import apps.maxerience.clicktowin.utils.Language;

import com.google.android.material.tabs.TabLayout;
import com.otaliastudios.zoom.ZoomImageView;

public class FragmentIrResultBindingImpl extends FragmentIrResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 4 are absent here because those views are found by the binding tags set in the
     * layout, which the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glVStart, 5);
        sViewsWithIds.put(R.id.glVEnd, 6);
        sViewsWithIds.put(R.id.glHTop, 7);
        sViewsWithIds.put(R.id.tabLayoutIrResult, 8);
        sViewsWithIds.put(R.id.nsvIRResult, 9);
        sViewsWithIds.put(R.id.clUpperBox, 10);
        sViewsWithIds.put(R.id.ivResultImage, 11);
        sViewsWithIds.put(R.id.pbIrImage, 12);
        sViewsWithIds.put(R.id.clSkuSummary, 13);
        sViewsWithIds.put(R.id.tvSkuSummaryCount, 14);
        sViewsWithIds.put(R.id.rvIrResult, 15);
    }

    /**
     * All bits set, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root ConstraintLayout, kept only so its binding tag can be cleared.
     */
    private final ConstraintLayout mboundView0;


    public FragmentIrResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, because the highest slot in use is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentIrResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must follow the superclass constructor's parameter order. For example, slot 3
        // is cardIrResult and slot 1 is tvResultImage.
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (CardView) bindings[13]
                , (RelativeLayout) bindings[10]
                , (Guideline) bindings[7]
                , (Guideline) bindings[6]
                , (Guideline) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (ZoomImageView) bindings[11]
                , (NestedScrollView) bindings[9]
                , (ProgressBar) bindings[12]
                , (RecyclerView) bindings[15]
                , (TabLayout) bindings[8]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[4]
                );
        // Clears the tags on the five tag-found views, which are slots 0 to 4, once mapping is
        // done.
        this.cardIrResult.setTag(null);
        this.ivExpandCollapse.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResultImage.setTag(null);
        this.tvSkuSummaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable. Because both masks 0x9 and 0xc include it, a full
                // invalidate recomputes both the text and the visibility.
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
        // The ids match those the setters pass to notifyPropertyChanged: 28 for language and 21
        // for isExpanded, while 16 is routed to setIrResult. Any other id returns false, and a
        // value of the wrong type fails its cast.
        if (28 == variableId) {
            setLanguage((Language) variable);
        }
        else if (16 == variableId) {
            setIrResult((IrResultResponse) variable);
        }
        else if (21 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass redoes only the two text views.
     */
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Stores the value with no dirty bit, no notification and no rebind request.
     */
    public void setIrResult(@Nullable IrResultResponse IrResult) {
        this.mIrResult = IrResult;
    }
    /**
     * Sets bit 0x4, so the next pass redoes only the card visibility and the arrow.
     */
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setter running during this pass leaves
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Language language = mLanguage;
        String languageResultImage = null;
        Boolean isExpanded = mIsExpanded;
        String languageSku = null;
        boolean isExpandedBoolean = false;
        int isExpandedViewVisibleViewGone = 0;

        // 0x9 is the language bit or the invalidate bit. With a null language both strings stay
        // null, and the two text views are then set to null text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (language != null) {
                    // read Language.getValue("resultImage")
                    languageResultImage = language.getValue("resultImage");
                    // read Language.getValue("sku")
                    languageSku = language.getValue("sku");
                }
        }
        // 0xc is the isExpanded bit or the invalidate bit. For example, Boolean.TRUE gives
        // VISIBLE, while FALSE or null gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                // read isExpanded
                isExpandedBoolean = ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0xcL) != 0) {
                if(isExpandedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read isExpanded ? View.VISIBLE : View.GONE
                isExpandedViewVisibleViewGone = ((isExpandedBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cardIrResult.setVisibility(isExpandedViewVisibleViewGone);
            // The project's own adapter receives the unboxed flag to set the arrow's look.
            BindingAdapterKt.setExpandableArrowIrImage(this.ivExpandCollapse, isExpandedBoolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Both labels are written together because both come from the same language dirty
            // check.
            TextViewBindingAdapter.setText(this.tvResultImage, languageResultImage);
            TextViewBindingAdapter.setText(this.tvSkuSummaryText, languageSku);
        }
    }
}
