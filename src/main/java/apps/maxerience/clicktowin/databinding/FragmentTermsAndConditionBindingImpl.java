/*
 * Binds the terms-and-conditions screen. It maps the layout's views, then sets the texts of the
 * continue button and the accept checkbox from a Language object, and passes each step on to the
 * included toolbar. setLanguage, invalidateAll and the toolbar handler record changes as bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the object lock and applies only
 * what they ask for.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import apps.maxerience.clicktowin.R;

public class FragmentTermsAndConditionBindingImpl extends FragmentTermsAndConditionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the checkbox and button at 1 and 2, the toolbar include at
        // 3, then the PDF viewer and the two guidelines at 4 to 6; these last three carry no
        // expressions.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfViewer, 4);
        sViewsWithIds.put(R.id.glVStart, 5);
        sViewsWithIds.put(R.id.glVEnd, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public FragmentTermsAndConditionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTermsAndConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observed field, the toolbar at index 0; the cast arguments must
        // follow the base class constructor's order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
            , (apps.maxerience.clicktowin.databinding.ToolbarBinding) bindings[3]
            );
        // Only the root and the two views that carry expressions have their tags cleared.
        this.btnContinue.setTag(null);
        this.cbAcceptTC.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all the bits with 0x4, which on its own forces both texts to be set
                // again.
                mDirtyFlags = 4L;
        }
        viewHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change makes this binding report pending as well.
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the language id that is also passed to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (28 == variableId) {
            setLanguage((apps.maxerience.clicktowin.utils.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language) {
        // Null is allowed; both texts are then set to null.
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHeader((apps.maxerience.clicktowin.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHeader(apps.maxerience.clicktowin.databinding.ToolbarBinding ViewHeader, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so that a rebind follows; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Reading and clearing in one locked step keeps any change that arrives during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        apps.maxerience.clicktowin.utils.Language language = mLanguage;
        java.lang.String languageContinue = null;
        java.lang.String languageAcceptTermsConditions = null;

        // Runs on bit 0x2 or 0x4. A toolbar-only change gives 0x1 & 0x6 = 0, so both texts stay as
        // they are.
        if ((dirtyFlags & 0x6L) != 0) {



                if (language != null) {
                    // read language.continue
                    languageContinue = language.getValue("continue");
                    // read language.acceptTermsConditions
                    languageAcceptTermsConditions = language.getValue("acceptTermsConditions");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnContinue, languageContinue);
            // The checkbox is a TextView subclass, so the same text adapter sets its label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbAcceptTC, languageAcceptTermsConditions);
        }
        // The toolbar is rebound on every pass.
        executeBindingsOn(viewHeader);
    }
    /* flag mapping
        flag 0 (0x1L): viewHeader
        flag 1 (0x2L): language
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
