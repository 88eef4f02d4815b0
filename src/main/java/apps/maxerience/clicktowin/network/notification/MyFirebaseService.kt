package apps.maxerience.clicktowin.network.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub

/**
 * Receives the push service's messages and hands each to the notification hub's listener.
 */
class MyFirebaseService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) = NotificationHub.relayMessage(this, message)
}
