/*
 * Exposes the views of the fragment_language layout as typed final fields and holds the bindable
 * Language that the subclass turns into view text. Callers get an instance through inflate or
 * bind. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_language, and uses DataBindingUtil's default component when the caller gives
 * none. getLanguage reads the stored value back, while setLanguage is left abstract so the
 * subclass can mark views for rebinding.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.utils.Language;

@SuppressWarnings("unchecked")
public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final AppCompatSpinner spLanguage;

  /**
   * Null until setLanguage is called; the subclass writes this field before it requests a rebind,
   * so the next binding pass reads the new value.
   */
  @Bindable
  protected Language mLanguage;

  /**
   * Receives the views already located, in field order; the subclass passes 0 for _localFieldCount
   * because it observes no fields.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, ConstraintLayout clLanguage, Guideline glVEnd, Guideline glVStart,
      AppCompatSpinner spLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clLanguage = clLanguage;
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.spLanguage = spLanguage;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which keeps callers off the deprecated overload that
    // takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_language, because that layout id
    // selects the binding that bind returns.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
