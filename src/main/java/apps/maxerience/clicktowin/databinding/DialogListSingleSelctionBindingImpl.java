/*
 * Binds title as its only variable: setTitle sets bit 0x1, and invalidateAll sets the full-refresh
 * bit 0x2. executeBindings copies and clears the bits under the instance lock and, when either bit
 * is set, writes tvTitle's text and visibility. The RecyclerView is only located, never written. A
 * null or empty title hides tvTitle and sets its text to "".
 */
package apps.maxerience.clicktowin.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public class DialogListSingleSelctionBindingImpl extends DialogListSingleSelctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rvItems has no binding expression, so it is found by id into slot 2 of the bindings
        // array.
        sViewsWithIds.put(R.id.rvItems, 2);
    }

    public DialogListSingleSelctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title, and 2 the list found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogListSingleSelctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view in slot 0 doubles as clDialogBox, so this class needs no separate root
        // field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.clDialogBox.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Full refresh on creation, so the title's text and visibility are set even if setTitle is
        // never called.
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
        // Any other id returns false, telling the caller this binding did not take the variable.
        if (45 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stores the string before setting the bit so the pass queued by requestRebind sees it.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
        java.lang.String title = mTitle;
        boolean titleIsEmpty = false;
        int tvTitleVisibility = 0;
        java.lang.String titleOrEmpty = null;

        // Mask 0x3 covers the title bit and the full-refresh bit; e.g. title "" gives titleOrEmpty
        // "" and View.GONE, while title "Pick one" gives that text and View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(title)
                titleIsEmpty = TextUtils.isEmpty(title);
            if((dirtyFlags & 0x3L) != 0) {
                if(titleIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(title) ? "" : title
                titleOrEmpty = ((titleIsEmpty) ? ("") : (title));

                // read TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE
                tvTitleVisibility = ((titleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text first, then visibility, both from the values computed just above under the same
            // mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleOrEmpty);
            this.tvTitle.setVisibility(tvTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
        flags 2-5 (0x4L, 0x8L, 0x10L, 0x20L): branches of TextUtils.isEmpty(title)
    flag mapping end*/
}
