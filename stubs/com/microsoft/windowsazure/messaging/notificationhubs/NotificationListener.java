// Stand-in for the Azure Notification Hubs SDK's NotificationListener, because the push service can't be had here.
package com.microsoft.windowsazure.messaging.notificationhubs;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/** Receives every push message handed to NotificationHub.relayMessage. */
public interface NotificationListener {
    void onPushNotificationReceived(Context context, RemoteMessage message);
}
