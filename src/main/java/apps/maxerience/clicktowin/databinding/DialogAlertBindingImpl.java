/*
 * Each setter stores its string, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits and updates only the views whose bits are
 * set. Bits 0x1 to 0x10 belong to checkBoxTxt, positiveBtnTxt, message, title and negativeBtnTxt
 * in that order, and 0x20 marks a full refresh. invalidateAll sets 0x20 from the constructor, so
 * every view is written once. An empty or null title hides tvTitle, and an empty or null checkbox
 * label hides cbCheck; mDirtyFlags is only touched while holding the instance lock.
 */
package apps.maxerience.clicktowin.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public class DialogAlertBindingImpl extends DialogAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id; the number is the slot each takes in
        // the bindings array, after slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDialogBox, 6);
        sViewsWithIds.put(R.id.llButtons, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills a 9-slot array: slots 0 to 5 hold views with
        // binding expressions, slots 6 to 8 the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters, e.g. slot 4 is the cancel
        // button and slot 1 the title, so reordering these casts would hand the wrong view to each
        // field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.cbCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Queues a first pass that writes every bound view, even those whose string is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone forces every block, since each mask in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-refresh bit included, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable was not taken; a
        // non-String value for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setCheckBoxTxt((String) variable);
        }
        else if (37 == variableId) {
            setPositiveBtnTxt((String) variable);
        }
        else if (30 == variableId) {
            setMessage((String) variable);
        }
        else if (45 == variableId) {
            setTitle((String) variable);
        }
        else if (31 == variableId) {
            setNegativeBtnTxt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckBoxTxt(@Nullable String CheckBoxTxt) {
        // Stores first, then marks dirty, so the pass started by requestRebind reads the new
        // value; 0x1 selects the checkbox block.
        this.mCheckBoxTxt = CheckBoxTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter, so property-change listeners
        // learn which property changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPositiveBtnTxt(@Nullable String PositiveBtnTxt) {
        this.mPositiveBtnTxt = PositiveBtnTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setNegativeBtnTxt(@Nullable String NegativeBtnTxt) {
        this.mNegativeBtnTxt = NegativeBtnTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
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
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkBoxTxt = mCheckBoxTxt;
        java.lang.String positiveBtnTxt = mPositiveBtnTxt;
        java.lang.String message = mMessage;
        java.lang.String title = mTitle;
        java.lang.String negativeBtnTxt = mNegativeBtnTxt;
        boolean checkBoxTxtIsEmpty = false;
        boolean titleIsEmpty = false;
        int cbCheckVisibility = 0;
        int tvTitleVisibility = 0;
        java.lang.String titleOrEmpty = null;

        // Mask 0x21 is checkBoxTxt plus full refresh; TextUtils.isEmpty treats null and "" alike,
        // so either one hides the checkbox.
        if ((dirtyFlags & 0x21L) != 0) {

                // read TextUtils.isEmpty(checkBoxTxt)
                checkBoxTxtIsEmpty = TextUtils.isEmpty(checkBoxTxt);
            if((dirtyFlags & 0x21L) != 0) {
                if(checkBoxTxtIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read TextUtils.isEmpty(checkBoxTxt) ? View.GONE : View.VISIBLE
                cbCheckVisibility = ((checkBoxTxtIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Title block, mask 0x28: a title of null or "" yields text "" and View.GONE, while
        // "Notice" yields text "Notice" and View.VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {

                // read TextUtils.isEmpty(title)
                titleIsEmpty = TextUtils.isEmpty(title);
            if((dirtyFlags & 0x28L) != 0) {
                if(titleIsEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read TextUtils.isEmpty(title) ? "" : title
                titleOrEmpty = ((titleIsEmpty) ? ("") : (title));

                // read TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE
                tvTitleVisibility = ((titleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x30 is negativeBtnTxt plus full refresh; the text setter and the isbuttonShowing
        // helper both get the raw string, null included.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, negativeBtnTxt);
            apps.maxerience.clicktowin.BindingAdapterKt.isbuttonShowing(this.btnCancel, negativeBtnTxt);
        }
        // Example: after only setPositiveBtnTxt the flags are 0x2, so only this block (mask 0x22)
        // runs and the other views are left untouched.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOk, positiveBtnTxt);
            apps.maxerience.clicktowin.BindingAdapterKt.isbuttonShowing(this.btnOk, positiveBtnTxt);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Uses the visibility computed in the 0x21 block above; both blocks share one mask, so
            // they always run together.
            this.cbCheck.setVisibility(cbCheckVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The message is written as given, null included; unlike the title, it never hides its
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, message);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Visibility and text both come from the title block above, which ran under the same
            // 0x28 mask.
            this.tvTitle.setVisibility(tvTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleOrEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkBoxTxt
        flag 1 (0x2L): positiveBtnTxt
        flag 2 (0x4L): message
        flag 3 (0x8L): title
        flag 4 (0x10L): negativeBtnTxt
        flag 5 (0x20L): null
        flags 6, 7, 10, 11 (0x40L, 0x80L, 0x400L, 0x800L): branches of TextUtils.isEmpty(title)
        flags 8, 9 (0x100L, 0x200L): branches of TextUtils.isEmpty(checkBoxTxt)
    flag mapping end*/
}
