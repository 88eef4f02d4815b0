/*
 * Fills the scoring screen's button and title texts from a Language object looked up by key. The
 * constructor turns the inflated view tree into a 17-slot array, hands the slots to the superclass
 * fields and marks everything dirty. setLanguage stores the object, sets a dirty bit and asks for
 * a rebind. executeBindings later takes and clears the bits under the lock, then writes five
 * strings into six text views. The bits in mDirtyFlags are the state that the setter,
 * invalidateAll and executeBindings share.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public class FragmentScoringDataBindingImpl extends FragmentScoringDataBinding  {

    /**
     * Null because the layout includes no sub-layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 16 here; slots 0 to
        // 6 (root, button and text views) are filled from the views' binding tags during
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glVStart, 7);
        sViewsWithIds.put(R.id.glVEnd, 8);
        sViewsWithIds.put(R.id.cardSubPeriods, 9);
        sViewsWithIds.put(R.id.glVScore, 10);
        sViewsWithIds.put(R.id.rvSubPeriods, 11);
        sViewsWithIds.put(R.id.cardPeriods, 12);
        sViewsWithIds.put(R.id.glVDate, 13);
        sViewsWithIds.put(R.id.glVPScore, 14);
        sViewsWithIds.put(R.id.glVDiscount, 15);
        sViewsWithIds.put(R.id.rvPeriods, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 17 is the slot count, one more than the highest index (16) used in sViewsWithIds and the
     * casts below.
     */
    public FragmentScoringDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the widget type its superclass field expects, so a slot that mismatched
     * the layout would throw ClassCastException here. The 0 means no observable fields are
     * tracked, which is why onFieldChange returns false.
     */
    private FragmentScoringDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Binding tags are cleared once the views are found, and setRootTag then ties this binding
        // to the root view.
        this.btnDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPScoreTitle.setTag(null);
        this.tvPeriodTitle.setTag(null);
        this.tvScoreTitle.setTag(null);
        this.tvSubPeriodTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so the texts are applied even
        // before any language is set (as null).
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2, the full-refresh bit, instead of adding to them; 0x2
     * lies inside the 0x3 mask, so the next pass rewrites every text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 28 is the language variable, the same id setLanguage reports; any other id returns false,
     * and a value of the wrong type throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setLanguage((apps.maxerience.clicktowin.utils.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so a pass that sees bit 0x1 also sees the new
     * object.
     */
    public void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Copying and clearing the bits in one locked step means a setter running during this pass
        // marks the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageDone = null;
        java.lang.String languagePeriod = null;
        java.lang.String languageScore = null;
        apps.maxerience.clicktowin.utils.Language language = mLanguage;
        java.lang.String languageDiscount = null;
        java.lang.String languageSubPeriod = null;

        // 0x3 covers the language bit 0x1 and the full-refresh bit 0x2; after the constructor the
        // bits are 0x2, so 0x2 & 0x3 = 2 and the texts are computed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null language all five strings stay null and the views get null text.
                if (language != null) {
                    // read language.done
                    languageDone = language.getValue("done");
                    // read language.discount
                    languageDiscount = language.getValue("discount");
                    // read language.score
                    languageScore = language.getValue("score");
                    // read language.lastPeriod
                    languagePeriod = language.getValue("lastPeriod");
                    // read language.subPeriods
                    languageSubPeriod = language.getValue("subPeriods");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDone, languageDone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, languageDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPScoreTitle, languageScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriodTitle, languagePeriod);
            // The score string feeds both tvPScoreTitle and tvScoreTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreTitle, languageScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubPeriodTitle, languageSubPeriod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
