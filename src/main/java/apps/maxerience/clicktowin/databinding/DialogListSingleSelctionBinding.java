/*
 * Holds the typed views of the dialog_list_single_selction layout (a dialog container, a
 * RecyclerView for the items and a title text view) and one bindable string, title. inflate builds
 * an instance from R.layout.dialog_list_single_selction, and bind wraps a view already inflated
 * from it. setTitle is abstract, and the subclass applies it to tvTitle. The RecyclerView is
 * exposed but bound to no variable, so its adapter and contents have to be set by the caller.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import apps.maxerience.clicktowin.R;

public abstract class DialogListSingleSelctionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDialogBox;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Last value given to setTitle, read back by getTitle; null until set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Holds the views located by the subclass for the lifetime of the binding.
   */
  protected DialogListSingleSelctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDialogBox, RecyclerView rvItems,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialogBox = clDialogBox;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogListSingleSelctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListSingleSelctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListSingleSelctionBinding>inflateInternal(inflater, R.layout.dialog_list_single_selction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListSingleSelctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListSingleSelctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller adds it.
    return ViewDataBinding.<DialogListSingleSelctionBinding>inflateInternal(inflater, R.layout.dialog_list_single_selction, null, false, component);
  }

  public static DialogListSingleSelctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListSingleSelctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over an existing view rather than inflating the layout again.
    return (DialogListSingleSelctionBinding)bind(component, view, R.layout.dialog_list_single_selction);
  }
}
