/*
 * Declares the typed binding for the session summary row layout. It exposes three guidelines and
 * three text views and holds the SessionSummaryData shown in the row. The subclass implements
 * setSessionSummaryData so that storing the data also schedules a view update, and
 * getSessionSummaryData returns the last stored value, null until set. Every inflate overload ends
 * in inflateInternal with item_rv_summary_data, and bind wraps a view already inflated from that
 * layout.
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
import apps.maxerience.clicktowin.network.sessionSummary.SessionSummaryData;

public abstract class ItemRvSummaryDataBinding extends ViewDataBinding {
  /**
   * The three guidelines only position the columns; none of them receives a bound value.
   */
  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVPrId;

  @NonNull
  public final Guideline glVPrName;

  @NonNull
  public final AppCompatTextView tvCurrentSceneCount;

  @NonNull
  public final AppCompatTextView tvPreviousSceneCount;

  @NonNull
  public final AppCompatTextView tvSubSceneName;

  /**
   * The row's data. The subclass turns a null value into counts of "0" and passes it on unchanged
   * for the sub-scene title.
   */
  @Bindable
  protected SessionSummaryData mSessionSummaryData;

  /**
   * The subclass passes its mapped views in this parameter order, which differs from the order of
   * their slots.
   */
  protected ItemRvSummaryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glVEnd, Guideline glVPrId, Guideline glVPrName, AppCompatTextView tvCurrentSceneCount,
      AppCompatTextView tvPreviousSceneCount, AppCompatTextView tvSubSceneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glVEnd = glVEnd;
    this.glVPrId = glVPrId;
    this.glVPrName = glVPrName;
    this.tvCurrentSceneCount = tvCurrentSceneCount;
    this.tvPreviousSceneCount = tvPreviousSceneCount;
    this.tvSubSceneName = tvSubSceneName;
  }

  public abstract void setSessionSummaryData(@Nullable SessionSummaryData sessionSummaryData);

  @Nullable
  public SessionSummaryData getSessionSummaryData() {
    return mSessionSummaryData;
  }

  @NonNull
  public static ItemRvSummaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvSummaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvSummaryDataBinding>inflateInternal(inflater, R.layout.item_rv_summary_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvSummaryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvSummaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and without container layout parameters.
    return ViewDataBinding.<ItemRvSummaryDataBinding>inflateInternal(inflater, R.layout.item_rv_summary_data, null, false, component);
  }

  public static ItemRvSummaryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvSummaryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_rv_summary_data.
    return (ItemRvSummaryDataBinding)bind(component, view, R.layout.item_rv_summary_data);
  }
}
