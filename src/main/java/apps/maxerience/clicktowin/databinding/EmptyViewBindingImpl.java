/*
 * Shows one localized message in a single text view, using the text a Language object returns for
 * the key "itemNotAvailable". setLanguage stores the object, sets a dirty bit and asks for a
 * rebind. executeBindings later reads and clears the bits under the object lock and puts the
 * looked-up text into the view, or null when no language is set.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmptyViewBindingImpl extends EmptyViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new language and 0x2 a full refresh; the start value -1 has every bit set
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public EmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so mapBindings fills a one-slot array whose index 0 is
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
        // Clears the layout tag that mapBindings read to find this view.
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by the full-refresh bit,
                // which the 0x3 mask in executeBindings still matches.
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
        // 28 is the id that setLanguage also passes to notifyPropertyChanged; any other id changes
        // nothing and returns false.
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
        synchronized(this) {
            // Reading and resetting under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AndroidLanguageItemNotAvailableMLanguageValueItemNotAvailable = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 covers both bits: after setLanguage alone the flags are 0x1, and 0x1 & 0x3
            // = 1, so the text is looked up and set.
            AndroidLanguageItemNotAvailableMLanguageValueItemNotAvailable = ((mLanguage) != null) ? mLanguage.getValue("itemNotAvailable") : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, AndroidLanguageItemNotAvailableMLanguageValueItemNotAvailable);
        }
    }
}
