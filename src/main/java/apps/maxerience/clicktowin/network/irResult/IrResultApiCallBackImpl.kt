/*
 * Requests IR results from the server. init configures the shared ApiClient with the base URL and
 * creates the service. callGetIrResult then logs the URL and params, builds the headers, and
 * registers the resulting Observable with the client so the callback receives an IrResultResponse.
 */
package apps.maxerience.clicktowin.network.irResult

import android.support.bugfender.MyBugfender

import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.ApiConstants
import apps.maxerience.clicktowin.network.model.irresult.IrResultResponse

import retrofit2.http.FieldMap

class IrResultApiCallBackImpl {

    private val TAG = "IrResultApiCallBackImpl"
    /**
     * This stays null when ApiClient.instance is null, because init reaches it only through safe
     * calls.
     */
    private var irResultApiInterface: IrResultApiInterface?
    private val apiClient = ApiClient.instance
    private var baseUrl = ""

    init {
        baseUrl = ApiConstants.URL.baseUrl
        apiClient?.create(ApiConstants.URL.baseUrl)
        irResultApiInterface = apiClient?.createService(IrResultApiInterface::class.java)
    }

    fun callGetIrResult(@FieldMap params: Map<String, String>, apiCallback: ApiCallback<IrResultResponse>) {

        MyBugfender.Log.i(TAG, "OkHttp -> URL -> " + baseUrl + "ClickToWinApiV2/getIrResult")
        // Every params entry is logged as given, with no keys removed.
        MyBugfender.Log.i(TAG, "OkHttp -> Request -> $params")

        // If apiClient is null, the safe call skips the whole request, and the callback is never
        // handed to anything.
        apiClient?.addObserver(
            irResultApiInterface?.callGetIrResult(
                apiClient.getTimeoutHeader(
                    120000L,
                    120000L,
                    120000L
                ), params
            ), apiCallback
        )
    }

}
