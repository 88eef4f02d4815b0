/*
 * Binds a card row that shows two localized titles, one for a date-time column and one for a
 * points column. The constructor maps the inflated view tree into an array, hands the views to the
 * parent type, clears their tags and marks everything dirty. Setters store a value, set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and writes only the titles whose inputs changed, reading both strings from the
 * Language object.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemExpRvChildOutletsessionDataBindingImpl extends ItemExpRvChildOutletsessionDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array. Slots 3 to 5 are used here; slot 0 is the root and slots 1 and 2 are the two
        // bound title views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.cardSubPeriods, 3);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.glVPoints, 4);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.rvDateTime, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemExpRvChildOutletsessionDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root at 0, the two bound text views at 1 and 2, and the
        // three id-only views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExpRvChildOutletsessionDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked (count 0), and onFieldChange correspondingly
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvDateTimeTitle.setTag(null);
        this.tvScoreTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the titles are written even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the all-bit. The mask checked in executeBindings includes it, so
                // the next pass refreshes both titles.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not handle. A value of the wrong type for a
        // handled id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (24 == variableId) {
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

    public void setIsNetworkAvailable(@Nullable java.lang.Boolean IsNetworkAvailable) {
        this.mIsNetworkAvailable = IsNetworkAvailable;
    }

    public void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language) {
        this.mLanguage = Language;
        // Bit 0x2 is set under the same lock that executeBindings uses, so a bit set during a pass
        // is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so changes made while
            // binding stay pending instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        apps.maxerience.clicktowin.utils.Language language = mLanguage;
        java.lang.String languagePoints = null;
        java.lang.String languageDateTime = null;

        // 0x6 is language (0x2) combined with the all-bit (0x4). For example, after setLanguage
        // alone the flags are 0x2, and 0x2 & 0x6 = 2, so both titles refresh. A flag of 0x1 alone
        // gives 0, and nothing is touched.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null language, both strings stay null and the titles are set to null.
                if (language != null) {
                    // read language.points
                    languagePoints = language.getValue("points");
                    // read language.dateTime
                    languageDateTime = language.getValue("dateTime");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTimeTitle, languageDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreTitle, languagePoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNetworkAvailable
        flag 1 (0x2L): language
        flag 2 (0x4L): null
    flag mapping end*/
}
