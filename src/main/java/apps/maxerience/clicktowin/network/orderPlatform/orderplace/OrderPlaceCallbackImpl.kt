/*
 * Builds the form-field maps for the two order-platform requests, logs the URL and fields, and
 * hands the Retrofit observable and the callback to the shared ApiClient. The init block calls
 * create with the base URL before createService, and both request methods depend on the service it
 * stores. Credentials are read from app preferences at call time, so a token saved after
 * construction is still used.
 */
package apps.maxerience.clicktowin.network.orderPlatform.orderplace

import android.support.bugfender.MyBugfender
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.base.BaseResponse
import apps.maxerience.clicktowin.extension.pojoToJSONString
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.ApiConstants
import apps.maxerience.clicktowin.network.orderPlatform.TargetedPortfolioResultResponse
import apps.maxerience.clicktowin.ui.orderPlatform.model.ProductModel
import apps.maxerience.clicktowin.utils.getIntPref
import apps.maxerience.clicktowin.utils.getStringPref

class OrderPlaceCallbackImpl {

    private val TAG: String = "OrderPlaceCallbackImpl"
    /**
     * If ApiClient.instance is null, this stays null and each request method skips its call
     * without invoking the callback.
     */
    private var orderPlaceApiInterface: OrderPlaceApiInterface? = null
    private var baseUrl: String = ""
    private val apiClient = ApiClient.instance

    init {
        baseUrl = ApiConstants.URL.baseUrl
        apiClient?.create(baseUrl)
        orderPlaceApiInterface = apiClient?.createService(OrderPlaceApiInterface::class.java)
    }

    fun getTargetedPortfolios(apiCallback: ApiCallback<TargetedPortfolioResultResponse>, outletId: String) {
        // If the preference is missing or there is no App instance, the user id falls back to 0
        // instead of failing.
        var userId: Int = App.instance?.preference?.getIntPref("user_id", 0) ?: 0
        val authToken: String = App.instance?.preference?.getStringPref("auth_token", "") ?: ""

        var map: MutableMap<String, String> = HashMap()
        map["UserId"] = userId.toString()
        map["authToken"] = authToken
        map["locationId"] = outletId

        MyBugfender.Log.i(TAG, "OkHttp -> URL -> ${baseUrl}ClickToWinApiV2/getTargetPortfolioResult")
        // filterKeys builds a separate map for logging only, so the token is still sent; for
        // userId 42 and outletId A1 the log shows just UserId=42 and locationId=A1.
        MyBugfender.Log.i(TAG, "OkHttp -> Request -> ${map.filterKeys { it != "authToken" }}")
        apiClient?.addObserver(orderPlaceApiInterface?.getTargetPortfolioResult(
                apiClient.getTimeoutHeader(
                    120000L, 120000L,
                    120000L
                ), map
            ), apiCallback)
    }

    fun getPlaceOrder(
        apiCallback: ApiCallback<BaseResponse>,
        outletCode: String,
        productDataList: MutableList<ProductModel>
    ) {
        val authToken: String = App.instance?.preference?.getStringPref("auth_token", "") ?: ""
        var map: MutableMap<String, String> = HashMap()

        map["outletCode"] = outletCode
        map["authToken"] = authToken
        // The whole list is serialized into one JSON string field, and unlike the portfolio
        // request no UserId is sent.
        map["products"] = productDataList.pojoToJSONString()

        MyBugfender.Log.i(TAG, "OkHttp -> URL -> ${baseUrl}ClickToWinApiV2/getPlaceOrder")
        MyBugfender.Log.i(TAG, "OkHttp -> Request -> ${map.filterKeys { it != "authToken" }}")
        apiClient?.addObserver(orderPlaceApiInterface?.getPlaceOrder(
            apiClient.getTimeoutHeader(
                120000L, 120000L,
                120000L
            ), map
        ), apiCallback)
    }

}
