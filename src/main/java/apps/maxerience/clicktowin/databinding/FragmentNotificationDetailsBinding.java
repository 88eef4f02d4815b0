/*
 * Gives code a typed handle on the notification-details screen: the image and date views are
 * public fields, and the bound NotificationData is read through getNotificationData. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_notification_details, so the object returned is the binding the data binding
 * library maps to that layout. The overloads without a component argument supply DataBindingUtil's
 * default one.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

/**
 * Base type for the fragment_notification_details layout; notificationData fills the title and
 * the full text.
 */
public abstract class FragmentNotificationDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNotification;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNtDate;
    /**
     * Set only through setNotificationData in the subclass; it stays null until then, and
     * getNotificationData hands back exactly this reference.
     */
    @Bindable
    protected apps.maxerience.clicktowin.network.model.notification.NotificationData mNotificationData;

    /**
     * Stores views the subclass has already looked up; _localFieldCount goes to ViewDataBinding as
     * the number of observed fields.
     */
    protected FragmentNotificationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivNotification
        , androidx.appcompat.widget.AppCompatTextView tvNtDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNotification = ivNotification;
        this.tvNtDate = tvNtDate;
    }
    /**
     * The subclass stores the value and schedules a rebind, so the screen's texts follow each
     * call.
     */
    public abstract void setNotificationData(@Nullable apps.maxerience.clicktowin.network.model.notification.NotificationData NotificationData);
    @Nullable
    public apps.maxerience.clicktowin.network.model.notification.NotificationData getNotificationData() {
        return mNotificationData;
    }
    /**
     * With attachToRoot true the inflated tree is added to root, as with LayoutInflater.
     */
    @NonNull
    public static FragmentNotificationDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationDetailsBinding>inflateInternal(inflater, R.layout.fragment_notification_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout's root gets no layout params from a container.
     */
    @NonNull
    public static FragmentNotificationDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationDetailsBinding>inflateInternal(inflater, R.layout.fragment_notification_details, null, false, component);
    }
    /**
     * view must be the root of a fragment_notification_details layout that is already inflated;
     * the result is cast to this type.
     */
    @NonNull
    public static FragmentNotificationDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentNotificationDetailsBinding)bind(component, view, R.layout.fragment_notification_details);
    }
}
