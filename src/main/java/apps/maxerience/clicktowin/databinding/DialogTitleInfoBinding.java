/*
 * Declares the binding for dialog_title_info: four text views exposed as non-null fields, five
 * bindable inputs (a Language plus title, message and two button strings), and static inflate and
 * bind factories for that layout. The setters are abstract, and the getters return the last stored
 * value, which is null until set. Factory overloads without a component forward to the deprecated
 * ones with DataBindingUtil's default component.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.utils.Language;

public abstract class DialogTitleInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected Language mLanguage;

  /**
   * Backing value for getMessage; it stays null until a subclass setter runs.
   */
  @Bindable
  protected String mMessage;

  /**
   * Backing value for getNegativeBtnTxt, kept apart from the cancel label text that Language
   * supplies.
   */
  @Bindable
  protected String mNegativeBtnTxt;

  @Bindable
  protected String mPositiveBtnTxt;

  @Bindable
  protected String mTitle;

  /**
   * Stores only the four views the subclass located; the base class receives the binding component
   * and the observed-field count.
   */
  protected DialogTitleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, AppCompatTextView btnOk, AppCompatTextView tvInfo,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  public abstract void setLanguage(@Nullable Language Language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setNegativeBtnTxt(@Nullable String NegativeBtnTxt);

  @Nullable
  public String getNegativeBtnTxt() {
    return mNegativeBtnTxt;
  }

  public abstract void setPositiveBtnTxt(@Nullable String PositiveBtnTxt);

  @Nullable
  public String getPositiveBtnTxt() {
    return mPositiveBtnTxt;
  }

  /**
   * Inflates dialog_title_info with the default binding component; attachToRoot controls whether
   * the result is added to root.
   */
  @NonNull
  public static DialogTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTitleInfoBinding>inflateInternal(inflater, R.layout.dialog_title_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTitleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<DialogTitleInfoBinding>inflateInternal(inflater, R.layout.dialog_title_info, null, false, component);
  }

  /**
   * Attaches a binding to a hierarchy that was already inflated from dialog_title_info.
   */
  public static DialogTitleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTitleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding result for this layout to this type.
    return (DialogTitleInfoBinding)bind(component, view, R.layout.dialog_title_info);
  }
}
