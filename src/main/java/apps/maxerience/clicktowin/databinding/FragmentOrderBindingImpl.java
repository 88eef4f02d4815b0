/*
 * Binds the order screen's header texts and button to a Language and keeps the included empty view
 * in step with this binding. Dirty bit 0x1 comes from changes in emptyView, 0x2 from setLanguage
 * and 0x4 from invalidateAll. executeBindings rewrites the texts and passes the language down when
 * 0x2 or 0x4 is set, and then runs the empty view's own pending bindings on every pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to emptyView as well.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Puts the Language texts into the list header and the order button, and hands the language on to
 * the included empty view.
 */
public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; the layout root at index 0 includes empty_view, whose binding is
        // placed at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {5},
            new int[] {apps.maxerience.clicktowin.R.layout.empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id and sits at slot 6; it receives no bound values.
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.rvPortfolio, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing emptyView, which onFieldChange
        // maps to onChangeEmptyView.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (apps.maxerience.clicktowin.databinding.EmptyViewBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.btnOrderNow.setTag(null);
        // Makes emptyView a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just 0x4, which the 0x6 mask picks up, and the next line
                // marks the child's bindings dirty too.
                mDirtyFlags = 0x4L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work for this screen.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only id accepted; other ids store nothing and return false.
        if (28 == variableId) {
            setLanguage((apps.maxerience.clicktowin.utils.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language) {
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
        // The child gets the same owner, so lifecycle-aware observation inside it follows this
        // binding's owner.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((apps.maxerience.clicktowin.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(apps.maxerience.clicktowin.databinding.EmptyViewBinding EmptyView, int fieldId) {
        // Only a whole-binding change sets 0x1 and returns true; a change to any single field id
        // returns false and sets nothing.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        apps.maxerience.clicktowin.utils.Language language = mLanguage;
        java.lang.String languageSkuId = null;
        java.lang.String languageProducts = null;
        java.lang.String languageQuantity = null;
        java.lang.String languageOrderNow = null;

        // Mask 0x6 ignores bit 0x1: when only emptyView changed the flags are 0x1, 0x1 & 0x6 is 0,
        // and the texts are not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                if (language != null) {
                    // read language.getValue("skuId")
                    languageSkuId = language.getValue("skuId");
                    // read language.getValue("products")
                    languageProducts = language.getValue("products");
                    // read language.getValue("quantity")
                    languageQuantity = language.getValue("quantity");
                    // read language.getValue("orderNow")
                    languageOrderNow = language.getValue("orderNow");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOrderNow, languageOrderNow);
            // The same Language, null included, is handed to the empty view before its bindings
            // run below.
            this.emptyView.setLanguage(language);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languageSkuId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, languageProducts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, languageQuantity);
        }
        // Runs outside the mask check, so the child's pending bindings execute on every pass of
        // this binding.
        executeBindingsOn(emptyView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): language
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
