/*
 * Declares the Retrofit endpoints for outlet lists, session results, metric checks and scene
 * types. All four post form-encoded string maps with caller-supplied headers. Each returns an
 * Observable of the raw Response, so the caller sees the HTTP status and the wrapped body for
 * every reply.
 */
package apps.maxerience.clicktowin.network.outlet

import apps.maxerience.clicktowin.network.model.outlet.OutletResponse
import apps.maxerience.clicktowin.network.model.outlet.OutletSessionResultResponse
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.network.sceneType.SceneTypeResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface OutletApiInterface {

    @POST("ClickToWinApiV2/getUserOutletV2")
    @FormUrlEncoded
    fun getOutlets(
        @HeaderMap headerMap: Map<String, String>,
        @FieldMap map: Map<String, String>
    ):Observable<Response<OutletResponse>>

    @POST("ClickToWinApiV2/getSessionResult")
    @FormUrlEncoded
    fun getSessionResult(
        @HeaderMap headerMap: Map<String, String>,
        @FieldMap map: Map<String, String>
    ):Observable<Response<OutletSessionResultResponse>>


    @POST("ClickToWinApiV2/checkMetricResult")
    @FormUrlEncoded
    fun getMetricResult(
        @HeaderMap headerMap: Map<String, String>,
        @FieldMap map: Map<String, String>
    ):Observable<Response<SimpleResponse>>

    @POST("ClickToWinApiV2/getSceneTypes")
    @FormUrlEncoded
    fun getSceneTypes(
        @HeaderMap headerMap: Map<String, String>,
        @FieldMap map: Map<String, String>
    ):Observable<Response<SceneTypeResponse>>


}
