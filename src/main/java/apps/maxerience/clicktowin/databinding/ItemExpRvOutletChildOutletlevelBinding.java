/*
 * Declares the typed holder for one cooler row in an expandable outlet list. It holds fifteen view
 * references taken from the inflated layout and three bindable inputs: a language, a
 * network-availability flag and a CoolerData item. Subclasses supply the setters, which store the
 * inputs and decide how a rebind is scheduled; the getters here only return the stored fields.
 * Callers obtain an instance through the static inflate or bind methods. All of them resolve to
 * R.layout.item_exp_rv_outlet_child_outletlevel and use the default binding component unless one
 * is passed.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.model.outlet.CoolerData;
import apps.maxerience.clicktowin.utils.Language;

public abstract class ItemExpRvOutletChildOutletlevelBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, from views the subclass has
   * already cast out of the mapped view array.
   */
  @NonNull
  public final ConstraintLayout clExtendedContent;

  @NonNull
  public final ConstraintLayout clOutletChild;

  @NonNull
  public final CardView cvCooler;

  @NonNull
  public final CardView cvDelete;

  @NonNull
  public final CardView cvStatus;

  @NonNull
  public final Guideline glHCoolerNameEnd;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final AppCompatImageView ivCooler;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivTakePhoto;

  @NonNull
  public final RecyclerView rvAssetImages;

  @NonNull
  public final AppCompatTextView tvCoolerNameCode;

  @NonNull
  public final AppCompatTextView tvPhotoStatus;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * These inputs stay null until their setter runs, so any code that reads them must handle null.
   */
  @Bindable
  protected Language mLanguage;

  @Bindable
  protected Boolean mIsNetworkAvailable;

  @Bindable
  protected CoolerData mCoolerData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are positional, and several share a type, so passing them in the wrong order still compiles
   * but binds the wrong views.
   */
  protected ItemExpRvOutletChildOutletlevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clExtendedContent, ConstraintLayout clOutletChild,
      CardView cvCooler, CardView cvDelete, CardView cvStatus, Guideline glHCoolerNameEnd,
      Guideline glVEnd, Guideline glVStart, AppCompatImageView ivCooler,
      AppCompatImageView ivStatus, AppCompatImageView ivTakePhoto, RecyclerView rvAssetImages,
      AppCompatTextView tvCoolerNameCode, AppCompatTextView tvPhotoStatus,
      AppCompatTextView tvStatus) {
    // The parent constructor runs first, so the view fields are still unset while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.clExtendedContent = clExtendedContent;
    this.clOutletChild = clOutletChild;
    this.cvCooler = cvCooler;
    this.cvDelete = cvDelete;
    this.cvStatus = cvStatus;
    this.glHCoolerNameEnd = glHCoolerNameEnd;
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.ivCooler = ivCooler;
    this.ivStatus = ivStatus;
    this.ivTakePhoto = ivTakePhoto;
    this.rvAssetImages = rvAssetImages;
    this.tvCoolerNameCode = tvCoolerNameCode;
    this.tvPhotoStatus = tvPhotoStatus;
    this.tvStatus = tvStatus;
  }

  /**
   * The implementation decides whether a change marks the binding dirty; the getter below only
   * reads the field.
   */
  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  /**
   * A null value is allowed here, so consumers of the flag must not unbox it blindly.
   */
  public abstract void setIsNetworkAvailable(@Nullable Boolean isNetworkAvailable);

  @Nullable
  public Boolean getIsNetworkAvailable() {
    return mIsNetworkAvailable;
  }

  public abstract void setCoolerData(@Nullable CoolerData coolerData);

  @Nullable
  public CoolerData getCoolerData() {
    return mCoolerData;
  }

  /**
   * attachToRoot follows the usual LayoutInflater rule: when true, the inflated view is added to
   * root right away.
   */
  @NonNull
  public static ItemExpRvOutletChildOutletlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpRvOutletChildOutletlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed row layout and returns the binding attached to its root view.
    return ViewDataBinding.<ItemExpRvOutletChildOutletlevelBinding>inflateInternal(inflater, R.layout.item_exp_rv_outlet_child_outletlevel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpRvOutletChildOutletlevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout parameters that a parent would supply are not applied to the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpRvOutletChildOutletlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpRvOutletChildOutletlevelBinding>inflateInternal(inflater, R.layout.item_exp_rv_outlet_child_outletlevel, null, false, component);
  }

  /**
   * The view passed in must be the root of this row layout for the returned binding to match it.
   */
  public static ItemExpRvOutletChildOutletlevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpRvOutletChildOutletlevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this type, so it is only valid for views of this
    // layout.
    return (ItemExpRvOutletChildOutletlevelBinding)bind(component, view, R.layout.item_exp_rv_outlet_child_outletlevel);
  }
}
