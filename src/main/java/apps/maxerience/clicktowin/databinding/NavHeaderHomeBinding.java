/*
 * Declares the typed binding for the nav_header_home layout. It holds final references to two
 * guidelines and three text views, keeps one bindable Language, and offers static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.nav_header_home, and
 * every bind overload ends in ViewDataBinding.bind, with DataBindingUtil's default component used
 * when none is passed. Subclasses must implement setLanguage so that storing a new Language
 * schedules a rebind, while getLanguage only reads the stored field.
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
import apps.maxerience.clicktowin.utils.Language;

public abstract class NavHeaderHomeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final AppCompatTextView ivRewards;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Written only through the subclass's setLanguage and read by getLanguage; it stays null until
   * setLanguage is first called.
   */
  @Bindable
  protected Language mLanguage;

  /**
   * Receives views the subclass has already resolved and cast, and stores them as final fields so
   * callers can reach them without a lookup.
   */
  protected NavHeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glVEnd, Guideline glVStart, AppCompatTextView ivRewards,
      AppCompatTextView tvBalance, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.ivRewards = ivRewards;
    this.tvBalance = tvBalance;
    this.tvUserName = tvUserName;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the inflated root is not added to any view
    // group.
    return ViewDataBinding.<NavHeaderHomeBinding>inflateInternal(inflater, R.layout.nav_header_home, null, false, component);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderHomeBinding>inflateInternal(inflater, R.layout.nav_header_home, root, attachToRoot, component);
  }

  public static NavHeaderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.nav_header_home as the layout the given view is expected to come from, and
    // casts the result to this type.
    return (NavHeaderHomeBinding)bind(component, view, R.layout.nav_header_home);
  }
}
