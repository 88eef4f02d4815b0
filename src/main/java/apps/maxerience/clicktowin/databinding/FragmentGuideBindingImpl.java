/*
 * Binds the guide screen's layout, which has no data variables, so the only binding work is wiring
 * views. mapBindings fills an eight-slot array: slot 0 holds the root FrameLayout, and slots 1 to
 * 7 come from the id table. The constructor casts the slots into the superclass fields. The sole
 * state is a dirty-flag word: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import apps.maxerience.clicktowin.R;

public class FragmentGuideBindingImpl extends FragmentGuideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which is
     * why mapBindings is asked for 8 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivVolume, 3);
        sViewsWithIds.put(R.id.glVStart, 4);
        sViewsWithIds.put(R.id.glVEnd, 5);
        sViewsWithIds.put(R.id.fullScreen, 6);
        sViewsWithIds.put(R.id.glVEndBottom, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers in sViewsWithIds. For example, slot 6 is the
        // fullScreen image and slot 0 is the root passed as videoLayout. Renumbering the table
        // without changing these indices would cast the wrong view.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[6], (Guideline) bindings[5],
                (Guideline) bindings[7], (Guideline) bindings[4], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3], (FrameLayout) bindings[0], (PlayerView) bindings[1]);
        // Clears the binding tag left on the root by the layout, then setRootTag attaches this
        // binding object to the root view.
        this.videoLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since no expressions in this layout need evaluating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
