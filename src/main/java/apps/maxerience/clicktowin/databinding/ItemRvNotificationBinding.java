/*
 * Declares the binding for a notification row: eleven view references from the layout plus two
 * bindable inputs, a NotificationData and a flag for showing a checkbox. Getters return the stored
 * inputs directly while the setters are abstract, so the concrete subclass decides how a change
 * marks the row for rebinding. Static inflate and bind factories create the binding from the
 * notification row layout, with overloads that fill in the default DataBindingComponent.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.model.notification.NotificationData;

public abstract class ItemRvNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivNotifications;

  @NonNull
  public final ProgressBar pbImageLoading;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final View viewUnreadIndicator;

  /**
   * Boxed so it can be null; the concrete class unboxes null to false before passing it on for the
   * checkbox.
   */
  @Bindable
  protected Boolean mIsCheckBoxVisible;

  /**
   * Holds the row's notification; the concrete class reads its title, short text and send time
   * from it.
   */
  @Bindable
  protected NotificationData mNotificationData;

  /**
   * Argument order must match the concrete subclass's call, which picks each view from the mapped
   * binding array by slot.
   */
  protected ItemRvNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbCheck, CardView cvMessage, Guideline glVEnd, Guideline glVStart,
      AppCompatImageView ivDelete, AppCompatImageView ivNotifications, ProgressBar pbImageLoading,
      AppCompatTextView tvAction, AppCompatTextView tvDateTime, AppCompatTextView tvMessage,
      View viewUnreadIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.cvMessage = cvMessage;
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.ivDelete = ivDelete;
    this.ivNotifications = ivNotifications;
    this.pbImageLoading = pbImageLoading;
    this.tvAction = tvAction;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.viewUnreadIndicator = viewUnreadIndicator;
  }

  /**
   * Abstract so the concrete class can set its dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setIsCheckBoxVisible(@Nullable Boolean isCheckBoxVisible);

  @Nullable
  public Boolean getIsCheckBoxVisible() {
    return mIsCheckBoxVisible;
  }

  public abstract void setNotificationData(@Nullable NotificationData notificationData);

  @Nullable
  public NotificationData getNotificationData() {
    return mNotificationData;
  }

  @NonNull
  public static ItemRvNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvNotificationBinding>inflateInternal(inflater, R.layout.item_rv_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<ItemRvNotificationBinding>inflateInternal(inflater, R.layout.item_rv_notification, null, false, component);
  }

  public static ItemRvNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the notification row layout for this cast to hold.
    return (ItemRvNotificationBinding)bind(component, view, R.layout.item_rv_notification);
  }
}
