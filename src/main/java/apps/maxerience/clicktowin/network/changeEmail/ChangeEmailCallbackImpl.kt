/*
 * Sends an email-change request to the server. Construction points the shared ApiClient at the
 * base URL and builds the service from it. Each callChangeEmail call then logs its target, and
 * hands the Observable to the client together with the caller's callback.
 */
package apps.maxerience.clicktowin.network.changeEmail

import android.support.bugfender.MyBugfender

import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.ApiConstants
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse

import retrofit2.http.FieldMap

class ChangeEmailCallbackImpl {

    private val TAG = "ChangeEmailCallbackImpl"
    /**
     * This stays null if ApiClient.instance is null, because every step in init uses safe calls.
     */
    private var changeEMailApiInterface: ChangeEmailApiInterface?
    private val apiClient = ApiClient.instance
    private var baseUrl = ""

    init {
        baseUrl = ApiConstants.URL.baseUrl
        // create runs before createService, so the service is built after the client is given this
        // base URL.
        apiClient?.create(ApiConstants.URL.baseUrl)
        changeEMailApiInterface = apiClient?.createService(ChangeEmailApiInterface::class.java)
    }

    fun callChangeEmail(@FieldMap params: Map<String, String>, apiCallback: ApiCallback<SimpleResponse>) {

        MyBugfender.Log.i(TAG, "OkHttp -> URL -> " + baseUrl + "ClickToWinApiV2/userEmailUpdate")
        // The params minus "password" builds a new map without that key just for the log line. The
        // params sent to the server still include it.
        MyBugfender.Log.i(TAG, "OkHttp -> Request -> ${params - "password"}")

        apiClient?.addObserver(changeEMailApiInterface?.callChangeEmail(
            apiClient.getTimeoutHeader(
                120000L,
                120000L,
                120000L
            ), params
        ), apiCallback)
    }

}
