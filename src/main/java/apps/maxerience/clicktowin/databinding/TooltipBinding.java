/*
 * Declares the typed binding for the tooltip layout, which exposes no view fields and holds a
 * single bindable message string. Its inflate overloads go through ViewDataBinding.inflateInternal
 * with R.layout.tooltip, and its bind overloads go through ViewDataBinding.bind, using
 * DataBindingUtil's default component when none is passed. setMessage is left to the subclass,
 * which must store the value and schedule a rebind, while getMessage only returns the stored
 * field.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public abstract class TooltipBinding extends ViewDataBinding {
  /**
   * Null until setMessage is first called.
   */
  @Bindable
  protected String mMessage;

  protected TooltipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the tooltip root is created detached.
    return ViewDataBinding.<TooltipBinding>inflateInternal(inflater, R.layout.tooltip, null, false, component);
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TooltipBinding>inflateInternal(inflater, R.layout.tooltip, root, attachToRoot, component);
  }

  public static TooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.tooltip as the layout the view must come from, and casts the result to this
    // type.
    return (TooltipBinding)bind(component, view, R.layout.tooltip);
  }
}
