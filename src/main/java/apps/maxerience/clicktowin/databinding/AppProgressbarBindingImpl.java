/*
 * Keeps two flag bits: setIsLoading sets 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings clears both under the lock, then calls the adapter once if either bit was set.
 * The parent screen bindings drive it by calling setIsLoading and then running its pending
 * bindings in their own pass.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the overlay root while isLoading is true and hides it otherwise, through the isLoading
 * binding adapter; the window is never locked from here.
 */
public class AppProgressbarBindingImpl extends AppProgressbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppProgressbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses one slot, the FrameLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AppProgressbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidate bit, so the first pass
                // applies the adapter even before isLoading is set.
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
        // 23 is BR.isLoading, the same id the parent bindings' setVariable uses. Other ids return
        // false.
        if (23 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear id 23 change before the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.Boolean isLoading = mIsLoading;
        // Starts as false and is only overwritten inside the mask test, so the adapter always
        // receives a primitive boolean.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;

        // safeUnbox maps null to false, so an overlay whose isLoading was never set, or was set to
        // null, is bound as not loading. Example: on the first pass after construction the flags
        // are 0x2, and 0x2 & 0x3 = 0x2, so the adapter is called with false.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            apps.maxerience.clicktowin.BindingAdapterKt.isProgressLoading(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsLoading, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
