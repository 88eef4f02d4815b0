/*
 * Wraps the outlet endpoints. Each method reads the user id and auth token from preferences where
 * needed and puts them into a form-field map. It logs the URL and the fields without the token,
 * then passes the observable and the callback to the shared ApiClient. The init block prepares the
 * client with the base URL and creates the service once per instance. Results reach callers only
 * through the ApiCallback they pass in.
 */
package apps.maxerience.clicktowin.network.outlet

import android.support.bugfender.MyBugfender
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.ApiConstants
import apps.maxerience.clicktowin.network.model.outlet.OutletResponse
import apps.maxerience.clicktowin.network.model.outlet.OutletSessionResultResponse
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.network.sceneType.SceneTypeResponse
import apps.maxerience.clicktowin.utils.getIntPref
import apps.maxerience.clicktowin.utils.getStringPref

class OutletCallbackImpl {

    private val TAG: String = "OutletCallbackImpl"
    /**
     * If ApiClient.instance is null, this stays null and every request below is skipped without a
     * callback.
     */
    private var outletApiInterface: OutletApiInterface? = null
    private var baseUrl: String = ""
    private val apiClient = ApiClient.instance

    init {
        baseUrl = ApiConstants.URL.baseUrl
        apiClient?.create(baseUrl)
        outletApiInterface = apiClient?.createService(OutletApiInterface::class.java)
    }

    /**
     * getOutlets from server
     * */
    fun getOutlets(apiCallback: ApiCallback<OutletResponse>) {

        // Key names are case sensitive: the server receives UserId with a capital U but authToken
        // in camel case, and a missing user id is sent as 0.
        var userId: Int = App.instance?.preference?.getIntPref("user_id", 0) ?: 0
        val authToken: String = App.instance?.preference?.getStringPref("auth_token", "") ?: ""

        var map: MutableMap<String, String> = HashMap()
        map["UserId"] = userId.toString()
        map["authToken"] = authToken

        // The logged URL is assembled by hand, so it has to be kept in step with the @POST path if
        // either one changes.
        MyBugfender.Log.i(TAG, "OkHttp -> URL -> ${baseUrl}ClickToWinApiV2/getUserOutletV2")
        MyBugfender.Log.i(TAG, "OkHttp -> Request -> ${map.filterKeys { it != "authToken" }}")
        apiClient?.addObserver(outletApiInterface?.getOutlets(
                apiClient.getTimeoutHeader(
                    120000L, 120000L,
                    120000L
                ), map
        ), apiCallback)
    }

    /**
     * getSessionResult to server
     * */
    fun getSessionResult(
        apiCallback: ApiCallback<OutletSessionResultResponse>
    ) {

        // Sends the same fields as getOutlets; only the endpoint and the response type differ.
        val userId: Int = App.instance?.preference?.getIntPref("user_id", 0) ?: 0
        val authToken: String = App.instance?.preference?.getStringPref("auth_token", "") ?: ""

        val  map: MutableMap<String, String> = HashMap()
        map["UserId"] = userId.toString()
        map["authToken"] = authToken

        MyBugfender.Log.i(TAG, "OkHttp -> URL -> ${baseUrl}ClickToWinApiV2/getSessionResult")
        MyBugfender.Log.i(TAG, "OkHttp -> Request -> ${map.filterKeys { it != "authToken" }}")
        apiClient?.addObserver(outletApiInterface?.getSessionResult(
            apiClient.getTimeoutHeader(
                120000L, 120000L,
                120000L
            ), map
        ), apiCallback)
    }

    /**
     * getMetricResult to server
     * */
    fun getMetricResult(
        params: MutableMap<String, String>,
        apiCallback: ApiCallback<SimpleResponse>
    ) {

        // The caller's map is sent as given with nothing added, so it has to carry authToken and
        // any other fields the server expects. The log hides the token only if it is stored under
        // that exact key.
        MyBugfender.Log.i(TAG, "OkHttp -> URL -> ${baseUrl}ClickToWinApiV2/checkMetricResult")
        MyBugfender.Log.i(TAG, "OkHttp -> Request -> ${params.filterKeys { it != "authToken" }}")
        apiClient?.addObserver(outletApiInterface?.getMetricResult(
            apiClient.getTimeoutHeader(
                120000L, 120000L,
                120000L
            ), params
        ), apiCallback)
    }

    /**
     * getSceneTypes to server
     * */
    fun getSceneTypes(
        apiCallback: ApiCallback<SceneTypeResponse>
    ) {
        val authToken: String = App.instance?.preference?.getStringPref("auth_token", "") ?: ""

        val  map: MutableMap<String, String> = HashMap()
        map["authToken"] = authToken

        MyBugfender.Log.i(TAG, "OkHttp -> URL -> ${baseUrl}ClickToWinApiV2/getSceneTypes")
        // Since authToken is the only field, the logged request is always an empty map.
        MyBugfender.Log.i(TAG, "OkHttp -> Request -> ${map.filterKeys { it != "authToken" }}")
        apiClient?.addObserver(outletApiInterface?.getSceneTypes(
            apiClient.getTimeoutHeader(
                120000L, 120000L,
                120000L
            ), map
        ), apiCallback)
    }




}
