/*
 * Declares the typed holder for an outlet header row in an expandable list. It holds thirteen view
 * references from R.layout.item_exp_rv_outlet_group_outletlevel and five bindable inputs: the
 * outlet data, a language, a currency symbol and two Boolean switches. Subclasses implement the
 * abstract setters, which decide how a change is scheduled for rebinding; the getters only return
 * the stored fields. Instances come from the static inflate and bind methods, and the overloads
 * that take no component use the default binding component.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.model.outlet.OutletData;
import apps.maxerience.clicktowin.utils.Language;
import apps.maxerience.clicktowin.utils.view.DrawableClickTextView;

public abstract class ItemExpRvOutletGroupOutletlevelBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from views supplied by the subclass.
   */
  @NonNull
  public final ConstraintLayout clOutlet;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clStatusBar;

  @NonNull
  public final Guideline glHAchievement;

  @NonNull
  public final Guideline glHBesideArrow;

  @NonNull
  public final AppCompatImageView ivExpandCollapse;

  @NonNull
  public final AppCompatImageView ivOutlet;

  @NonNull
  public final AppCompatImageView ivSmiley;

  /**
   * Declared as DrawableClickTextView rather than a plain text view, so callers can use that
   * class's own methods without a cast.
   */
  @NonNull
  public final DrawableClickTextView tvAchievement;

  @NonNull
  public final AppCompatTextView tvLastSessionDateTime;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvOutletName;

  @NonNull
  public final AppCompatTextView tvScoreStatus;

  /**
   * These Boolean inputs are boxed and start as null. Unboxing a null one directly throws
   * NullPointerException, so readers must check for null first.
   */
  @Bindable
  protected Boolean mIsPointToCurrency;

  /**
   * The currency symbol is a plain String and may be null until it is set.
   */
  @Bindable
  protected String mCurrencySymbol;

  @Bindable
  protected Language mLanguage;

  @Bindable
  protected OutletData mOutletData;

  @Bindable
  protected Boolean mHasOrderPlatform;

  /**
   * The view arguments are positional, and several share a type. For example, swapping clOutlet
   * and clParent would still compile but bind the wrong layouts.
   */
  protected ItemExpRvOutletGroupOutletlevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOutlet, ConstraintLayout clParent,
      ConstraintLayout clStatusBar, Guideline glHAchievement, Guideline glHBesideArrow,
      AppCompatImageView ivExpandCollapse, AppCompatImageView ivOutlet, AppCompatImageView ivSmiley,
      DrawableClickTextView tvAchievement, AppCompatTextView tvLastSessionDateTime,
      AppCompatTextView tvOrder, AppCompatTextView tvOutletName, AppCompatTextView tvScoreStatus) {
    // The parent constructor runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOutlet = clOutlet;
    this.clParent = clParent;
    this.clStatusBar = clStatusBar;
    this.glHAchievement = glHAchievement;
    this.glHBesideArrow = glHBesideArrow;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivOutlet = ivOutlet;
    this.ivSmiley = ivSmiley;
    this.tvAchievement = tvAchievement;
    this.tvLastSessionDateTime = tvLastSessionDateTime;
    this.tvOrder = tvOrder;
    this.tvOutletName = tvOutletName;
    this.tvScoreStatus = tvScoreStatus;
  }

  /**
   * The implementation chooses whether a change requests a rebind; the matching getter only reads
   * the field.
   */
  public abstract void setIsPointToCurrency(@Nullable Boolean isPointToCurrency);

  @Nullable
  public Boolean getIsPointToCurrency() {
    return mIsPointToCurrency;
  }

  public abstract void setCurrencySymbol(@Nullable String currencySymbol);

  @Nullable
  public String getCurrencySymbol() {
    return mCurrencySymbol;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  /**
   * The outlet item is the main data input; it stays null until set.
   */
  public abstract void setOutletData(@Nullable OutletData outletData);

  @Nullable
  public OutletData getOutletData() {
    return mOutletData;
  }

  public abstract void setHasOrderPlatform(@Nullable Boolean hasOrderPlatform);

  @Nullable
  public Boolean getHasOrderPlatform() {
    return mHasOrderPlatform;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root immediately, following
   * LayoutInflater rules.
   */
  @NonNull
  public static ItemExpRvOutletGroupOutletlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpRvOutletGroupOutletlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed header layout and returns the binding attached to its root view.
    return ViewDataBinding.<ItemExpRvOutletGroupOutletlevelBinding>inflateInternal(inflater, R.layout.item_exp_rv_outlet_group_outletlevel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpRvOutletGroupOutletlevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, parent-supplied layout parameters are not applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpRvOutletGroupOutletlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpRvOutletGroupOutletlevelBinding>inflateInternal(inflater, R.layout.item_exp_rv_outlet_group_outletlevel, null, false, component);
  }

  /**
   * The view must be the root of this header layout for the returned binding to match it.
   */
  public static ItemExpRvOutletGroupOutletlevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpRvOutletGroupOutletlevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this type, so it is only meaningful for views of
    // this layout.
    return (ItemExpRvOutletGroupOutletlevelBinding)bind(component, view, R.layout.item_exp_rv_outlet_group_outletlevel);
  }
}
