/*
 * Binds one image item by showing an ImageData's group id as text in groupIdTextview; imageView1
 * is exposed but gets no value here. setImageData, and setVariable with id 14, set bit 0x1 of
 * mDirtyFlags and request a rebind, while invalidateAll sets 0x2. executeBindings rewrites the
 * text whenever either bit is set.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

import com.melretia.ircamera.camera.model.ImageData;

public class ItemImageBindingImpl extends ItemImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // imageView1 has no binding expression, so it is found by id and put in slot 2 of the
    // three-slot array; slot 0 holds the CardView root and slot 1 holds the group id text.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageView1, 2);
  }

  private long mDirtyFlags = -1L;

  public ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
    );
    this.groupIdTextview.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 14 returns false and changes nothing.
    if (14 == variableId) {
      setImageData((ImageData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageData(@Nullable ImageData ImageData) {
    this.mImageData = ImageData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot is taken and cleared under the lock, so a setter that runs during the pass
    // marks its bit again for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ImageData imageData = mImageData;
    java.lang.String javaLangStringValueGroupIdTextviewGroupDataGroupId = null;
    int groupDataGroupId = 0;

    // A null imageData leaves groupDataGroupId at 0, so the text becomes "0"; a groupId of 7 gives
    // "7".
    if ((dirtyFlags & 0x3L) != 0) {
      if (imageData != null) {
        // read imageData.groupId
        groupDataGroupId = imageData.getGroupId();
      }

      // read String.valueOf(imageData.groupId)
      javaLangStringValueGroupIdTextviewGroupDataGroupId = java.lang.String.valueOf(groupDataGroupId);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupIdTextview, javaLangStringValueGroupIdTextviewGroupDataGroupId);
    }
  }
}
