/*
 * Receives Azure notification hub pushes and forwards their data payload, as a JSONObject, to a
 * new PushNotificationHandler.
 */
package apps.maxerience.clicktowin.notification

import android.content.Context
import apps.maxerience.clicktowin.extension.logI
import com.google.firebase.messaging.RemoteMessage
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationListener
import org.json.JSONObject

/*
* Notification listener for push notification
* generated from Azure notification hub
* */
class AzureNotificationListener : NotificationListener {

    override fun onPushNotificationReceived(context: Context, message: RemoteMessage?) {
        val title = message?.notification?.title
        val body = message?.notification?.body
        val dataMap = message?.data

        logI(TAG + " -> onPushNotificationReceived -> $dataMap")
        // With a null message or no data map, the payload is only logged and nothing is handled.
        if (dataMap != null) {
            // A payload nested as a JSON string under the key data is parsed and passed on.
            // JSONObject throws if that string is not valid JSON.
            if (dataMap.containsKey("data")) {
                val dataStr = dataMap["data"]
                dataStr?.let {
                    val dataObj = JSONObject(dataStr)
                    PushNotificationHandler().handlePushNotification(context, dataObj)
                }
            } else {
                // Otherwise the flat key-value data map itself is wrapped into a JSONObject.
                PushNotificationHandler().handlePushNotification(context, JSONObject(dataMap))
            }
        }
    }

    companion object {
        const val TAG = "AzureNotificationListener"
    }
}
