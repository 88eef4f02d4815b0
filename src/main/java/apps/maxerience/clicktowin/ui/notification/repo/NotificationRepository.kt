/*
 * Gives the notification screens one access point to two sources: a local DAO for unread counts,
 * stored lists, deletes and read flags, and a network callback object for fetching, deleting,
 * marking read and registering for push. The network methods each build a string map of request
 * parameters that includes an auth token, then hand it over with the caller's ApiCallback, which
 * receives the result. Both sources are nullable fields, so once clear() has nulled them every
 * method does nothing or returns 0 or an empty list.
 */
package apps.maxerience.clicktowin.ui.notification.repo

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.db.AppDatabase
import apps.maxerience.clicktowin.db.dao.NotificationDao
import apps.maxerience.clicktowin.db.entity.Notifications
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.model.notification.NotificationResponse
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.network.notification.NotificationCallbackImpl
import apps.maxerience.clicktowin.utils.getAuthToken
import apps.maxerience.clicktowin.utils.getStringPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationRepository(appDatabase: AppDatabase?) {

    /**
     * Null when no database is passed in; every local call then falls back to its default.
     */
    private var notificationDao: NotificationDao? = appDatabase?.notificationDao
    private var notificationCallbackImpl: NotificationCallbackImpl? = NotificationCallbackImpl()


    /**
     * Yields 0 both when the DAO is gone and when nothing is unread.
     */
    suspend fun getUnReadNtCount(): Int {
        return notificationDao?.getUnreadCount() ?: 0
    }


    /**
     * A positive id selects the DAO overload that takes an id; 0 (the default) or a negative id
     * selects the no-argument query. Not suspend, so it runs on the caller's thread.
     */
    fun getNotifications(notificationId: Int = 0): List<Notifications> {
        return if (notificationId > 0)
            notificationDao?.getNotifications(notificationId) ?: listOf()
        else
            notificationDao?.getNotifications() ?: listOf()
    }


    fun deleteNotification(notification: Notifications) {
        // Fire-and-forget on the IO dispatcher in a fresh scope; callers cannot await it, and
        // clear() does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            notificationDao?.delete(notification)
        }
    }


    suspend fun updateNtReadStatus(notificationId: Int) {
        notificationDao?.updateNtAsRead(notificationId)
    }


    /**
     * Unlike updateNtReadStatus, this marks rows read by cooler id rather than by notification id.
     */
    suspend fun updateNtAsRead(coolerId: Int) {
        notificationDao?.updateAsRead(coolerId)
    }


    fun getNotifications(apiCallback: ApiCallback<NotificationResponse>) {
        // With no App instance it returns before any request, so apiCallback is never invoked.
        val app = App.instance ?: return
        val params = hashMapOf<String, String>()
        params["consumerId"] = app.loginUserId.toString()
        params["authToken"] = app.getAuthToken()
        notificationCallbackImpl?.getNotifications(params, apiCallback)
    }


    fun callDeleteNotifications(apiCallback: ApiCallback<SimpleResponse>, notificationIdList: String) {
        val app = App.instance ?: return
        val params = hashMapOf<String, String>()
        // Sent as the single string the caller built; no splitting or validation here.
        params["notificationIds"] = notificationIdList
        params["authToken"] = app.getAuthToken()
        notificationCallbackImpl?.callDeleteNotifications(params, apiCallback)
    }


    fun callReadUpdate(notificationId: Int, apiCallback: ApiCallback<SimpleResponse>) {
        val app = App.instance ?: return
        val params = hashMapOf<String, String>()
        params["pushNotificationHistoryId"] = notificationId.toString()
        params["authToken"] = app.getAuthToken()
        notificationCallbackImpl?.callReadUpdate(params, apiCallback)
    }


    fun callRegisterNtReceiver(apiCallback: ApiCallback<SimpleResponse>) {
        val params = hashMapOf<String, String>()
        // Unlike the other calls, this one does not stop when App.instance is null: token and
        // RegId become empty through orEmpty, and Uuid becomes the text "null".
        params["authToken"] = App.instance?.preference?.let { it.getStringPref("auth_token", "") }.orEmpty()
        params["Uuid"] = App.instance?.loginUserId.toString()
        params["RegId"] = App.instance?.preference?.let { it.getStringPref("registrationID", "") }.orEmpty()
        params["Platform"] = "fcm"
        notificationCallbackImpl?.callRegisterNtReceiver(params, apiCallback)
    }


    /**
     * Irreversible for this instance; no method recreates the DAO or the callback object.
     */
    fun clear() {
        notificationDao = null
        notificationCallbackImpl = null
    }
}
