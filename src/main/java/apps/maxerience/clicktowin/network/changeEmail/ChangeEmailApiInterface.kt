/*
 * Declares the Retrofit POST endpoint for updating a user's email, returning the raw HTTP response
 * through an RxJava Observable.
 */
package apps.maxerience.clicktowin.network.changeEmail

import apps.maxerience.clicktowin.network.model.upload.SimpleResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ChangeEmailApiInterface {

    /**
     * Form encoding sends each params entry as a body field, and each header entry is sent as a
     * request header.
     */
    @FormUrlEncoded
    @POST("ClickToWinApiV2/userEmailUpdate")
    fun callChangeEmail(@HeaderMap header: Map<String, String?>, @FieldMap params: Map<String, String>): Observable<Response<SimpleResponse>>
}
