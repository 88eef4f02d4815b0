/*
 * Declares the binding for the dialog_summary layout: non-null references to its buttons,
 * guidelines, list and text views, three bindable inputs (a current total, a previous total and a
 * Language), and static factories that inflate the layout or attach to an already inflated view.
 * The setters are abstract, so a subclass decides how a new value reaches the views. The getters
 * return the last stored value, which is null until a setter runs. The inflate and bind overloads
 * without a component forward to their deprecated counterparts with DataBindingUtil's default
 * component, so every path ends in inflateInternal or the library's bind for the same layout id.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.utils.Language;

public abstract class DialogSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout LayoutTotal;

  @NonNull
  public final AppCompatButton btnResume;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clDialogBox;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVNameSubScene;

  @NonNull
  public final Guideline glVPreviousScene;

  @NonNull
  public final Guideline glVPreviousSceneTotal;

  @NonNull
  public final Guideline glVTotal;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final AppCompatTextView tvCurrentScene;

  @NonNull
  public final AppCompatTextView tvCurrentSceneTotal;

  @NonNull
  public final AppCompatTextView tvNameSubscene;

  @NonNull
  public final AppCompatTextView tvPreviousScene;

  @NonNull
  public final AppCompatTextView tvPreviousSceneTotal;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Backing value for getCurrentTotalScenes; it stays null until a subclass setter stores a value.
   */
  @Bindable
  protected Integer mCurrentTotalScenes;

  /**
   * Backing value for getLanguage, shared by every label that reads its text from Language.
   */
  @Bindable
  protected Language mLanguage;

  @Bindable
  protected Integer mPreviousTotalScenes;

  /**
   * The subclass locates and casts every view before calling this constructor, which only stores
   * them; _localFieldCount is passed through so ViewDataBinding knows how many observable fields
   * to track.
   */
  protected DialogSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout LayoutTotal, AppCompatButton btnResume, AppCompatButton btnSubmit,
      ConstraintLayout clDialogBox, Guideline glVEnd, Guideline glVNameSubScene,
      Guideline glVPreviousScene, Guideline glVPreviousSceneTotal, Guideline glVTotal,
      AppCompatImageView ivClose, RecyclerView rvSummary, AppCompatTextView tvCurrentScene,
      AppCompatTextView tvCurrentSceneTotal, AppCompatTextView tvNameSubscene,
      AppCompatTextView tvPreviousScene, AppCompatTextView tvPreviousSceneTotal,
      AppCompatTextView tvTitle, AppCompatTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutTotal = LayoutTotal;
    this.btnResume = btnResume;
    this.btnSubmit = btnSubmit;
    this.clDialogBox = clDialogBox;
    this.glVEnd = glVEnd;
    this.glVNameSubScene = glVNameSubScene;
    this.glVPreviousScene = glVPreviousScene;
    this.glVPreviousSceneTotal = glVPreviousSceneTotal;
    this.glVTotal = glVTotal;
    this.ivClose = ivClose;
    this.rvSummary = rvSummary;
    this.tvCurrentScene = tvCurrentScene;
    this.tvCurrentSceneTotal = tvCurrentSceneTotal;
    this.tvNameSubscene = tvNameSubscene;
    this.tvPreviousScene = tvPreviousScene;
    this.tvPreviousSceneTotal = tvPreviousSceneTotal;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * Null is accepted; the subclass decides how a null total is shown.
   */
  public abstract void setCurrentTotalScenes(@Nullable Integer CurrentTotalScenes);

  @Nullable
  public Integer getCurrentTotalScenes() {
    return mCurrentTotalScenes;
  }

  public abstract void setLanguage(@Nullable Language Language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  public abstract void setPreviousTotalScenes(@Nullable Integer PreviousTotalScenes);

  @Nullable
  public Integer getPreviousTotalScenes() {
    return mPreviousTotalScenes;
  }

  /**
   * Inflates dialog_summary into root with the default binding component, adding the result to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static DialogSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding object attached to the new
    // view tree.
    return ViewDataBinding.<DialogSummaryBinding>inflateInternal(inflater, R.layout.dialog_summary, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<DialogSummaryBinding>inflateInternal(inflater, R.layout.dialog_summary, null, false, component);
  }

  /**
   * Binds a view hierarchy that already exists instead of inflating a new one.
   */
  public static DialogSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding result for dialog_summary to this type.
    return (DialogSummaryBinding)bind(component, view, R.layout.dialog_summary);
  }
}
