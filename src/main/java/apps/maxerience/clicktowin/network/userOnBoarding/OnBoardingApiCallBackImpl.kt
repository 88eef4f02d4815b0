/*
 * Sends the user on-boarding form to the server. Construction points the shared ApiClient at the
 * configured base URL and builds a Retrofit service from OnBoardingApiInterface.
 * callUserOnBoarding then logs the request and hands the resulting Observable and callback to
 * ApiClient.addObserver.
 */
package apps.maxerience.clicktowin.network.userOnBoarding

import android.support.bugfender.MyBugfender
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.ApiConstants
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import retrofit2.http.FieldMap

class OnBoardingApiCallBackImpl {

    private val TAG = "OnBoardingApiCallBackImpl"
    private val apiClient: ApiClient? = ApiClient.instance
    private var baseUrl: String = ""
    private var onBoardingApiInterface: OnBoardingApiInterface? = null

    init {
        baseUrl = ApiConstants.URL.baseUrl
        // create must run before createService so that the service is built against this base URL.
        // If ApiClient.instance is null, every later call is quietly skipped through the safe
        // calls.
        apiClient?.create(ApiConstants.URL.baseUrl)
        onBoardingApiInterface = apiClient?.createService(OnBoardingApiInterface::class.java)
    }

    fun callUserOnBoarding(@FieldMap params: Map<String, String>, apiCallback: ApiCallback<SimpleResponse?>) {
        MyBugfender.Log.i(TAG, "OkHttp -> URL -> $baseUrl" + "ClickToWinApiV2/userOnBoard")
        MyBugfender.Log.i(TAG, "OkHttp -> Request -> $params")
        // The connect, read and write timeouts are all 120000 ms for this request.
        apiClient?.addObserver(onBoardingApiInterface?.callUserOnBoarding(
            apiClient.getTimeoutHeader(120000L, 120000L, 120000L),
            params
        ), apiCallback)
    }

}
