/*
 * Declares the binding for a layout holding a single text view, with static factories that either
 * inflate the layout or attach to a view already inflated from it. Each overload without a
 * component fills in the library's default DataBindingComponent and forwards to its deprecated
 * twin, which hands the layout resource to ViewDataBinding.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public abstract class ItemRvDialogSingleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView1;

  protected ItemRvDialogSingleSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    // The text view reference is set once here and is never null.
    this.textView1 = textView1;
  }

  @NonNull
  public static ItemRvDialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvDialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvDialogSingleSelectionBinding>inflateInternal(inflater, R.layout.item_rv_dialog_single_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvDialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvDialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ItemRvDialogSingleSelectionBinding>inflateInternal(inflater, R.layout.item_rv_dialog_single_selection, null, false, component);
  }

  public static ItemRvDialogSingleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvDialogSingleSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the single-selection item layout for this cast to
    // hold.
    return (ItemRvDialogSingleSelectionBinding)bind(component, view, R.layout.item_rv_dialog_single_selection);
  }
}
