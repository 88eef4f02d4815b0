/*
 * Wraps UploadImageApiInterface so callers pass form parts and a callback instead of handling
 * Observables. The init block builds the service from the shared ApiClient instance. Each method
 * logs the endpoint and params, gets the Observable from the service and hands it, with the
 * callback, to ApiClient.addObserver.
 */
package apps.maxerience.clicktowin.network.upload

import android.support.bugfender.MyBugfender
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.ApiConstants
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.network.model.upload.UploadSceneResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadImageCallback{

    private val TAG = "UploadImageCallback"
    private var baseUrl = ""
    private var apiClient: ApiClient? = null
    private var uploadImageApiInterface: UploadImageApiInterface?=null

    /**
     * Unlike UserApiCallbackImpl, this does not call apiClient.create(baseUrl), so the service
     * comes from the shared instance in whatever state it holds at construction.
     */
    init {
        baseUrl = ApiConstants.URL.baseUrl
        apiClient= ApiClient.instance
        uploadImageApiInterface=apiClient?.createService(UploadImageApiInterface::class.java)
    }


    fun callSceneImagesUpload(params: Map<String, @JvmSuppressWildcards RequestBody>,imageFiles: Array<MultipartBody.Part>, apiCallback: ApiCallback<UploadSceneResponse>) {

        // baseUrl only feeds this log text; Retrofit resolves the request path against its own
        // base URL.
        MyBugfender.Log.i(TAG, "OkHttp -> URL -> $baseUrl" + "controllers/consumer/v1/uploadSessionSceneImages")
        MyBugfender.Log.i(TAG, "OkHttp -> Request -> $params")
        // If the service is null, the safe call yields a null Observable, which is still passed to
        // addObserver.
        val observable = uploadImageApiInterface?.callSceneImagesUpload(params,imageFiles)
        apiClient?.addObserver(observable, apiCallback)
    }


    fun callFinishUpload(params: Map<String, @JvmSuppressWildcards RequestBody>, apiCallback: ApiCallback<UploadSceneResponse>) {

        MyBugfender.Log.i(TAG, "OkHttp -> Finish URL -> $baseUrl" + "controllers/consumer/v1/uploadSessionSceneImages")
        MyBugfender.Log.i(TAG, "OkHttp -> Request -> $params")
        val observable = uploadImageApiInterface?.callFinishUpload(params)
        apiClient?.addObserver(observable, apiCallback)
    }

    fun callSceneDelete(params: Map<String, @JvmSuppressWildcards RequestBody>, apiCallback: ApiCallback<SimpleResponse>) {

        MyBugfender.Log.i(TAG, "OkHttp -> URL -> $baseUrl" + "ClickToWinApiV2/deleteSessionAndScene")
        MyBugfender.Log.i(TAG, "OkHttp -> Request -> $params")
        val observable = uploadImageApiInterface?.callSceneDelete(params)
        apiClient?.addObserver(observable, apiCallback)
    }

}
