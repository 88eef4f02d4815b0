/*
 * Declares the views of a child list item: a card, a list of dates and times, and score and
 * date-time titles. It also declares two bindable values, a Language and a nullable Boolean
 * network flag. Static inflate and bind methods create the binding, or attach it to an existing
 * view, through ViewDataBinding with the item_exp_rv_child_outletsession_data layout. A subclass
 * supplies the two setters.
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
import apps.maxerience.clicktowin.utils.Language;

public abstract class ItemExpRvChildOutletsessionDataBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSubPeriods;

  @NonNull
  public final Guideline glVPoints;

  @NonNull
  public final RecyclerView rvDateTime;

  @NonNull
  public final AppCompatTextView tvDateTimeTitle;

  @NonNull
  public final AppCompatTextView tvScoreTitle;

  /**
   * Returned unchanged by getLanguage and may be null.
   */
  @Bindable
  protected Language mLanguage;

  /**
   * A boxed Boolean, so it can be null as well as true or false; getIsNetworkAvailable returns it
   * as stored.
   */
  @Bindable
  protected Boolean mIsNetworkAvailable;

  /**
   * Called only by a subclass with the views it has mapped; each one is stored once in a final
   * field.
   */
  protected ItemExpRvChildOutletsessionDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardSubPeriods, Guideline glVPoints, RecyclerView rvDateTime,
      AppCompatTextView tvDateTimeTitle, AppCompatTextView tvScoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSubPeriods = cardSubPeriods;
    this.glVPoints = glVPoints;
    this.rvDateTime = rvDateTime;
    this.tvDateTimeTitle = tvDateTimeTitle;
    this.tvScoreTitle = tvScoreTitle;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  /**
   * The subclass decides how this value affects the item.
   */
  public abstract void setIsNetworkAvailable(@Nullable Boolean isNetworkAvailable);

  @Nullable
  public Boolean getIsNetworkAvailable() {
    return mIsNetworkAvailable;
  }

  @NonNull
  public static ItemExpRvChildOutletsessionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the app-wide default component. root supplies the layout parameters, and
    // attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpRvChildOutletsessionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpRvChildOutletsessionDataBinding>inflateInternal(inflater, R.layout.item_exp_rv_child_outletsession_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpRvChildOutletsessionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpRvChildOutletsessionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item's root gets no layout parameters from a container.
    return ViewDataBinding.<ItemExpRvChildOutletsessionDataBinding>inflateInternal(inflater, R.layout.item_exp_rv_child_outletsession_data, null, false, component);
  }

  public static ItemExpRvChildOutletsessionDataBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpRvChildOutletsessionDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExpRvChildOutletsessionDataBinding)bind(component, view, R.layout.item_exp_rv_child_outletsession_data);
  }
}
