/*
 * Implements the fragment_outlets binding. The constructor maps the inflated tree into a 14-slot
 * array, wires the included empty_view binding and marks everything dirty. setLanguage sets a bit
 * in mDirtyFlags and schedules a rebind. executeBindings drains the bits under the object's lock
 * and, when the language or full-invalidate bit is set, writes the localized score and uploaded
 * labels before running the included binding.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public class FragmentOutletsBindingImpl extends FragmentOutletsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 holds the included empty_view binding, placed under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {3},
            new int[] {R.layout.empty_view});
        // Views found by id fill slots 4 to 13, while slots 1 and 2 are the score and uploaded
        // labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPeriod, 4);
        sViewsWithIds.put(R.id.tvPeriod, 5);
        sViewsWithIds.put(R.id.srlOutlet, 6);
        sViewsWithIds.put(R.id.rvOutlets, 7);
        sViewsWithIds.put(R.id.cvProgress, 8);
        sViewsWithIds.put(R.id.tvPercentCompletion, 9);
        sViewsWithIds.put(R.id.ivNoNetwork, 10);
        sViewsWithIds.put(R.id.pbUploading, 11);
        sViewsWithIds.put(R.id.glVStart, 12);
        sViewsWithIds.put(R.id.glVEnd, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOutletsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOutletsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (apps.maxerience.clicktowin.databinding.EmptyViewBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate views while mapping.
        this.mboundView0.setTag(null);
        this.tvScore.setTag(null);
        this.tvUploaded.setTag(null);
        // Makes this binding the container of emptyView, so rebind requests from emptyView go
        // through this binding.
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x4, which the 0x6 mask in
                // executeBindings treats like a language change.
                mDirtyFlags = 0x4L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id of the "language" binding variable
        if (28 == variableId) {
            setLanguage((apps.maxerience.clicktowin.utils.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Bit 0x2 marks the language changed; executeBindings reads and clears the flags under
            // the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        // Only schedules the rebind; the labels change on the next executeBindings pass, or at
        // once via executePendingBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included emptyView, the single local field passed up to the base
        // class.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((apps.maxerience.clicktowin.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(apps.maxerience.clicktowin.databinding.EmptyViewBinding EmptyView, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 label mask, so an emptyView change rebinds it
                    // without rereading the language strings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together means changes that arrive during this pass set fresh
            // bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String languageValueUploaded = null;
        java.lang.String languageValueScore = null;
        apps.maxerience.clicktowin.utils.Language language = mLanguage;

        // Example: after setLanguage only, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the strings
        // are read; after only an emptyView change, 0x1 & 0x6 = 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null language both strings stay null and both labels end up with no text.
                if (language != null) {
                    // read language.value("uploaded")
                    languageValueUploaded = language.getValue("uploaded");
                    // read language.value("score")
                    languageValueScore = language.getValue("score");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, languageValueScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploaded, languageValueUploaded);
        }
        // Runs regardless of which bits were set.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): language
        flag 2 (0x4L): null
    flag mapping end*/
}
