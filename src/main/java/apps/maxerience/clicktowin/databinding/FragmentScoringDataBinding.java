/*
 * Binds the fragment_scoring_data layout to typed references: a done button, two cards, two
 * RecyclerViews, six vertical guidelines and five text views. It also declares one bindable
 * Language. getLanguage only returns the protected field, which the abstract setLanguage is left
 * to fill. The static inflate and bind methods create or recover the concrete binding for
 * R.layout.fragment_scoring_data, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.utils.Language;

public abstract class FragmentScoringDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final CardView cardPeriods;

  @NonNull
  public final CardView cardSubPeriods;

  @NonNull
  public final Guideline glVDate;

  @NonNull
  public final Guideline glVDiscount;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVPScore;

  @NonNull
  public final Guideline glVScore;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final RecyclerView rvPeriods;

  @NonNull
  public final RecyclerView rvSubPeriods;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvPScoreTitle;

  @NonNull
  public final AppCompatTextView tvPeriodTitle;

  @NonNull
  public final AppCompatTextView tvScoreTitle;

  @NonNull
  public final AppCompatTextView tvSubPeriodTitle;

  /**
   * Protected so that the concrete setter can write it; until setLanguage runs it is null, so
   * getLanguage can return null.
   */
  @Bindable
  protected Language mLanguage;

  /**
   * Each view argument is stored in a final field, so the references stay fixed for the binding's
   * life. The parameter order must match the order in which the subclass passes the views.
   */
  protected FragmentScoringDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDone, CardView cardPeriods, CardView cardSubPeriods, Guideline glVDate,
      Guideline glVDiscount, Guideline glVEnd, Guideline glVPScore, Guideline glVScore,
      Guideline glVStart, RecyclerView rvPeriods, RecyclerView rvSubPeriods,
      AppCompatTextView tvDiscount, AppCompatTextView tvPScoreTitle,
      AppCompatTextView tvPeriodTitle, AppCompatTextView tvScoreTitle,
      AppCompatTextView tvSubPeriodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cardPeriods = cardPeriods;
    this.cardSubPeriods = cardSubPeriods;
    this.glVDate = glVDate;
    this.glVDiscount = glVDiscount;
    this.glVEnd = glVEnd;
    this.glVPScore = glVPScore;
    this.glVScore = glVScore;
    this.glVStart = glVStart;
    this.rvPeriods = rvPeriods;
    this.rvSubPeriods = rvSubPeriods;
    this.tvDiscount = tvDiscount;
    this.tvPScoreTitle = tvPScoreTitle;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvScoreTitle = tvScoreTitle;
    this.tvSubPeriodTitle = tvSubPeriodTitle;
  }

  /**
   * Abstract so that the concrete binding decides how a new Language is stored and when the views
   * are rebound.
   */
  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static FragmentScoringDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoringDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentScoringDataBinding>inflateInternal(inflater, R.layout.fragment_scoring_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoringDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoringDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<FragmentScoringDataBinding>inflateInternal(inflater, R.layout.fragment_scoring_data, null, false, component);
  }

  public static FragmentScoringDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoringDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the view passed in instead of inflating; the layout id tells the binder which binding
    // to produce.
    return (FragmentScoringDataBinding)bind(component, view, R.layout.fragment_scoring_data);
  }
}
