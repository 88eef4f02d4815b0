/*
 * Binds the second sign-up screen. It maps the layout's views into the base class fields, then
 * fills the title, labels, hints, button and terms text with strings looked up in a Language
 * object. A long bit set, mDirtyFlags, records what has changed: setLanguage, invalidateAll and
 * the toolbar handler set bits, and executeBindings later takes and clears them under the object
 * lock and applies only what they call for. The included toolbar and progress-bar bindings are
 * child bindings, so invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to them.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import apps.maxerience.clicktowin.R;

public class FragmentSignupStep2BindingImpl extends FragmentSignupStep2Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two layouts are included at the root (index 0): the toolbar goes into slot 13 and the
        // progress bar into slot 14 of the 27-slot bindings array.
        sIncludes = new IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "app_progressbar"},
            new int[] {13, 14},
            new int[] {R.layout.toolbar, R.layout.app_progressbar});
        // Views that have an id but no expression are mapped to slots 15 to 26 so the constructor
        // can hand them to the base class; for example, ivPoster lands in bindings[15].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPoster, 15);
        sViewsWithIds.put(R.id.svSignUp, 16);
        sViewsWithIds.put(R.id.glVPoster, 17);
        sViewsWithIds.put(R.id.ivPasswordInstruction, 18);
        sViewsWithIds.put(R.id.tilPassword, 19);
        sViewsWithIds.put(R.id.ivConfirmPasswordInstruction, 20);
        sViewsWithIds.put(R.id.tilConfPassword, 21);
        sViewsWithIds.put(R.id.cbTermsCondition, 22);
        sViewsWithIds.put(R.id.glHBottom, 23);
        sViewsWithIds.put(R.id.glVStart, 24);
        sViewsWithIds.put(R.id.glVEnd, 25);
        sViewsWithIds.put(R.id.flChildContent, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final AppProgressbarBinding mboundView01;
    // state
    private long mDirtyFlags = -1L;

    public FragmentSignupStep2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 27 entries, indexed by the slot
        // numbers in sIncludes and sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSignupStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields, and onFieldChange sends field 0 to the
        // toolbar handler. Each bindings entry is cast to the type of the matching base class
        // field, so slot order and argument order must agree.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ScrollView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (apps.maxerience.clicktowin.databinding.ToolbarBinding) bindings[13]
            );
        // Tags are cleared only on the root and on views that carry expressions; the id-only views
        // in sViewsWithIds are left as they are.
        this.btnSignUp.setTag(null);
        this.etConfPassword.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPassword.setTag(null);
        this.etPassword1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar binding has no public field in the base class; it is held here so it is
        // invalidated, checked and executed together with this binding.
        this.mboundView01 = (AppProgressbarBinding) bindings[14];
        setContainedBinding(this.mboundView01);
        this.tvConfPassword.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvLastName.setTag(null);
        this.tvPassword.setTag(null);
        this.tvTermsCondition.setTag(null);
        this.tvTitle.setTag(null);
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        // Schedules the first bind rather than running it inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending language or toolbar bit is
                // dropped; 0x4 alone is enough to make executeBindings redo every language string.
                mDirtyFlags = 4L;
        }
        // The children are invalidated as well, so their views are refreshed on the same pass.
        viewHeader.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included layout counts as pending here, even when this
        // binding's own flags are clear.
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
        // Id 28 is the same id setLanguage reports through notifyPropertyChanged. Any other id
        // leaves the state untouched and returns false, and a value for id 28 that is not a
        // Language fails the cast with a ClassCastException.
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
        // Null is accepted; executeBindings then sets every text and hint to null.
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
        // Both children get the same owner as this binding, so any LiveData they observe follows
        // one lifecycle.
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
    /**
     * Only fieldId 0 is handled: it sets bit 0x1 and returns true so that a rebind follows; other
     * ids return false and set nothing.
     */
    private boolean onChangeViewHeader(apps.maxerience.clicktowin.databinding.ToolbarBinding ViewHeader, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a setLanguage call that arrives
        // during the pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        apps.maxerience.clicktowin.utils.Language language = mLanguage;
        java.lang.String languageBtnSignUp = null;
        java.lang.String languageConfPassword = null;
        java.lang.String languageFirstName = null;
        java.lang.String languagePassword = null;
        java.lang.String languageLastName = null;
        java.lang.String languageAgreeWithTermsAndConditions = null;

        // The mask 0x6 covers language (0x2) and invalidateAll (0x4). A toolbar-only change has
        // flags 0x1, and 0x1 & 0x6 = 0, so all lookups here are skipped while the toolbar itself
        // is still rebound below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null language, every local string stays null.
                if (language != null) {
                    // read language.signUp
                    languageBtnSignUp = language.getValue("signUp");
                    // read language.confirmPassword
                    languageConfPassword = language.getValue("confirmPassword");
                    // read language.firstName
                    languageFirstName = language.getValue("firstName");
                    // read language.password
                    languagePassword = language.getValue("password");
                    // read language.lastName
                    languageLastName = language.getValue("lastName");
                    // read language.agreeWithTermsAndConditions
                    languageAgreeWithTermsAndConditions = language.getValue("agreeWithTermsAndConditions");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The signUp string is used twice, for the button and for tvTitle; in the same way,
            // the password string feeds the hints of both etPassword and etPassword1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignUp, languageBtnSignUp);
            this.etConfPassword.setHint(languageConfPassword);
            this.etFirstName.setHint(languageFirstName);
            this.etLastName.setHint(languageLastName);
            this.etPassword.setHint(languagePassword);
            this.etPassword1.setHint(languagePassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfPassword, languageConfPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstName, languageFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, languageLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassword, languagePassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsCondition, languageAgreeWithTermsAndConditions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, languageBtnSignUp);
        }
        // The children run last, after this layout's own views, on every pass no matter which bits
        // were set.
        executeBindingsOn(viewHeader);
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): viewHeader
        flag 1 (0x2L): language
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
