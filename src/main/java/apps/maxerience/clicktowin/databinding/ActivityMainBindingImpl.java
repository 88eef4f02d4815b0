/*
 * Wires the main layout's views and its two child bindings, and pushes isLoading into the
 * progress-bar binding when a rebind runs. Setters record a bit in mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits under the lock, updates only
 * what they name, then flushes both child bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the toolbar and progress-bar bindings, so all three stay in
 * step.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the home screen frame. isLoading goes on to the included progress bar; language is
 * accepted but nothing in this layout reads it (the activity sets the toolbar's own language).
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: the drawer 0, the content container 1, the toolbar 2 and progress bar 3 included
        // in the container, and the navigation view 4 and its terms text 5 found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "app_progressbar"},
            new int[] {2, 3},
            new int[] {apps.maxerience.clicktowin.R.layout.toolbar,
                apps.maxerience.clicktowin.R.layout.app_progressbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.navView, 4);
        sViewsWithIds.put(apps.maxerience.clicktowin.R.id.tvTermsCondition, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final apps.maxerience.clicktowin.databinding.AppProgressbarBinding mboundView11;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-entry array, one entry per slot in the
        // static block. The private constructor then casts those entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (apps.maxerience.clicktowin.databinding.ToolbarBinding) bindings[2]
            );
        // Clears the marker tag that mapBindings used to find this view.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (apps.maxerience.clicktowin.databinding.AppProgressbarBinding) bindings[3];
        // Makes this binding the container of both includes. Both fields must be assigned before
        // invalidateAll runs below, because it calls invalidateAll on each child.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidate bit 0x8 alone.
                // executeBindings' mask 0xc includes that bit, so the next pass pushes isLoading
                // even if it was never set.
                mDirtyFlags = 0x8L;
        }
        viewHeader.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is BR.language and 23 is BR.isLoading. Any other id returns false and leaves state
        // unchanged, and a value of the wrong type throws ClassCastException at the cast.
        if (28 == variableId) {
            setLanguage((apps.maxerience.clicktowin.utils.Language) variable);
        }
        else if (23 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, without setting a dirty bit or requesting a rebind. getLanguage
     * returns it.
     */
    public void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language) {
        this.mLanguage = Language;
    }
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear id 23 change before the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewHeader.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar binding. A change reported with id _all marks bit 0x1,
                // which alone fails the 0xc test in executeBindings, so it leads only to the
                // unconditional flush of the toolbar.
                return onChangeViewHeader((apps.maxerience.clicktowin.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHeader(apps.maxerience.clicktowin.databinding.ToolbarBinding ViewHeader, int fieldId) {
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
            // Copying and zeroing under the lock means a setter that runs during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;

        // 0xc is isLoading (0x4) plus invalidate (0x8). Example: after setIsLoading(true) the
        // flags are 0x4, and 0x4 & 0xc = 0x4, so the progress binding receives true. After only a
        // toolbar change the flags are 0x1 and the test fails.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView11.setIsLoading(isLoading);
        }
        // The children are flushed on every pass, whatever the flags, so a value just handed to
        // the progress binding is applied in this same pass.
        executeBindingsOn(viewHeader);
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHeader
        flag 1 (0x2L): language
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
