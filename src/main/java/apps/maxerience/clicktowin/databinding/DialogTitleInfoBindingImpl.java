/*
 * Concrete binding for dialog_title_info: Language supplies the OK and cancel labels, the title
 * and message strings go straight to their text views, and each button string is passed with its
 * button to BindingAdapterKt.isbuttonShowing. Setters store a value, set one dirty bit, notify
 * observers and request a rebind. executeBindings takes and clears the bits and runs only the
 * blocks whose mask overlaps them. The constructor maps five tagged views, keeps the root layout
 * privately, and starts with a full bind.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.utils.Language;

public class DialogTitleInfoBindingImpl extends DialogTitleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Since no views are found by id alone, all five slots are filled from view tags.
        sViewsWithIds = null;
    }
    /**
     * The root layout sits in slot 0 and is held here because the base class exposes no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTitleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTitleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 title, 2 info, 3 cancel, 4 ok.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // All five mapped views carry bindings, so each has its lookup tag cleared.
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) appears in every mask checked in executeBindings, so this bit alone
                // refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (37 == variableId) {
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
        else if (28 == variableId) {
            setLanguage((apps.maxerience.clicktowin.utils.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPositiveBtnTxt(@Nullable String PositiveBtnTxt) {
        this.mPositiveBtnTxt = PositiveBtnTxt;
        synchronized(this) {
            // Bit 0 falls only in mask 0x21, so a new positive text reruns isbuttonShowing for
            // btnOk and changes nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setNegativeBtnTxt(@Nullable String NegativeBtnTxt) {
        this.mNegativeBtnTxt = NegativeBtnTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Bit 4 falls only in mask 0x30, which reads both button labels from Language again.
            mDirtyFlags |= 0x10L;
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
            // The flags are copied and cleared under the lock, so a setter running during the bind
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String positiveBtnTxt = mPositiveBtnTxt;
        java.lang.String message = mMessage;
        java.lang.String title = mTitle;
        java.lang.String negativeBtnTxt = mNegativeBtnTxt;
        apps.maxerience.clicktowin.utils.Language language = mLanguage;
        java.lang.String cancel = null;
        java.lang.String okJavaLangStringLanguageOk = null;

        if ((dirtyFlags & 0x30L) != 0) {



                // A null Language leaves cancel and ok as null, and those nulls are passed to the
                // buttons.
                if (language != null) {
                    // read language.getValue("cancel")
                    cancel = language.getValue("cancel");
                    // read language.getValue("ok")
                    okJavaLangStringLanguageOk = language.getValue("ok");
                }
        }
        // The button labels come from Language, not from negativeBtnTxt or positiveBtnTxt; those
        // two strings are used only in the isbuttonShowing calls below.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, cancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOk, okJavaLangStringLanguageOk);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Example: setNegativeBtnTxt sets 0x8, and 0x8 & 0x28 is non-zero, so this call runs
            // while btnCancel's label is left unchanged.
            apps.maxerience.clicktowin.BindingAdapterKt.isbuttonShowing(this.btnCancel, negativeBtnTxt);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            apps.maxerience.clicktowin.BindingAdapterKt.isbuttonShowing(this.btnOk, positiveBtnTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The message reaches tvInfo exactly as set, with null passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, message);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): positiveBtnTxt
        flag 1 (0x2L): message
        flag 2 (0x4L): title
        flag 3 (0x8L): negativeBtnTxt
        flag 4 (0x10L): language
        flag 5 (0x20L): null
    flag mapping end*/
}
