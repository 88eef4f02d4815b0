/*
 * Binds the fragment_scoring layout to typed references: an included empty-view layout exposed as
 * its own EmptyViewBinding, a SwipeRefreshLayout, a RecyclerView and two guidelines. It declares
 * no bindable variables, so it only hands out view references. The static inflate and bind methods
 * create or recover the concrete binding for R.layout.fragment_scoring, and the shorter overloads
 * supply DataBindingUtil's default component.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.maxerience.clicktowin.R;

public abstract class FragmentScoringBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view, so callers can reach the included layout's views,
   * and the parent keeps it in step with its own lifecycle owner and rebinds.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final RecyclerView rvScoring;

  @NonNull
  public final SwipeRefreshLayout srlScoring;

  /**
   * The concrete binding passes 1 for _localFieldCount because it watches the included binding as
   * local field 0.
   */
  protected FragmentScoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding emptyView, Guideline glVEnd, Guideline glVStart, RecyclerView rvScoring,
      SwipeRefreshLayout srlScoring) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.rvScoring = rvScoring;
    this.srlScoring = srlScoring;
  }

  @NonNull
  public static FragmentScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoringBinding>inflateInternal(inflater, R.layout.fragment_scoring, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must place the returned root into a
    // container.
    return ViewDataBinding.<FragmentScoringBinding>inflateInternal(inflater, R.layout.fragment_scoring, null, false, component);
  }

  public static FragmentScoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoringBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScoringBinding)bind(component, view, R.layout.fragment_scoring);
  }
}
