/*
 * Wraps the notification endpoints so screens can call them with just form fields and a callback.
 * Construction fetches the shared ApiClient, gives it the configured base URL and builds the
 * interface from it. Every call after that follows the same path: log the URL and parameters,
 * build the request with fixed timeout headers, then pass the Observable and callback to
 * apiClient.addObserver.
 */
package apps.maxerience.clicktowin.network.notification

import android.support.bugfender.MyBugfender
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.ApiConstants
import apps.maxerience.clicktowin.network.model.notification.NotificationResponse
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse

class NotificationCallbackImpl {
    private val TAG = "NotificationCallbackImpl"
    /**
     * Nullable because ApiClient.instance is read as nullable; if it is null, every call here
     * returns without doing anything and this class never invokes the callback.
     */
    private val apiClient: ApiClient?
    private val notificationApiInterface: NotificationApiInterface?
    private var baseUrl = ""

    /**
     * create(baseUrl) runs before createService, so the service is built only after the client has
     * been given the URL.
     */
    init {
        apiClient = ApiClient.instance
        baseUrl = ApiConstants.URL.baseUrl
        apiClient?.create(baseUrl)
        notificationApiInterface = apiClient?.createService(NotificationApiInterface::class.java)
    }

    fun getNotifications(params: Map<String, String>, apiCallback: ApiCallback<NotificationResponse>) {
        try {
            // The logged path is a separate copy of the string in the interface annotation, so
            // changing an endpoint means updating both.
            MyBugfender.Log.i(TAG, "OkHttp -> URL -> $baseUrl" + "ClickToWinApiV2/notification/list")
            MyBugfender.Log.i(TAG, "OkHttp -> Request -> $params")
            // The same value is passed for all three arguments of getTimeoutHeader, and the
            // resulting headers travel with this request only.
            apiClient?.addObserver(notificationApiInterface?.getNotifications(apiClient.getTimeoutHeader(120000L, 120000L, 120000L), params), apiCallback)
        } catch (ex: Exception) {
            // An exception thrown while building the request goes to showException instead of
            // propagating, and the callback is not told.
            ex.showException()
        }
    }

    fun callDeleteNotifications(params: Map<String, String>, apiCallback: ApiCallback<SimpleResponse>) {
        try {
            MyBugfender.Log.i(TAG, "OkHttp -> URL -> $baseUrl" + "ClickToWinApiV2/deleteNotification")
            MyBugfender.Log.i(TAG, "OkHttp -> Request -> $params")
            apiClient?.addObserver(notificationApiInterface?.callDeleteNotifications(apiClient.getTimeoutHeader(120000L, 120000L, 120000L), params), apiCallback)
        } catch (ex: Exception) {
            ex.showException()
        }
    }

    fun callReadUpdate(params: Map<String, String>, apiCallback: ApiCallback<SimpleResponse>) {
        try {
            MyBugfender.Log.i(TAG, "OkHttp -> URL -> $baseUrl" + "ClickToWinApiV2/notification/readUpdate")
            MyBugfender.Log.i(TAG, "OkHttp -> Request -> $params")
            apiClient?.addObserver(notificationApiInterface?.callReadUpdate(apiClient.getTimeoutHeader(120000L, 120000L, 120000L), params), apiCallback)
        } catch (ex: Exception) {
            ex.showException()
        }
    }

    fun callRegisterNtReceiver(params: Map<String, String>, apiCallback: ApiCallback<SimpleResponse>) {
        try {
            MyBugfender.Log.i(TAG, "OkHttp -> URL -> $baseUrl" + "ClickToWinApiV2/push/deviceRegister")
            MyBugfender.Log.i(TAG, "OkHttp -> Request -> $params")
            apiClient?.addObserver(notificationApiInterface?.callRegisterNtReceiver(apiClient.getTimeoutHeader(120000L, 120000L, 120000L), params), apiCallback)
        } catch (ex: Exception) {
            ex.showException()
        }
    }
}
