/*
 * Declares the bound views and bindable inputs for a period row, plus factories that inflate
 * item_rv_period_data or attach to an existing view. The concrete subclass provides the setters
 * and fills tvPeriod and tvScore. The inputs are a currency symbol, a point-to-currency switch, a
 * total-rewards value and a LastPeriod.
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
import apps.maxerience.clicktowin.network.model.outlet.LastPeriod;

public abstract class ItemRvPeriodDataBinding extends ViewDataBinding {
  /**
   * The two guidelines are exposed alongside the text views but receive no data.
   */
  @NonNull
  public final Guideline glVDate;

  @NonNull
  public final Guideline glVScore;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvScore;

  /**
   * These are the backing fields for the bindable getters below; the subclass setters assign them.
   */
  @Bindable
  protected Boolean mIsPointToCurrency;

  @Bindable
  protected String mCurrencySymbol;

  @Bindable
  protected Double mTotalRewards;

  @Bindable
  protected LastPeriod mPeriod;

  /**
   * The views arrive in the order the subclass casts them out of its bindings array.
   */
  protected ItemRvPeriodDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glVDate, Guideline glVScore, AppCompatTextView tvPeriod, AppCompatTextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glVDate = glVDate;
    this.glVScore = glVScore;
    this.tvPeriod = tvPeriod;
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

  public abstract void setTotalRewards(@Nullable Double totalRewards);

  @Nullable
  public Double getTotalRewards() {
    return mTotalRewards;
  }

  public abstract void setPeriod(@Nullable LastPeriod period);

  @Nullable
  public LastPeriod getPeriod() {
    return mPeriod;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the row is added to root at
   * once or returned for the caller to add.
   */
  @NonNull
  public static ItemRvPeriodDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvPeriodDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvPeriodDataBinding>inflateInternal(inflater, R.layout.item_rv_period_data, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached.
   */
  @NonNull
  public static ItemRvPeriodDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvPeriodDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvPeriodDataBinding>inflateInternal(inflater, R.layout.item_rv_period_data, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_rv_period_data rather than inflating again.
   */
  public static ItemRvPeriodDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvPeriodDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvPeriodDataBinding)bind(component, view, R.layout.item_rv_period_data);
  }
}
