package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

import com.melretia.ircamera.camera.model.ImageData;

/**
 * Abstract binding for R.layout.item_image. It holds the three views and the bindable ImageData;
 * the subclass applies the values to the views.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView groupIdTextview;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final androidx.cardview.widget.CardView rootLayout;

  @Bindable
  protected ImageData mImageData;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView groupIdTextview, AppCompatImageView imageView1,
      androidx.cardview.widget.CardView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupIdTextview = groupIdTextview;
    this.imageView1 = imageView1;
    this.rootLayout = rootLayout;
  }

  /**
   * An implementation must store the value in mImageData, because getImageData only returns that
   * field.
   */
  public abstract void setImageData(@Nullable ImageData imageData);

  @Nullable
  public ImageData getImageData() {
    return mImageData;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so no custom binding adapters are supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The purpose of this is to avoid exposing Data Binding classes in your public api.
   * As a developer using Data Binding, you don't need to care what is passed here.
   */
  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is never attached. Layout params from the eventual
    // parent are therefore not applied here.
    return (ItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image, null, false, bindingComponent);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The purpose of this is to avoid exposing Data Binding classes in your public api.
   * As a developer using Data Binding, you don't need to care what is passed here.
   */
  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return (ItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The purpose of this is to avoid exposing Data Binding classes in your public api.
   * As a developer using Data Binding, you don't need to care what is passed here.
   */
  @Deprecated
  @NonNull
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id decides which binding class is built for a view that already exists.
    return (ItemImageBinding)bind(bindingComponent, view, apps.maxerience.clicktowin.R.layout.item_image);
  }
}
