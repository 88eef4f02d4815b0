/*
 * Declares the Retrofit POST endpoint that fetches IR results, sending form fields and dynamic
 * headers and emitting the raw response.
 */
package apps.maxerience.clicktowin.network.irResult

import apps.maxerience.clicktowin.network.model.irresult.IrResultResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface IrResultApiInterface {

    /**
     * Each params entry becomes a form-encoded body field.
     */
    @FormUrlEncoded
    @POST("ClickToWinApiV2/getIrResult")
    fun callGetIrResult(@HeaderMap header: Map<String, String?>, @FieldMap params: Map<String, String>): Observable<Response<IrResultResponse>>
}
