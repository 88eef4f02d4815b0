/*
 * Fills the fragment_language views from a Language. setLanguage, or setVariable with id 28,
 * records the change as a bit in a dirty mask and requests a rebind. executeBindings later takes
 * the mask, clears it, and writes the "save" entry onto btnSave. Reads and writes of the mask
 * happen under synchronized(this), so a setter and a binding pass never see it half-updated.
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

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id and stored at these slots of the
        // bindings array; slots 0 and 1 are filled by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glVStart, 2);
        sViewsWithIds.put(R.id.glVEnd, 3);
        sViewsWithIds.put(R.id.spLanguage, 4);
    }

    /**
     * Bit 0x1 marks a changed language and bit 0x2 forces a full rebind. The starting -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout at 0, the save button at 1, the guidelines at 2
        // and 3, and the spinner at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            );
        // Clears the tags on the two views that carry expressions once mapBindings has run.
        this.btnSave.setTag(null);
        this.clLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the only variable this layout accepts; any other id returns false, which lets
        // the caller tell the value was ignored.
        if (28 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set before the notify and the rebind request, so the scheduled pass
        // finds it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageSaveAndroid = null;
        apps.maxerience.clicktowin.utils.Language language = mLanguage;

        // Mask 0x3 covers both the language bit and the full-rebind bit. After setLanguage the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the label is read. A null language leaves
        // the text null, which empties btnSave.
        if ((dirtyFlags & 0x3L) != 0) {



                if (language != null) {
                    // read language.getValue("save")
                    languageSaveAndroid = language.getValue("save");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSave, languageSaveAndroid);
        }
    }
}
