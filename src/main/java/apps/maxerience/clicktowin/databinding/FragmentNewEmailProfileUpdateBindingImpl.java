/*
 * Connects the profile update views to the language and isLoading variables, using a bit mask of
 * dirty flags to track what needs refreshing. The static tables give each included layout and each
 * view found only by id a slot in a 32-entry array. mapBindings fills that array from the view
 * tree, and the private constructor casts the slots into the base class fields. The setters, and
 * the toolbar change callback, OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the mask under the lock and writes the texts and hints from Language, and
 * passes isLoading to the progress bar. Invalidation, the lifecycle owner and execution are all
 * passed on to the two included bindings.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.utils.Language;

public class FragmentNewEmailProfileUpdateBindingImpl extends FragmentNewEmailProfileUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 slots in total. Slot 0 is the root, 1 to 16 are the views whose texts are set, 17 and
        // 18 are the includes, and 19 to 31 are views known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Both layouts are included under the root (slot 0). The toolbar binding lands in slot 17
        // and app_progressbar in slot 18.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "app_progressbar"},
            new int[] {17, 18},
            new int[] {R.layout.toolbar,
                R.layout.app_progressbar});
        // Each put ties a view id to its slot, so mapBindings can place those views in the array
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPoster, 19);
        sViewsWithIds.put(R.id.svProfileUpdate, 20);
        sViewsWithIds.put(R.id.glVPoster, 21);
        sViewsWithIds.put(R.id.tilOldPassword, 22);
        sViewsWithIds.put(R.id.ivNewPasswordInstruction, 23);
        sViewsWithIds.put(R.id.tilNewPassword, 24);
        sViewsWithIds.put(R.id.ivConfNewPasswordInstruct, 25);
        sViewsWithIds.put(R.id.tilConfNewPassword, 26);
        sViewsWithIds.put(R.id.cbTermsCondition, 27);
        sViewsWithIds.put(R.id.glHBottom, 28);
        sViewsWithIds.put(R.id.glVStart, 29);
        sViewsWithIds.put(R.id.glVEnd, 30);
        sViewsWithIds.put(R.id.flChildContent, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included progress bar. It has no public field, so only this class sets its
     * loading flag.
     */
    @NonNull
    private final apps.maxerience.clicktowin.databinding.AppProgressbarBinding mboundView01;
    /**
     * Starts as -1, with every bit set, so the binding counts as pending until invalidateAll
     * replaces the mask. Bits: 0x1 is a toolbar change, 0x2 isLoading, 0x4 language, 0x8 a full
     * refresh.
     */
    private long mDirtyFlags = -1L;
    public FragmentNewEmailProfileUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the filled 32-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentNewEmailProfileUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, slot 0 for viewHeader, which matches
        // onFieldChange. Each cast must fit its slot; for example, bindings[16] must be the
        // button.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ScrollView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (apps.maxerience.clicktowin.databinding.ToolbarBinding) bindings[17]
            );
        // Once the views have been found, the layout's binding tags are no longer needed, so they
        // are cleared.
        this.btnSignUp.setTag(null);
        this.etConfNewPassword.setTag(null);
        this.etConfNewPassword1.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etNewPassword.setTag(null);
        this.etNewPassword1.setTag(null);
        this.etOldPassword.setTag(null);
        this.etOldPassword1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (apps.maxerience.clicktowin.databinding.AppProgressbarBinding) bindings[18];
        // Registers the progress bar binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.tvConfNewPassword.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvLastName.setTag(null);
        this.tvNewPassword.setTag(null);
        this.tvOldPassword.setTag(null);
        this.tvTermsCondition.setTag(null);
        this.tvTitle.setTag(null);
        // Registers the toolbar binding as a child as well.
        setContainedBinding(this.viewHeader);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in. 0x8 is inside both the 0xc text mask and
                // the 0xa loading mask, so one pass redoes everything.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so their views refresh in the same cycle.
        viewHeader.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flags are set or if either child still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 and 28 are the same variable ids that the setters send to notifyPropertyChanged. For
        // any other id the method returns false, so the caller knows this layout has no such
        // variable.
        if (23 == variableId) {
            // The cast throws ClassCastException if the value is not a Boolean.
            setIsLoading((Boolean) variable);
        }
        else if (28 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewHeader.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 from the toolbar sets bit 0x1. Other field ids return false and leave
        // the mask unchanged.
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
        // Reads and clears the mask in one locked step. A setter called during this pass therefore
        // sets fresh bits for the next pass rather than losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied into locals once, so the whole pass uses a single consistent
        // value of each.
        java.lang.Boolean isLoading = mIsLoading;
        apps.maxerience.clicktowin.utils.Language language = mLanguage;
        java.lang.String languageSave = null;
        java.lang.String languageConfirmPassword = null;
        java.lang.String languageNewPassword = null;
        java.lang.String languageLastName = null;
        java.lang.String languageProfileUpdate = null;
        java.lang.String languageFirstName = null;
        java.lang.String languageOldPassword = null;
        java.lang.String languageAgreeWithTermsConditions = null;

        // 0xc is language (0x4) plus full refresh (0x8). For example, after only setLanguage the
        // flags are 0x4, and 0x4 & 0xc is nonzero, so the texts are reread. After only
        // setIsLoading the flags are 0x2, and 0x2 & 0xc is 0, so the texts are skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null language every string stays null, so the views below get null text
                // and hints.
                if (language != null) {
                    // read language.getValue("agreeWithTermsAndConditions")
                    languageAgreeWithTermsConditions = language.getValue("agreeWithTermsAndConditions");
                    // read language.getValue("save")
                    languageSave = language.getValue("save");
                    // read language.getValue("oldPassword")
                    languageOldPassword = language.getValue("oldPassword");
                    // read language.getValue("firstName")
                    languageFirstName = language.getValue("firstName");
                    // read language.getValue("profileUpdate")
                    languageProfileUpdate = language.getValue("profileUpdate");
                    // read language.getValue("lastName")
                    languageLastName = language.getValue("lastName");
                    // read language.getValue("newPassword")
                    languageNewPassword = language.getValue("newPassword");
                    // read language.getValue("confirmPassword")
                    languageConfirmPassword = language.getValue("confirmPassword");
                }
        }
        // Uses the same mask as the reads above, so the views are written exactly when their
        // strings were refreshed.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignUp, languageSave);
            // The TextInputEditText and the plain edit text for each password receive the same
            // hint.
            this.etConfNewPassword.setHint(languageConfirmPassword);
            this.etConfNewPassword1.setHint(languageConfirmPassword);
            this.etFirstName.setHint(languageFirstName);
            this.etLastName.setHint(languageLastName);
            this.etNewPassword.setHint(languageNewPassword);
            this.etNewPassword1.setHint(languageNewPassword);
            this.etOldPassword.setHint(languageOldPassword);
            this.etOldPassword1.setHint(languageOldPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfNewPassword, languageConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstName, languageFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, languageLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewPassword, languageNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldPassword, languageOldPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsCondition, languageAgreeWithTermsConditions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, languageProfileUpdate);
        }
        // 0xa is isLoading (0x2) plus full refresh (0x8). For example, flags of 0x4 give 0x4 & 0xa
        // = 0, so the progress bar is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setIsLoading(isLoading);
        }
        // The children run after this binding's writes, so their own pending changes apply in the
        // same pass.
        executeBindingsOn(viewHeader);
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): viewHeader
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): language
        flag 3 (0x8L): null
    flag mapping end*/
}
