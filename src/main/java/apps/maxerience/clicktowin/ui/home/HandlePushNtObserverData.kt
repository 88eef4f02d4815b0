package apps.maxerience.clicktowin.ui.home

import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.extension.jsonToPOJO
import apps.maxerience.clicktowin.network.model.notification.NotificationData
import apps.maxerience.clicktowin.ui.notification.view.NotificationMessageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handlePushNtObserverData(pushData: String, activity: HomeActivity) {
    // The payload is the pushed NotificationData with the action under "a", which Gson skips.
    val notificationData = pushData.jsonToPOJO(NotificationData::class.java) ?: return
    // The list, the badge and a shown notification list are updated on the main thread.
    withContext(Dispatchers.Main) {
        if (activity.notificationDataList.none { it.pushNotificationHistoryId == notificationData.pushNotificationHistoryId })
            activity.notificationDataList.add(0, notificationData)
        activity.getUnreadMsgNotification()
        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        (navHostFragment?.childFragmentManager?.primaryNavigationFragment as? NotificationMessageFragment)
            ?.onNewMessageReceive()
    }
}
