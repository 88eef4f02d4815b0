/*
 * Holds the views and variables for the item_exp_rv_scoring_data_child layout. Each view with an
 * id is a public final field filled once by the constructor. Eight nullable values sit in
 * protected fields with public getters and abstract setters: language, currency settings, total
 * rewards, current and last period, and the discount and offer flags. The static inflate and bind
 * methods create a binding for that layout, or attach one to an existing view, and cast it to this
 * type; the variants without a component argument pass DataBindingUtil's default component.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.model.outlet.CurrentPeriod;
import apps.maxerience.clicktowin.network.model.outlet.LastPeriod;
import apps.maxerience.clicktowin.utils.Language;

public abstract class ItemExpRvScoringDataChildBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so each refers to the same
   * view object for the life of the binding.
   */
  public final CardView cardCurrentPeriods;

  public final CardView cardPeriods;

  public final CardView cardSubPeriods;

  public final Guideline glVCurrentPeriodDate;

  public final Guideline glVCurrentPeriodScore;

  public final Guideline glVCurrentScore;

  public final Guideline glVDate;

  public final Guideline glVDiscount;

  public final Guideline glVDiscountText;

  public final Guideline glVLastPeriodDate;

  public final Guideline glVLastPeriodScore;

  public final Guideline glVPScore;

  public final Guideline glVScore;

  public final RecyclerView rvSubPeriods;

  public final AppCompatTextView tvCurrentPeriod;

  public final AppCompatTextView tvCurrentPeriodTitle;

  public final AppCompatTextView tvCurrentScoreTitle;

  public final AppCompatTextView tvDiscount;

  public final AppCompatTextView tvDiscountText;

  public final AppCompatTextView tvLastPeriod;

  public final AppCompatTextView tvLastScore;

  public final AppCompatTextView tvPScoreTitle;

  public final AppCompatTextView tvPeriodTitle;

  public final AppCompatTextView tvScore;

  public final AppCompatTextView tvScoreTitle;

  public final AppCompatTextView tvSubPeriodTitle;

  /**
   * Each bindable field is protected so an implementing setter can store into it. Its getter only
   * reads the field back, and the field holds null by Java default before any assignment.
   */
  @Bindable
  protected Language mLanguage;

  @Bindable
  protected Boolean mIsPointToCurrency;

  @Bindable
  protected String mCurrencySymbol;

  /**
   * A boxed Double, so a missing total (null) stays distinct from 0.0.
   */
  @Bindable
  protected Double mTotalRewards;

  @Bindable
  protected CurrentPeriod mCurrentPeriod;

  @Bindable
  protected LastPeriod mLastPeriod;

  @Bindable
  protected Boolean mIsDiscountEnable;

  @Bindable
  protected Boolean mIsOfferEnable;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored without checks
   * into the field of the same name, so the arguments must arrive in the declared order.
   */
  protected ItemExpRvScoringDataChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCurrentPeriods, CardView cardPeriods,
      CardView cardSubPeriods, Guideline glVCurrentPeriodDate, Guideline glVCurrentPeriodScore,
      Guideline glVCurrentScore, Guideline glVDate, Guideline glVDiscount,
      Guideline glVDiscountText, Guideline glVLastPeriodDate, Guideline glVLastPeriodScore,
      Guideline glVPScore, Guideline glVScore, RecyclerView rvSubPeriods,
      AppCompatTextView tvCurrentPeriod, AppCompatTextView tvCurrentPeriodTitle,
      AppCompatTextView tvCurrentScoreTitle, AppCompatTextView tvDiscount,
      AppCompatTextView tvDiscountText, AppCompatTextView tvLastPeriod,
      AppCompatTextView tvLastScore, AppCompatTextView tvPScoreTitle,
      AppCompatTextView tvPeriodTitle, AppCompatTextView tvScore, AppCompatTextView tvScoreTitle,
      AppCompatTextView tvSubPeriodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCurrentPeriods = cardCurrentPeriods;
    this.cardPeriods = cardPeriods;
    this.cardSubPeriods = cardSubPeriods;
    this.glVCurrentPeriodDate = glVCurrentPeriodDate;
    this.glVCurrentPeriodScore = glVCurrentPeriodScore;
    this.glVCurrentScore = glVCurrentScore;
    this.glVDate = glVDate;
    this.glVDiscount = glVDiscount;
    this.glVDiscountText = glVDiscountText;
    this.glVLastPeriodDate = glVLastPeriodDate;
    this.glVLastPeriodScore = glVLastPeriodScore;
    this.glVPScore = glVPScore;
    this.glVScore = glVScore;
    this.rvSubPeriods = rvSubPeriods;
    this.tvCurrentPeriod = tvCurrentPeriod;
    this.tvCurrentPeriodTitle = tvCurrentPeriodTitle;
    this.tvCurrentScoreTitle = tvCurrentScoreTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountText = tvDiscountText;
    this.tvLastPeriod = tvLastPeriod;
    this.tvLastScore = tvLastScore;
    this.tvPScoreTitle = tvPScoreTitle;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
    this.tvSubPeriodTitle = tvSubPeriodTitle;
  }

  /**
   * The setter is abstract: the getter only returns mLanguage, so storing the value is left to the
   * implementing class.
   */
  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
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

  public abstract void setCurrentPeriod(@Nullable CurrentPeriod currentPeriod);

  @Nullable
  public CurrentPeriod getCurrentPeriod() {
    return mCurrentPeriod;
  }

  public abstract void setLastPeriod(@Nullable LastPeriod lastPeriod);

  @Nullable
  public LastPeriod getLastPeriod() {
    return mLastPeriod;
  }

  public abstract void setIsDiscountEnable(@Nullable Boolean isDiscountEnable);

  @Nullable
  public Boolean getIsDiscountEnable() {
    return mIsDiscountEnable;
  }

  public abstract void setIsOfferEnable(@Nullable Boolean isOfferEnable);

  @Nullable
  public Boolean getIsOfferEnable() {
    return mIsOfferEnable;
  }

  /**
   * Uses the default component. With attachToRoot true the new view is added to root; with false,
   * root only supplies the layout parameters.
   */
  @NonNull
  public static ItemExpRvScoringDataChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpRvScoringDataChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_exp_rv_scoring_data_child and casts the created binding to this type.
    return (ItemExpRvScoringDataChildBinding)ViewDataBinding.<ItemExpRvScoringDataChildBinding>inflateInternal(inflater, R.layout.item_exp_rv_scoring_data_child, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static ItemExpRvScoringDataChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpRvScoringDataChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other inflate variants, with root fixed to null and attachToRoot to
    // false.
    return (ItemExpRvScoringDataChildBinding)ViewDataBinding.<ItemExpRvScoringDataChildBinding>inflateInternal(inflater, R.layout.item_exp_rv_scoring_data_child, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ItemExpRvScoringDataChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpRvScoringDataChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_exp_rv_scoring_data_child.
    return (ItemExpRvScoringDataChildBinding)bind(component, view, R.layout.item_exp_rv_scoring_data_child);
  }
}
