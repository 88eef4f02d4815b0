/*
 * Declares the Retrofit endpoints for listing, deleting and marking notifications read, and for
 * registering a device for push. Each returns an Observable of the full retrofit Response, so
 * callers see the status code as well as the parsed body.
 */
package apps.maxerience.clicktowin.network.notification

import apps.maxerience.clicktowin.network.model.notification.NotificationResponse
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Every call posts form-encoded fields and takes its headers per call.
 */
interface NotificationApiInterface {

    /**
     * The path is relative and resolves against the base URL of the Retrofit instance that builds
     * this interface.
     */
    @FormUrlEncoded
    @POST("ClickToWinApiV2/notification/list")
    fun getNotifications(@HeaderMap header: Map<String, String>,
                         @FieldMap params: Map<String, String>): Observable<Response<NotificationResponse>>


    /**
     * Deletion and read updates reply only with SimpleResponse, not an updated list.
     */
    @FormUrlEncoded
    @POST("ClickToWinApiV2/deleteNotification")
    fun callDeleteNotifications(@HeaderMap header: Map<String, String>,
                                @FieldMap params: Map<String, String>): Observable<Response<SimpleResponse>>


    @FormUrlEncoded
    @POST("ClickToWinApiV2/notification/readUpdate")
    fun callReadUpdate(@HeaderMap header: Map<String, String>,
                       @FieldMap params: Map<String, String>): Observable<Response<SimpleResponse>>

    /**
     * This is the only call here under the push path rather than notification.
     */
    @FormUrlEncoded
    @POST("ClickToWinApiV2/push/deviceRegister")
    fun callRegisterNtReceiver(@HeaderMap header: Map<String, String>,
                       @FieldMap params: Map<String, String>): Observable<Response<SimpleResponse>>
}
