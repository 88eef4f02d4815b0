/*
 * Asks the server to change the user's language. The constructor points the shared ApiClient at
 * the base URL and builds the service. callChangeLanguage then logs the request, sets timeout
 * headers, and registers the Observable with the client so the callback gets a SimpleResponse.
 */
package apps.maxerience.clicktowin.network.language

import android.support.bugfender.MyBugfender

import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.ApiConstants
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse

import retrofit2.http.FieldMap

class LanguageApiCallBackImpl {

    private val TAG = "LanguageApiCallBackImpl"
    /**
     * This is null whenever ApiClient.instance is null, since init assigns it through a safe call.
     */
    private var languageApiInterface: LanguageApiInterface?
    private val apiClient = ApiClient.instance
    private var baseUrl = ""

    init {
        baseUrl = ApiConstants.URL.baseUrl
        apiClient?.create(ApiConstants.URL.baseUrl)
        languageApiInterface = apiClient?.createService(LanguageApiInterface::class.java)
    }

    fun callChangeLanguage(@FieldMap params: Map<String, String>, apiCallback: ApiCallback<SimpleResponse>) {

        MyBugfender.Log.i(TAG, "OkHttp -> URL -> " + baseUrl + "ClickToWinApiV2/changeUserLanguage")
        // The whole params map goes into the log, with nothing filtered out.
        MyBugfender.Log.i(TAG, "OkHttp -> Request -> $params")

        // The header map comes from getTimeoutHeader, called with the same 120000 value for all
        // three arguments.
        apiClient?.addObserver(
            languageApiInterface?.callChangeLanguage(
                apiClient.getTimeoutHeader(
                    120000L,
                    120000L,
                    120000L
                ), params
            ), apiCallback
        )
    }

}
