/*
 * Concrete binding for a captured-scene row: it maps the layout's views, tracks changed variables
 * in a bit mask and pushes derived values into the views. Each setter stores its value, ORs its
 * bit into mDirtyFlags under the object lock, notifies listeners and requests a rebind.
 * executeBindings then snapshots and clears the mask and updates only the views whose inputs
 * changed. Scene data with network availability drives the delete icon, the status text and the IR
 * result visibility. Scene data alone drives the expand arrow, the image list visibility and the
 * title, and language drives the IR result text.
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
import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.db.entity.SceneData;
import apps.maxerience.clicktowin.utils.Language;

public class ItemRvSceneCapturedBindingImpl extends ItemRvSceneCapturedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no expressions get slots 7 and 8 in the bindings array, after the
    // slots used by bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardSceneDetails, 7);
    sViewsWithIds.put(R.id.glVStatus, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemRvSceneCapturedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills a nine-slot array, indexed as the private
    // constructor below expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @SuppressLint("RestrictedApi")
  private ItemRvSceneCapturedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, 1 to 6 are the bound views and 7 and 8 the card and
    // guideline; a layout that disagrees fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.ivDelete.setTag(null);
    this.ivExpandCollapse.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvSceneImages.setTag(null);
    this.tvIRResult.setTag(null);
    this.tvSceneName.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass fills every view before any setter
    // is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 3 is the full-refresh flag; every mask tested in executeBindings (0xd, 0xc, 0xa)
        // includes it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind was requested but executeBindings has not yet cleared the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (24 == variableId) {
      setIsNetworkAvailable((Boolean) variable);
    }
    else if (28 == variableId) {
      setLanguage((Language) variable);
    }
    else if (40 == variableId) {
      setSceneData((SceneData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsNetworkAvailable(@Nullable Boolean IsNetworkAvailable) {
    this.mIsNetworkAvailable = IsNetworkAvailable;
    synchronized(this) {
      // Bit 0 is only in mask 0xd, so a network change re-runs just the delete, status and IR
      // result visibility bindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setLanguage(@Nullable Language Language) {
    this.mLanguage = Language;
    synchronized(this) {
      // Bit 1 is only in mask 0xa, so a language change just resets the IR result text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setSceneData(@Nullable SceneData SceneData) {
    this.mSceneData = SceneData;
    synchronized(this) {
      // Bit 2 is in both 0xd and 0xc, so new scene data refreshes every view except the IR result
      // text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field is observed and updates arrive only through the
    // setters.
    return false;
  }

  @Override
  @SuppressLint("RestrictedApi")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the lock means a setter that runs during this pass
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isNetworkAvailable = mIsNetworkAvailable;
    Language language = mLanguage;
    SceneData sceneData = mSceneData;
    boolean isNetworkAvailableBoolean = false;
    boolean sceneDataIsUploaded4 = false;
    boolean sceneDataIsExpand = false;
    int sceneDataIsExpandViewVISIBLEViewGONE = 0;
    int sceneDataIsUploaded4AndIsNetworkAvailableViewVISIBLEViewGONE = 0;

    // A null sceneData counts as upload status 0, which never equals 4, and a null network flag
    // counts as false.
    if ((dirtyFlags & 0xdL) != 0) {

      // read isNetworkAvailable
      isNetworkAvailableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isNetworkAvailable);
      // read sceneData.isUploaded == 4
      sceneDataIsUploaded4 = (sceneData != null ? sceneData.isUploaded() : 0) == 4;
      if((dirtyFlags & 0xdL) != 0) {
        if(sceneDataIsUploaded4) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }

      // Mask 0xc is a subset of 0xd, so nesting this block inside the outer one never skips the
      // expand-state read.
      if ((dirtyFlags & 0xcL) != 0) {
        if (sceneData != null) {
          // read sceneData.isExpand
          sceneDataIsExpand = sceneData.isExpand();
        }
        if((dirtyFlags & 0xcL) != 0) {
          if(sceneDataIsExpand) {
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }
        // read sceneData.isExpand ? View.VISIBLE : View.GONE
        sceneDataIsExpandViewVISIBLEViewGONE = sceneDataIsExpand ? View.VISIBLE : View.GONE;
      }

      // read sceneData.isUploaded == 4 && isNetworkAvailable
      boolean sceneDataIsUploaded4AndIsNetworkAvailable = sceneDataIsUploaded4 && isNetworkAvailableBoolean;
      if((dirtyFlags & 0xdL) != 0) {
        if(sceneDataIsUploaded4AndIsNetworkAvailable) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      // read sceneData.isUploaded == 4 && isNetworkAvailable ? View.VISIBLE : View.GONE
      sceneDataIsUploaded4AndIsNetworkAvailableViewVISIBLEViewGONE = sceneDataIsUploaded4AndIsNetworkAvailable ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0xdL) != 0) {
      // The delete icon's state and the status text are both decided from the whole scene plus the
      // network flag.
      BindingAdapterKt.isSceneDeleteEnabled(this.ivDelete, sceneData, isNetworkAvailableBoolean);
      // Example: upload status 4 with the network available shows tvIRResult; status 4 offline, or
      // any other status, sets it to GONE.
      this.tvIRResult.setVisibility(sceneDataIsUploaded4AndIsNetworkAvailableViewVISIBLEViewGONE);
      BindingAdapterKt.setUploadStatus(this.tvStatus, sceneData, isNetworkAvailableBoolean);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapterKt.setExpandableViewArrow(this.ivExpandCollapse, sceneDataIsExpand);
      // A collapsed or null scene hides the image list with GONE, so the list takes no space in
      // the card.
      this.rvSceneImages.setVisibility(sceneDataIsExpandViewVISIBLEViewGONE);
      BindingAdapterKt.setSceneTitle(this.tvSceneName, sceneData);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // With no Language set, the text is cleared to null rather than left as the previous row's
      // label.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIRResult, language != null ? language.getValue("resultIR") : null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isNetworkAvailable
      flag 1 (0x2L): language
      flag 2 (0x4L): sceneData
      flag 3 (0x8L): null
      flag 4 (0x10L): sceneData.isUploaded == 4 && isNetworkAvailable ? View.VISIBLE : View.GONE
      flag 5 (0x20L): sceneData.isUploaded == 4 && isNetworkAvailable ? View.VISIBLE : View.GONE
      flag 6 (0x40L): sceneData.isUploaded == 4
      flag 7 (0x80L): sceneData.isUploaded == 4
      flag 8 (0x100L): sceneData.isExpand ? View.VISIBLE : View.GONE
      flag 9 (0x200L): sceneData.isExpand ? View.VISIBLE : View.GONE
    flag mapping end*/
}
