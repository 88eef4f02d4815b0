/*
 * Holds typed references to the views of the fragment_new_email_profile_update layout, the binding
 * of its included toolbar, and two bindable variables: a Language and a loading flag. The static
 * inflate and bind methods pass that layout id to ViewDataBinding, which builds and returns the
 * concrete subclass. Callers therefore work through the fields and factories here, while the
 * subclass wires the views and decides when they refresh. The setters are abstract, and the
 * subclass stores their values in mLanguage and mIsLoading. The getters only read those fields
 * back. Every view field is final and is set once in the constructor.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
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

/**
 * Abstract, so that the view wiring and the dirty-flag logic live in
 * FragmentNewEmailProfileUpdateBindingImpl while users see only the fields and the factories.
 */
public abstract class FragmentNewEmailProfileUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final AppCompatCheckBox cbTermsCondition;

  @NonNull
  public final TextInputEditText etConfNewPassword;

  /**
   * Paired with etConfNewPassword: both fields receive the same confirm-password hint, so the two
   * copies always show the same label.
   */
  @NonNull
  public final AppCompatEditText etConfNewPassword1;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final TextInputEditText etNewPassword;

  /**
   * Paired with etNewPassword: both fields receive the same new-password hint.
   */
  @NonNull
  public final AppCompatEditText etNewPassword1;

  @NonNull
  public final TextInputEditText etOldPassword;

  /**
   * Paired with etOldPassword: both fields receive the same old-password hint.
   */
  @NonNull
  public final AppCompatEditText etOldPassword1;

  @NonNull
  public final FrameLayout flChildContent;

  @NonNull
  public final Guideline glHBottom;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVPoster;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final AppCompatImageView ivConfNewPasswordInstruct;

  @NonNull
  public final AppCompatImageView ivNewPasswordInstruction;

  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final ScrollView svProfileUpdate;

  @NonNull
  public final TextInputLayout tilConfNewPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilOldPassword;

  @NonNull
  public final AppCompatTextView tvConfNewPassword;

  @NonNull
  public final AppCompatTextView tvFirstName;

  @NonNull
  public final AppCompatTextView tvLastName;

  @NonNull
  public final AppCompatTextView tvNewPassword;

  @NonNull
  public final AppCompatTextView tvOldPassword;

  @NonNull
  public final AppCompatTextView tvTermsCondition;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read at bind time to look up every label, hint and the button text. While it is null, those
   * texts are set to null.
   */
  @Bindable
  protected Language mLanguage;

  /**
   * Boxed, so null is a possible value. It is passed on unchanged to the included progress bar
   * binding.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Binding of the included toolbar layout. The subclass registers it as a contained binding, so
   * its pending work runs together with this binding's.
   */
  @NonNull
  public final ToolbarBinding viewHeader;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks, which is 1 for
   * viewHeader. The arguments come in the same order as the fields, so swapping two of the same
   * type would wire a field to the wrong view without any error.
   */
  protected FragmentNewEmailProfileUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSignUp, AppCompatCheckBox cbTermsCondition,
      TextInputEditText etConfNewPassword, AppCompatEditText etConfNewPassword1,
      AppCompatEditText etFirstName, AppCompatEditText etLastName, TextInputEditText etNewPassword,
      AppCompatEditText etNewPassword1, TextInputEditText etOldPassword,
      AppCompatEditText etOldPassword1, FrameLayout flChildContent, Guideline glHBottom,
      Guideline glVEnd, Guideline glVPoster, Guideline glVStart,
      AppCompatImageView ivConfNewPasswordInstruct, AppCompatImageView ivNewPasswordInstruction,
      AppCompatImageView ivPoster, ScrollView svProfileUpdate, TextInputLayout tilConfNewPassword,
      TextInputLayout tilNewPassword, TextInputLayout tilOldPassword,
      AppCompatTextView tvConfNewPassword, AppCompatTextView tvFirstName,
      AppCompatTextView tvLastName, AppCompatTextView tvNewPassword,
      AppCompatTextView tvOldPassword, AppCompatTextView tvTermsCondition,
      AppCompatTextView tvTitle, ToolbarBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.cbTermsCondition = cbTermsCondition;
    this.etConfNewPassword = etConfNewPassword;
    this.etConfNewPassword1 = etConfNewPassword1;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etNewPassword = etNewPassword;
    this.etNewPassword1 = etNewPassword1;
    this.etOldPassword = etOldPassword;
    this.etOldPassword1 = etOldPassword1;
    this.flChildContent = flChildContent;
    this.glHBottom = glHBottom;
    this.glVEnd = glVEnd;
    this.glVPoster = glVPoster;
    this.glVStart = glVStart;
    this.ivConfNewPasswordInstruct = ivConfNewPasswordInstruct;
    this.ivNewPasswordInstruction = ivNewPasswordInstruction;
    this.ivPoster = ivPoster;
    this.svProfileUpdate = svProfileUpdate;
    this.tilConfNewPassword = tilConfNewPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilOldPassword = tilOldPassword;
    this.tvConfNewPassword = tvConfNewPassword;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentNewEmailProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewEmailProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewEmailProfileUpdateBinding>inflateInternal(inflater, R.layout.fragment_new_email_profile_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewEmailProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewEmailProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewEmailProfileUpdateBinding>inflateInternal(inflater, R.layout.fragment_new_email_profile_update, null, false, component);
  }

  @NonNull
  public static FragmentNewEmailProfileUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewEmailProfileUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along for lookup, and the cast holds only if the view was inflated
    // from this layout.
    return (FragmentNewEmailProfileUpdateBinding)bind(component, view, R.layout.fragment_new_email_profile_update);
  }
}
