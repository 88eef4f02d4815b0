/*
 * Declares the bound views and bindable inputs of the outlet session row, along with factories
 * that inflate the layout or attach to an existing view. The concrete subclass supplies the
 * setters and the binding logic. An instance carries a currency symbol, a point-to-currency switch
 * and a SessionResultData, which the subclass turns into the date-time and score texts.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.model.outlet.SessionResultData;

public abstract class ItemRvOutletSessionDataBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glVScore;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvScore;

  /**
   * These hold the bindable inputs that the getters below return; the subclass setters assign them
   * and schedule a rebind.
   */
  @Bindable
  protected Boolean mIsPointToCurrency;

  @Bindable
  protected String mCurrencySymbol;

  @Bindable
  protected SessionResultData mOutletSessionData;

  /**
   * _localFieldCount tells the base class how many observable fields it may register; the view
   * arguments come from the subclass's bindings array.
   */
  protected ItemRvOutletSessionDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glVScore, AppCompatTextView tvDateTime, AppCompatTextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glVScore = glVScore;
    this.tvDateTime = tvDateTime;
    this.tvScore = tvScore;
  }

  public abstract void setIsPointToCurrency(@Nullable Boolean isPointToCurrency);

  @Nullable
  public Boolean getIsPointToCurrency() {
    return mIsPointToCurrency;
  }

  public abstract void setCurrencySymbol(@Nullable String currencySymbol);

  @Nullable
  public String getCurrencySymbol() {
    return mCurrencySymbol;
  }

  public abstract void setOutletSessionData(@Nullable SessionResultData outletSessionData);

  @Nullable
  public SessionResultData getOutletSessionData() {
    return mOutletSessionData;
  }

  /**
   * Uses the default component set through DataBindingUtil. With attachToRoot false, root only
   * supplies layout params and the caller adds the row itself.
   */
  @NonNull
  public static ItemRvOutletSessionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvOutletSessionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvOutletSessionDataBinding>inflateInternal(inflater, R.layout.item_rv_outlet_session_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params in the root XML are not applied until the view
   * is added somewhere.
   */
  @NonNull
  public static ItemRvOutletSessionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvOutletSessionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvOutletSessionDataBinding>inflateInternal(inflater, R.layout.item_rv_outlet_session_data, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_rv_outlet_session_data instead of inflating a new one.
   */
  public static ItemRvOutletSessionDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvOutletSessionDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvOutletSessionDataBinding)bind(component, view, R.layout.item_rv_outlet_session_data);
  }
}
