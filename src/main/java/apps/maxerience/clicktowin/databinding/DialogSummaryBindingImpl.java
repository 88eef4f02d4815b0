/*
 * Concrete binding for dialog_summary that pushes three inputs into the views: Language strings
 * fill the title, the headings and the button labels, and the two scene totals are written as
 * text. Each setter stores its value, sets one bit in mDirtyFlags, notifies observers and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The constructor maps the inflated hierarchy into an 18-slot array,
 * hands the views to the base class, and forces a full first bind through invalidateAll.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.utils.Language;

public class DialogSummaryBindingImpl extends DialogSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id; each value is that
        // view's slot in the bindings array, after the tagged slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.glVNameSubScene, 11);
        sViewsWithIds.put(R.id.glVPreviousScene, 12);
        sViewsWithIds.put(R.id.rvSummary, 13);
        sViewsWithIds.put(R.id.LayoutTotal, 14);
        sViewsWithIds.put(R.id.glVEnd, 15);
        sViewsWithIds.put(R.id.glVTotal, 16);
        sViewsWithIds.put(R.id.glVPreviousSceneTotal, 17);
    }

    /**
     * mapBindings walks root and fills 18 slots (0 to 17) before the private constructor casts
     * them.
     */
    public DialogSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor exactly; for example, slot 14 is
        // LayoutTotal and slot 0, the root, is clDialogBox. A local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Only the views in slots 0 to 9, the ones that carry bindings, have their lookup tags
        // cleared; views found through sViewsWithIds keep their tags.
        this.btnResume.setTag(null);
        this.btnSubmit.setTag(null);
        this.clDialogBox.setTag(null);
        this.tvCurrentScene.setTag(null);
        this.tvCurrentSceneTotal.setTag(null);
        this.tvNameSubscene.setTag(null);
        this.tvPreviousScene.setTag(null);
        this.tvPreviousSceneTotal.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        // Links root to this binding so a later bind on the same view finds this binding.
        setRootTag(root);
        // Queues the first bind, so every view gets its text even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is part of every mask in executeBindings (0x9, 0xa, 0xc), so this
                // one bit refreshes all views; plain assignment is enough because no other bit
                // would add anything.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed.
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
        if (9 == variableId) {
            setCurrentTotalScenes((Integer) variable);
        }
        else if (28 == variableId) {
            setLanguage((apps.maxerience.clicktowin.utils.Language) variable);
        }
        else if (38 == variableId) {
            setPreviousTotalScenes((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentTotalScenes(@Nullable Integer CurrentTotalScenes) {
        // The value is stored before the bit is set, so the scheduled bind reads the new value.
        this.mCurrentTotalScenes = CurrentTotalScenes;
        synchronized(this) {
            // Bit 0 falls only in mask 0x9, which redraws tvCurrentSceneTotal and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Bit 1 falls only in mask 0xa, so all seven Language-driven labels are read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setPreviousTotalScenes(@Nullable Integer PreviousTotalScenes) {
        this.mPreviousTotalScenes = PreviousTotalScenes;
        synchronized(this) {
            // Bit 2 falls only in mask 0xc, which redraws tvPreviousSceneTotal and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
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
            // The flags are copied and cleared together under the lock; a setter that runs during
            // binding leaves a fresh bit and triggers another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and all later branches use these snapshots.
        java.lang.Integer currentTotalScenes = mCurrentTotalScenes;
        java.lang.String nameSubScene = null;
        java.lang.String currentTotalScenesJavaLangStringNull = null;
        java.lang.String resume = null;
        java.lang.String submit = null;
        apps.maxerience.clicktowin.utils.Language language = mLanguage;
        java.lang.String currentScene = null;
        java.lang.String previousScene = null;
        java.lang.Integer previousTotalScenes = mPreviousTotalScenes;
        java.lang.String summary = null;
        java.lang.String previousTotalScenesJavaLangStringNull = null;
        java.lang.String totalScene = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // read String.valueOf(safeUnbox(currentTotalScenes))
                currentTotalScenesJavaLangStringNull = java.lang.String.valueOf(ViewDataBinding.safeUnbox(currentTotalScenes));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With no Language set, every label string stays null and null is passed to each
                // view.
                if (language != null) {
                    // read language.getValue("resumeScene")
                    resume = language.getValue("resumeScene");
                    // read language.getValue("nameSubScene")
                    nameSubScene = language.getValue("nameSubScene");
                    // read language.getValue("totalScene")
                    totalScene = language.getValue("totalScene");
                    // read language.getValue("currentScene")
                    currentScene = language.getValue("currentScene");
                    // read language.getValue("submit")
                    submit = language.getValue("submit");
                    // read language.getValue("summary")
                    summary = language.getValue("summary");
                    // read language.getValue("previousScene")
                    previousScene = language.getValue("previousScene");
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read String.valueOf(safeUnbox(previousTotalScenes))
                previousTotalScenesJavaLangStringNull = java.lang.String.valueOf(ViewDataBinding.safeUnbox(previousTotalScenes));
        }
        // Each write block uses the same mask as the block that computed its values, so a view is
        // never set from a local that was not read.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnResume, resume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, submit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentScene, currentScene);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameSubscene, nameSubScene);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreviousScene, previousScene);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, summary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, totalScene);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentSceneTotal, currentTotalScenesJavaLangStringNull);
        }
        // Example: setPreviousTotalScenes(null) sets 0x4. Since 0x4 & 0xc is non-zero, this view
        // shows "0". Since 0x4 & 0x9 and 0x4 & 0xa are both zero, the other views are left
        // untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreviousSceneTotal, previousTotalScenesJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentTotalScenes
        flag 1 (0x2L): language
        flag 2 (0x4L): previousTotalScenes
        flag 3 (0x8L): null
    flag mapping end*/
}
