/*
 * Holds the typed views of the dialog_alert layout, each as a final field, plus five bindable
 * strings: title, message, checkbox label, and the positive and negative button labels. The
 * subclass turns those strings into view updates. Callers get an instance from inflate, which
 * inflates R.layout.dialog_alert, or from bind, which wraps a view already inflated from it. The
 * setters are abstract, so only the subclass decides how a new string reaches the views. Each
 * getter returns what the matching setter last stored, or null before any call.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public abstract class DialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clDialogBox;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected String mCheckBoxTxt;

  @Bindable
  protected String mPositiveBtnTxt;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mNegativeBtnTxt;

  /**
   * Takes the views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding listens to, which the subclass passes as zero.
   */
  protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, AppCompatTextView btnOk, AppCompatCheckBox cbCheck,
      ConstraintLayout clDialogBox, AppCompatImageView ivClose, LinearLayout llButtons,
      AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbCheck = cbCheck;
    this.clDialogBox = clDialogBox;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setCheckBoxTxt(@Nullable String checkBoxTxt);

  public abstract void setPositiveBtnTxt(@Nullable String positiveBtnTxt);

  public abstract void setMessage(@Nullable String Message);

  public abstract void setTitle(@Nullable String Title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setNegativeBtnTxt(@Nullable String NegativeBtnTxt);

  public String getMessage() {
    return mMessage;
  }

  public String getCheckBoxTxt() {
    return mCheckBoxTxt;
  }

  public String getPositiveBtnTxt() {
    return mPositiveBtnTxt;
  }

  public String getNegativeBtnTxt() {
    return mNegativeBtnTxt;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  public static DialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from R.layout.dialog_alert instead of
    // inflating it again.
    return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
  }
}
