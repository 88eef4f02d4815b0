/*
 * Declares the views and the bindable outlet record of the scoring group row, along with the
 * factory methods that create it. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those inflate R.layout.item_exp_rv_scoring_group
 * through inflateInternal, while bind wraps a view that already holds that layout. setOutletData
 * is left to ItemExpRvScoringGroupBindingImpl, which stores the record in mOutletData for
 * getOutletData to return.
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
import apps.maxerience.clicktowin.network.model.outlet.OutletData;

public abstract class ItemExpRvScoringGroupBinding extends ViewDataBinding {

  @NonNull
  public final Guideline glHBesideArrow;

  @NonNull
  public final AppCompatImageView ivExpandCollapse;

  @NonNull
  public final AppCompatTextView tvOutletName;

  @Bindable
  protected OutletData mOutletData;

  protected ItemExpRvScoringGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glHBesideArrow, AppCompatImageView ivExpandCollapse, AppCompatTextView tvOutletName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glHBesideArrow = glHBesideArrow;
    this.ivExpandCollapse = ivExpandCollapse;
    this.tvOutletName = tvOutletName;
  }

  public abstract void setOutletData(@Nullable OutletData outletData);

  @Nullable
  public OutletData getOutletData() {
    return mOutletData;
  }

  @NonNull
  public static ItemExpRvScoringGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpRvScoringGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpRvScoringGroupBinding>inflateInternal(inflater, R.layout.item_exp_rv_scoring_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpRvScoringGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpRvScoringGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemExpRvScoringGroupBinding>inflateInternal(inflater, R.layout.item_exp_rv_scoring_group, null, false, component);
  }

  public static ItemExpRvScoringGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpRvScoringGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever bind returns for this layout id to the scoring group binding type.
    return (ItemExpRvScoringGroupBinding)bind(component, view, R.layout.item_exp_rv_scoring_group);
  }
}
