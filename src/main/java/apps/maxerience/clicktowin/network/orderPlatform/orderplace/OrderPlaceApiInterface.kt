/*
 * Declares the Retrofit order-platform endpoints. Each one posts a form-encoded string map with
 * headers from the caller. Each returns an RxJava Observable of the raw Response, so HTTP error
 * statuses arrive as emissions rather than as stream errors.
 */
package apps.maxerience.clicktowin.network.orderPlatform.orderplace

import apps.maxerience.clicktowin.base.BaseResponse
import apps.maxerience.clicktowin.network.orderPlatform.TargetedPortfolioResultResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface OrderPlaceApiInterface {

    @POST("ClickToWinApiV2/getTargetPortfolioResult")
    @FormUrlEncoded
    fun getTargetPortfolioResult(
        @HeaderMap headerMap: Map<String, String>,
        @FieldMap map: Map<String, String>
    ): Observable<Response<TargetedPortfolioResultResponse>>

    /**
     * Returns only a BaseResponse, so the callback learns whether the order succeeded but gets no
     * order data back.
     */
    @POST("ClickToWinApiV2/getPlaceOrder")
    @FormUrlEncoded
    fun getPlaceOrder(
        @HeaderMap headerMap: Map<String, String>,
        @FieldMap map: Map<String, String>
    ): Observable<Response<BaseResponse>>


}
