/*
 * Fills in ActivityFullimageBinding for the full image layout. It maps the layout's views into
 * numbered slots, records which variables changed as bits in mDirtyFlags, and applies the changes
 * in executeBindings. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * bit, or the full-invalidation bit, is set. The three Booleans control the visibility of the crop
 * button, the delete icon, and the group label with its id text.
 */
package com.melretia.ircamera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melretia.ircamera.BR;
import com.melretia.ircamera.R;

/**
 * Bits in mDirtyFlags: 0x1 isCropAvailable, 0x2 isDeleteAvailable, 0x4 isGroupDisabled, 0x8 full
 * invalidation.
 */
public class ActivityFullimageBindingImpl extends ActivityFullimageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that no expression uses to slots 5 to 8, so mapBindings can still hand
     * them to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1-4 are the views bound to expressions.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.image_label, 7);
        sViewsWithIds.put(R.id.txt_count, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll call replaces them with the
     * full-invalidation bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFullimageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root layout at 0, the four expression-bound views at 1 to 4, and
        // the four id'd views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFullimageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (Toolbar) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (ViewPager) bindings[6]
            );
        // The bound views and the root have their tags cleared once they have been found, so the
        // views keep no layout tag values.
        this.cropImageButton.setTag(null);
        this.groupIdTextview.setTag(null);
        this.groupLabel.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        // This schedules a first pass in which all three visibilities are applied, even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x8 alone matches each of the masks 0x9, 0xa and 0xc in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false and leaves everything unchanged, and a value that
        // is not a Boolean fails at the cast.
        boolean variableSet = true;
        if (BR.isCropAvailable == variableId) {
            setIsCropAvailable((java.lang.Boolean) variable);
        }
        else if (BR.isDeleteAvailable == variableId) {
            setIsDeleteAvailable((java.lang.Boolean) variable);
        }
        else if (BR.isGroupDisabled == variableId) {
            setIsGroupDisabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCropAvailable(@Nullable java.lang.Boolean IsCropAvailable) {
        this.mIsCropAvailable = IsCropAvailable;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.isCropAvailable are told first, and then a rebind is scheduled to update
        // the button.
        notifyPropertyChanged(BR.isCropAvailable);
        super.requestRebind();
    }

    @Override
    public void setIsDeleteAvailable(@Nullable java.lang.Boolean IsDeleteAvailable) {
        this.mIsDeleteAvailable = IsDeleteAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDeleteAvailable);
        super.requestRebind();
    }

    @Override
    public void setIsGroupDisabled(@Nullable java.lang.Boolean IsGroupDisabled) {
        this.mIsGroupDisabled = IsGroupDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isGroupDisabled);
        super.requestRebind();
    }

    /**
     * With no observable fields bound, no field change ever triggers a rebind.
     */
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
            // The flags are read and cleared together, so a setter called after this point sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A flag left null unboxes to false: no crop button, no delete icon, group shown.
        int isCropAvailableViewVISIBLEViewGONE = 0;
        int isDeleteAvailableViewVISIBLEViewGONE = 0;
        int isGroupDisabledViewGONEViewVISIBLE = 0;

        // For example, after setIsCropAvailable(true) alone the flags are 0x1. Then 0x1 & 0x9 is
        // nonzero while 0x1 & 0xa and 0x1 & 0xc are 0, so only the crop button changes, to
        // VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
                // read isCropAvailable ? View.VISIBLE : View.GONE
                isCropAvailableViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(mIsCropAvailable) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read isDeleteAvailable ? View.VISIBLE : View.GONE
                isDeleteAvailableViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(mIsDeleteAvailable) ? View.VISIBLE : View.GONE;
        }
        // This mapping is inverted compared with the other two: true hides the group views and
        // false or null shows them.
        if ((dirtyFlags & 0xcL) != 0) {
                // read isGroupDisabled ? View.GONE : View.VISIBLE
                isGroupDisabledViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(mIsGroupDisabled) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            this.cropImageButton.setVisibility(isCropAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivDelete.setVisibility(isDeleteAvailableViewVISIBLEViewGONE);
        }
        // Both group views share one computed value, so they are always shown or hidden together.
        if ((dirtyFlags & 0xcL) != 0) {
            this.groupIdTextview.setVisibility(isGroupDisabledViewGONEViewVISIBLE);
            this.groupLabel.setVisibility(isGroupDisabledViewGONEViewVISIBLE);
        }
    }
}
