/*
 * Declares the view fields and the bindable language of the terms-and-conditions screen. It also
 * offers static inflate and bind entry points, which pass the fragment_terms_and_condition layout
 * to ViewDataBinding. A subclass fills the fields once in its constructor and supplies
 * setLanguage.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.utils.Language;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class FragmentTermsAndConditionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatCheckBox cbAcceptTC;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final ToolbarBinding viewHeader;

  /**
   * Holds the last Language stored by setLanguage; getLanguage returns it as is, which may be
   * null.
   */
  @Bindable
  protected Language mLanguage;

  /**
   * Only a subclass can call this. Each argument is stored unchanged in a final field, so every
   * view reference is set exactly once.
   */
  protected FragmentTermsAndConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, AppCompatCheckBox cbAcceptTC,
      Guideline glVEnd, Guideline glVStart, PDFView pdfViewer, ToolbarBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cbAcceptTC = cbAcceptTC;
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.pdfViewer = pdfViewer;
    this.viewHeader = viewHeader;
  }

  /**
   * The implementation stores the value and decides how the screen reacts to it.
   */
  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static FragmentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; root may be null.
    return ViewDataBinding.<FragmentTermsAndConditionBinding>inflateInternal(inflater, R.layout.fragment_terms_and_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentTermsAndConditionBinding>inflateInternal(inflater, R.layout.fragment_terms_and_condition, null, false, component);
  }

  public static FragmentTermsAndConditionBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree already inflated from this layout, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsAndConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding result is cast to this layout's binding type.
    return (FragmentTermsAndConditionBinding)bind(component, view, R.layout.fragment_terms_and_condition);
  }
}
