/*
 * Declares the typed view holder for the fragment_outlets layout. It exposes each laid-out view as
 * a final field and holds one bindable Language variable. Callers get an instance through the
 * static inflate or bind factories, which all funnel into the ViewDataBinding helpers with
 * R.layout.fragment_outlets. The concrete subclass supplies setLanguage and the rebinding logic.
 * Views are handed in once through the constructor and never reassigned, so the references stay
 * valid for the life of the binding.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.utils.Language;

public abstract class FragmentOutletsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvProgress;

  /**
   * This is the binding of the included empty_view layout, not a plain View, and its own views are
   * reached through it.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final AppCompatImageView ivNoNetwork;

  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final ProgressBar pbUploading;

  @NonNull
  public final RecyclerView rvOutlets;

  @NonNull
  public final SwipeRefreshLayout srlOutlet;

  @NonNull
  public final AppCompatTextView tvPercentCompletion;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvUploaded;

  /**
   * Written by the subclass's setLanguage, which also raises the property-change notification for
   * it.
   */
  @Bindable
  protected Language mLanguage;

  /**
   * _localFieldCount is the number of observed child fields the subclass tracks, and the view
   * arguments arrive already cast, in the order listed here.
   */
  protected FragmentOutletsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvProgress, EmptyViewBinding emptyView, Guideline glVEnd, Guideline glVStart,
      AppCompatImageView ivNoNetwork, LinearLayout llPeriod, ProgressBar pbUploading,
      RecyclerView rvOutlets, SwipeRefreshLayout srlOutlet, AppCompatTextView tvPercentCompletion,
      AppCompatTextView tvPeriod, AppCompatTextView tvScore, AppCompatTextView tvUploaded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProgress = cvProgress;
    this.emptyView = emptyView;
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.ivNoNetwork = ivNoNetwork;
    this.llPeriod = llPeriod;
    this.pbUploading = pbUploading;
    this.rvOutlets = rvOutlets;
    this.srlOutlet = srlOutlet;
    this.tvPercentCompletion = tvPercentCompletion;
    this.tvPeriod = tvPeriod;
    this.tvScore = tvScore;
    this.tvUploaded = tvUploaded;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    // Null until setLanguage has been called, or after it is called with null.
    return mLanguage;
  }

  @NonNull
  public static FragmentOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot false the parent only
    // supplies layout params and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutletsBinding>inflateInternal(inflater, R.layout.fragment_outlets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutletsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOutletsBinding>inflateInternal(inflater, R.layout.fragment_outlets, null, false, component);
  }

  @NonNull
  public static FragmentOutletsBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_outlets layout, and the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOutletsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOutletsBinding)bind(component, view, R.layout.fragment_outlets);
  }
}
