/*
 * Declares the typed binding for the sub-period row layout. It exposes a guideline and two text
 * views and holds four bindable values: the point-to-currency switch, the currency symbol, a total
 * rewards amount and the SubPeriodsItem shown. The subclass implements the four abstract setters
 * and turns the values into view updates, while each getter returns what was last stored, null
 * until set. Every inflate overload ends in inflateInternal with item_rv_sub_period_data, and bind
 * wraps a view already inflated from it.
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
import apps.maxerience.clicktowin.network.model.outlet.SubPeriodsItem;

public abstract class ItemRvSubPeriodDataBinding extends ViewDataBinding {
  /**
   * Used only for positioning; no value is bound to it.
   */
  @NonNull
  public final Guideline glVScore;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvSubPeriod;

  /**
   * Boxed so it can be null. The subclass unboxes a null as false before it passes the value on.
   */
  @Bindable
  protected Boolean mIsPointToCurrency;

  @Bindable
  protected String mCurrencySymbol;

  @Bindable
  protected Double mTotalRewards;

  /**
   * The row's item. It supplies the score, score colour and period dates; while it is null, the
   * subclass passes 0.0 points and null strings.
   */
  @Bindable
  protected SubPeriodsItem mSubPeriodData;

  protected ItemRvSubPeriodDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glVScore, AppCompatTextView tvScore, AppCompatTextView tvSubPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glVScore = glVScore;
    this.tvScore = tvScore;
    this.tvSubPeriod = tvSubPeriod;
  }

  /**
   * Each abstract setter is implemented by the subclass, which decides whether storing the value
   * also schedules a view update.
   */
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

  public abstract void setTotalRewards(@Nullable Double totalRewards);

  @Nullable
  public Double getTotalRewards() {
    return mTotalRewards;
  }

  public abstract void setSubPeriodData(@Nullable SubPeriodsItem subPeriodData);

  @Nullable
  public SubPeriodsItem getSubPeriodData() {
    return mSubPeriodData;
  }

  @NonNull
  public static ItemRvSubPeriodDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvSubPeriodDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvSubPeriodDataBinding>inflateInternal(inflater, R.layout.item_rv_sub_period_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvSubPeriodDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvSubPeriodDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ItemRvSubPeriodDataBinding>inflateInternal(inflater, R.layout.item_rv_sub_period_data, null, false, component);
  }

  public static ItemRvSubPeriodDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvSubPeriodDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_rv_sub_period_data.
    return (ItemRvSubPeriodDataBinding)bind(component, view, R.layout.item_rv_sub_period_data);
  }
}
