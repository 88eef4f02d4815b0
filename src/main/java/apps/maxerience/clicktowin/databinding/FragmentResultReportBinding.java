/*
 * Declares the typed view holder for the fragment_result_report layout, exposing its two
 * guidelines and a WebView as final fields. It has no binding variables, so there is no setter and
 * no text to apply, and nothing here loads content into webViewTC. The static inflate and bind
 * factories all resolve to the ViewDataBinding helpers with R.layout.fragment_result_report, and
 * the short forms use the default DataBindingComponent.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public abstract class FragmentResultReportBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final WebView webViewTC;

  /**
   * _localFieldCount is the number of observed child fields, and the three views arrive already
   * cast.
   */
  protected FragmentResultReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glVEnd, Guideline glVStart, WebView webViewTC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.webViewTC = webViewTC;
  }

  @NonNull
  public static FragmentResultReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params and the caller adds the root
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentResultReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultReportBinding>inflateInternal(inflater, R.layout.fragment_result_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentResultReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResultReportBinding>inflateInternal(inflater, R.layout.fragment_result_report, null, false, component);
  }

  @NonNull
  public static FragmentResultReportBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_result_report layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentResultReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResultReportBinding)bind(component, view, R.layout.fragment_result_report);
  }
}
