/*
 * Exposes the views of the fragment_login layout as twenty-two typed final fields and holds two
 * bindable values, a Boolean loading state and a Language. The subclass supplies the setters for
 * both. Instances come from inflate or bind, and every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_login, using DataBindingUtil's
 * default component when the caller gives none. The getters return the stored fields directly, so
 * they report whatever the last setter call left, including null.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.utils.Language;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbRemindMe;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * A second, plain email field beside etEmail; the subclass writes the same email hint to both.
   */
  @NonNull
  public final AppCompatEditText etEmail1;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final Guideline glHBottom;

  @NonNull
  public final Guideline glHLogin;

  @NonNull
  public final Guideline glHPoster;

  @NonNull
  public final Guideline glHTop;

  @NonNull
  public final Guideline glVCenter;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVPosterEnd;

  @NonNull
  public final Guideline glVPosterStart;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final AppCompatImageView ivLoginPoster;

  /**
   * The constructor parameter of the same name shadows this field only inside the constructor; the
   * subclass fills it from slot 0 of its bindings.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvForgotPwd;

  @NonNull
  public final AppCompatTextView tvNewUser;

  @NonNull
  public final AppCompatTextView tvSignUp;

  /**
   * Null until setIsLoading runs; the subclass only stores it, so changing it alone updates no
   * view.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Supplies every visible string on the login screen; while it is null, the texts and hints bound
   * to it stay empty.
   */
  @Bindable
  protected Language mLanguage;

  /**
   * Takes the views in field order; the subclass supplies them from its bindings array and passes
   * 0 observed fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatCheckBox cbRemindMe, TextInputEditText etEmail,
      AppCompatEditText etEmail1, TextInputEditText etPassword, Guideline glHBottom,
      Guideline glHLogin, Guideline glHPoster, Guideline glHTop, Guideline glVCenter,
      Guideline glVEnd, Guideline glVPosterEnd, Guideline glVPosterStart, Guideline glVStart,
      AppCompatImageView ivLoginPoster, ConstraintLayout root, TextInputLayout tilEmail,
      TextInputLayout tilPassword, AppCompatTextView tvAppName, AppCompatTextView tvForgotPwd,
      AppCompatTextView tvNewUser, AppCompatTextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbRemindMe = cbRemindMe;
    this.etEmail = etEmail;
    this.etEmail1 = etEmail1;
    this.etPassword = etPassword;
    this.glHBottom = glHBottom;
    this.glHLogin = glHLogin;
    this.glHPoster = glHPoster;
    this.glHTop = glHTop;
    this.glVCenter = glVCenter;
    this.glVEnd = glVEnd;
    this.glVPosterEnd = glVPosterEnd;
    this.glVPosterStart = glVPosterStart;
    this.glVStart = glVStart;
    this.ivLoginPoster = ivLoginPoster;
    this.root = root;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvAppName = tvAppName;
    this.tvForgotPwd = tvForgotPwd;
    this.tvNewUser = tvNewUser;
    this.tvSignUp = tvSignUp;
  }

  /**
   * Abstract, so the subclass decides whether a change marks anything dirty or triggers a rebind.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached, and the caller must
    // attach it.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_login, since that layout id
    // selects the binding returned.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
