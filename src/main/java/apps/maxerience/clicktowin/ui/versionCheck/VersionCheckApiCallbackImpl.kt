/*
 * Sets up a Retrofit service for the version-check endpoint once, in the constructor, and later
 * sends the request through the shared ApiClient by handing the call's Observable and the caller's
 * ApiCallback to addObserver. Failures in either step are caught and shown, not rethrown.
 */
package apps.maxerience.clicktowin.ui.versionCheck

import android.support.bugfender.MyBugfender
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.ApiConstants
import apps.maxerience.clicktowin.ui.versionCheck.model.VersionCheckResponse

class VersionCheckApiCallbackImpl {
    private val TAG = "VersionCheckApiCallbackImpl"

    private var baseUrl = ""

    private var apiClient: ApiClient? = null
    private var versionCheckApiInterface: VersionCheckApiInterface? = null

    init {
        try {
            baseUrl = ApiConstants.URL.baseUrl
            apiClient = ApiClient.instance
            apiClient?.create(this.baseUrl)
            versionCheckApiInterface = apiClient?.createService(VersionCheckApiInterface::class.java)
        } catch (e: Exception) {
            e.showException()
        }
    }

    fun callVersionCheck(
        params: MutableMap<String, String> = hashMapOf(),
        apiCallBack: ApiCallback<VersionCheckResponse>
    ) {
        try {
            MyBugfender.Log.i(TAG, "OkHttp -> URL -> ${baseUrl}IrHandler/versionCheck")
            MyBugfender.Log.i(TAG, "OkHttp -> Request -> $params")

            // If init failed and apiClient is null, the safe call skips the whole expression,
            // including its arguments, so nothing is sent and the callback is never called; the !!
            // inside is reached only when apiClient is non-null.
            apiClient?.addObserver(
                versionCheckApiInterface?.callVersionCheck(
                    apiClient!!.getTimeoutHeader(
                        120000L,
                        120000L,
                        120000L
                    ), params
                ),
                apiCallBack
            )
        } catch (e: Exception) {
            e.showException()
        }
    }

}
