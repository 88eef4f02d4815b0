/*
 * Concrete binding for fragment_scenes that turns the language, the captured-image count and the
 * finish flag into view state. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * the property and requests a rebind. executeBindings later snapshots and clears those bits under
 * the object lock, then updates only the views whose inputs changed. Bit 0x8 marks a full refresh
 * set by invalidateAll; it is part of every mask, so a full pass rewrites all five bound views.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public class FragmentScenesBindingImpl extends FragmentScenesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 6 to 10 in the bindings
        // array; slots 0 to 5 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glVStart, 6);
        sViewsWithIds.put(R.id.glVEnd, 7);
        sViewsWithIds.put(R.id.rvAssets, 8);
        sViewsWithIds.put(R.id.llScenes, 9);
        sViewsWithIds.put(R.id.rvHScenes, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScenesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array, one slot for each view
        // this binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentScenesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable object is tracked. Each cast must match
        // its slot; for example, glVEnd comes from slot 7 and glVStart from slot 6, as placed in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.btnFinish.setTag(null);
        this.groupScenes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCapturedImages.setTag(null);
        this.tvDetailedReport.setTag(null);
        this.tvSelectScene.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, so any pending bits are replaced; 0x8 alone
                // still matches every mask in executeBindings.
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
        // Routes an id to its setter and returns false for unknown ids; each id matches the one
        // its setter passes to notifyPropertyChanged.
        if (28 == variableId) {
            setLanguage((apps.maxerience.clicktowin.utils.Language) variable);
        }
        else if (3 == variableId) {
            setCapturedImageCount((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setEnableFinish((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setCapturedImageCount(@Nullable java.lang.Integer CapturedImageCount) {
        this.mCapturedImageCount = CapturedImageCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setEnableFinish(@Nullable java.lang.Boolean EnableFinish) {
        this.mEnableFinish = EnableFinish;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the flags under the lock means a setter that runs during this
        // pass sets fresh bits and triggers another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        apps.maxerience.clicktowin.utils.Language language = mLanguage;
        java.lang.Integer capturedImageCount = mCapturedImageCount;
        java.lang.Boolean enableFinish = mEnableFinish;
        java.lang.String languageSelectSceneLanguageValueString = null;
        java.lang.String stringFormatLanguageImageCapturedLanguageValueString1CapturedImageCount = null;
        java.lang.String languageFinishLanguageValueString = null;
        int capturedImageCountIntVisibleInvisibleViewVISIBLEViewGONE = 0;
        java.lang.String languageValueStringReportLanguageValueString = null;

        // 0xb covers language, count or full refresh, the inputs of the captured-images text. For
        // example, setCapturedImageCount(3) alone gives 0x2, which enters this block. It skips the
        // 0x9 label reads, formats the imageCaptured string with 3 and, since 3 is greater than 0,
        // picks VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {

                // Labels are read only when the language changed or a full refresh is pending;
                // they stay null when language is null.
                if ((dirtyFlags & 0x9L) != 0 && language != null) {
                    // read language.getValue("selectScene")
                    languageSelectSceneLanguageValueString = language.getValue("selectScene");
                    // read language.getValue("finish")
                    languageFinishLanguageValueString = language.getValue("finish");
                    // read language.getValue("report")
                    languageValueStringReportLanguageValueString = language.getValue("report");
                }

                // The template is read again on a count-only change because it is needed to format
                // the new number.
                if (language != null) {
                    // read language.getValue("imageCaptured")
                    stringFormatLanguageImageCapturedLanguageValueString1CapturedImageCount = language.getValue("imageCaptured");
                }

                // read String.format(language.getValue("imageCaptured"), capturedImageCount)
                stringFormatLanguageImageCapturedLanguageValueString1CapturedImageCount = java.lang.String.format(stringFormatLanguageImageCapturedLanguageValueString1CapturedImageCount, capturedImageCount);

                if ((dirtyFlags & 0xaL) != 0) {
                    // safeUnbox turns a null count into 0, so a null count and a zero count both
                    // hide the group with GONE.
                    capturedImageCountIntVisibleInvisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(capturedImageCount)> 0 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }

        // On a count-only pass the label strings are still null, and this guard keeps them from
        // blanking the texts.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFinish, languageFinishLanguageValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailedReport, languageValueStringReportLanguageValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectScene, languageSelectSceneLanguageValueString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only on an enableFinish change or a full refresh; the nullable Boolean goes
            // unchanged to BindingAdapterKt.enableFinish.
            apps.maxerience.clicktowin.BindingAdapterKt.enableFinish(this.btnFinish, enableFinish);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.groupScenes.setVisibility(capturedImageCountIntVisibleInvisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCapturedImages, stringFormatLanguageImageCapturedLanguageValueString1CapturedImageCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): capturedImageCount
        flag 2 (0x4L): enableFinish
        flag 3 (0x8L): null
    flag mapping end*/
}
