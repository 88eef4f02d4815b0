/*
 * Concrete binding for a scene-type row, using a two-bit dirty mask. Bit 0 marks a new
 * SceneTypeData and bit 1 forces a full refresh. setSceneTypeData stores the value, sets bit 0
 * under the lock, notifies listeners and requests a rebind. executeBindings then clears the mask
 * and, if either bit was set, passes the scene type to setLocalisedSceneTitle for the title view.
 */
package apps.maxerience.clicktowin.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.BindingAdapterKt;
import apps.maxerience.clicktowin.db.entity.SceneTypeData;

public class ItemRvScenesBindingImpl extends ItemRvScenesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // This layout has no views with ids but no expressions, so no id lookup table is needed.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemRvScenesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: slot 0 holds the root ConstraintLayout and slot 1 the title text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @SuppressLint("RestrictedApi")
  private ItemRvScenesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSceneName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Mask 0x3 in executeBindings includes this bit, so a full invalidation always reapplies
        // the title.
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
    // Any other variable id returns false, so a caller can tell that the variable is not declared
    // in this layout.
    if (41 == variableId) {
      setSceneTypeData((SceneTypeData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSceneTypeData(@Nullable SceneTypeData SceneTypeData) {
    this.mSceneTypeData = SceneTypeData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @SuppressLint("RestrictedApi")
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the mask inside the lock keeps a setter call made during this pass from losing its
    // bit.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SceneTypeData sceneTypeData = mSceneTypeData;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null sceneTypeData is passed through unchanged, and the adapter decides what the title
      // shows.
      BindingAdapterKt.setLocalisedSceneTitle(this.tvSceneName, sceneTypeData);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sceneTypeData
      flag 1 (0x2L): null
    flag mapping end*/
}
