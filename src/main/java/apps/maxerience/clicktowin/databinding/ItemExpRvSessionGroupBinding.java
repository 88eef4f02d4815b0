/*
 * Declares the views and the bindable session record of the session group row. It has the same
 * factory methods as the scoring group binding, but targets R.layout.item_exp_rv_session_group.
 * The record type is OutletSessionData, while the field and its accessors keep the outletData
 * name. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the inflating or binding.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.model.outlet.OutletSessionData;

public abstract class ItemExpRvSessionGroupBinding extends ViewDataBinding {

  @NonNull
  public final Guideline glHBesideArrow;

  @NonNull
  public final AppCompatImageView ivExpandCollapse;

  @NonNull
  public final AppCompatTextView tvOutletName;

  @Bindable
  protected OutletSessionData mOutletData;

  protected ItemExpRvSessionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glHBesideArrow, AppCompatImageView ivExpandCollapse, AppCompatTextView tvOutletName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glHBesideArrow = glHBesideArrow;
    this.ivExpandCollapse = ivExpandCollapse;
    this.tvOutletName = tvOutletName;
  }

  public abstract void setOutletData(@Nullable OutletSessionData data);

  @Nullable
  public OutletSessionData getOutletData() {
    return mOutletData;
  }

  @NonNull
  public static ItemExpRvSessionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpRvSessionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpRvSessionGroupBinding>inflateInternal(inflater, R.layout.item_exp_rv_session_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpRvSessionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpRvSessionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<ItemExpRvSessionGroupBinding>inflateInternal(inflater, R.layout.item_exp_rv_session_group, null, false, component);
  }

  public static ItemExpRvSessionGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpRvSessionGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever bind returns for the session group layout id to this binding type.
    return (ItemExpRvSessionGroupBinding)bind(component, view, R.layout.item_exp_rv_session_group);
  }
}
