/*
 * Declares the typed view holder for the fragment_profile layout. Its labels, name, email and
 * password inputs, guidelines, instruction icons and save button are exposed as final fields, plus
 * one bindable Language variable. All inflate and bind factories resolve to the ViewDataBinding
 * helpers with R.layout.fragment_profile, and the concrete subclass implements setLanguage and the
 * text updates. Each password entry is held both as a TextInputEditText and as a plain
 * AppCompatEditText with a 1 suffix, and the subclass gives both the same hint.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.utils.Language;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Material text field for the confirm entry; etConfNewPassword1 below is a separate plain field
   * that gets the same hint.
   */
  @NonNull
  public final TextInputEditText etConfNewPassword;

  @NonNull
  public final AppCompatEditText etConfNewPassword1;

  /**
   * Unlike the other inputs, this field gets no hint from the language, and only tvEmail is given
   * the email text.
   */
  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final AppCompatEditText etNewPassword1;

  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final AppCompatEditText etOldPassword1;

  @NonNull
  public final Guideline glHTop;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final AppCompatImageView ivConfNewPasswordInstruct;

  @NonNull
  public final AppCompatImageView ivNewPasswordInstruct;

  /**
   * The three TextInputLayout fields receive no localized text from the subclass.
   */
  @NonNull
  public final TextInputLayout tilConfNewPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilOldPassword;

  @NonNull
  public final AppCompatTextView tvConfNewPassword;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvFirstName;

  @NonNull
  public final AppCompatTextView tvLastName;

  @NonNull
  public final AppCompatTextView tvNewPassword;

  @NonNull
  public final AppCompatTextView tvOldPassword;

  /**
   * Written by the subclass's setLanguage, which raises the property-change notification for it.
   */
  @Bindable
  protected Language mLanguage;

  /**
   * _localFieldCount is the number of observed child fields, and the subclass passes 0 because
   * this layout includes no other binding.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, TextInputEditText etConfNewPassword,
      AppCompatEditText etConfNewPassword1, AppCompatEditText etEmail, AppCompatEditText etFirstName,
      AppCompatEditText etLastName, TextInputEditText etNewPassword,
      AppCompatEditText etNewPassword1, TextInputEditText etOldPassword,
      AppCompatEditText etOldPassword1, Guideline glHTop, Guideline glVEnd, Guideline glVStart,
      AppCompatImageView ivConfNewPasswordInstruct, AppCompatImageView ivNewPasswordInstruct,
      TextInputLayout tilConfNewPassword, TextInputLayout tilNewPassword,
      TextInputLayout tilOldPassword, AppCompatTextView tvConfNewPassword, AppCompatTextView tvEmail,
      AppCompatTextView tvFirstName, AppCompatTextView tvLastName, AppCompatTextView tvNewPassword,
      AppCompatTextView tvOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etConfNewPassword = etConfNewPassword;
    this.etConfNewPassword1 = etConfNewPassword1;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etNewPassword = etNewPassword;
    this.etNewPassword1 = etNewPassword1;
    this.etOldPassword = etOldPassword;
    this.etOldPassword1 = etOldPassword1;
    this.glHTop = glHTop;
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.ivConfNewPasswordInstruct = ivConfNewPasswordInstruct;
    this.ivNewPasswordInstruct = ivNewPasswordInstruct;
    this.tilConfNewPassword = tilConfNewPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilOldPassword = tilOldPassword;
    this.tvConfNewPassword = tvConfNewPassword;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    // Null until setLanguage has been called, or after a call with null.
    return mLanguage;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot false the parent only
    // supplies layout params and the caller adds the root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile and returns its binding typed to this class.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_profile layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a general ViewDataBinding, hence the cast.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
