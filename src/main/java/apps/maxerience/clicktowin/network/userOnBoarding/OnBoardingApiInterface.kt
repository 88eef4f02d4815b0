/*
 * Declares the Retrofit endpoint for on-boarding: a form-encoded POST to
 * ClickToWinApiV2/userOnBoard whose headers and fields come from caller maps, returning an
 * Observable of the full Response.
 */
package apps.maxerience.clicktowin.network.userOnBoarding

import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface OnBoardingApiInterface  {

    @FormUrlEncoded
    @POST("ClickToWinApiV2/userOnBoard")
    fun callUserOnBoarding(@HeaderMap header: Map<String, String>, @FieldMap params: Map<String, String>): Observable<Response<SimpleResponse?>>

}
