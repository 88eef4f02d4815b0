/*
 * Declares the Retrofit calls for the user endpoints: eight form-encoded POSTs and one GET for a
 * file. Each POST takes a header map, which @HeaderMap adds to that request, along with its form
 * fields. Each call returns an RxJava Observable of the whole Response, so callers can read the
 * status and the body.
 */
package apps.maxerience.clicktowin.network.user

import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.network.model.user.LocalizationResponse
import apps.maxerience.clicktowin.network.model.user.LoginResponse
import apps.maxerience.clicktowin.network.model.user.SignUpResponse
import apps.maxerience.clicktowin.network.model.user.TermsAndConditionResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface UserApiInterface {

    @FormUrlEncoded
    @POST("ClickToWinApiV2/login")
    fun login(@HeaderMap header: Map<String, String>, @FieldMap params: Map<String,
            String>): Observable<Response<LoginResponse>>

    /**
     * Sends one field named email instead of a map.
     */
    @FormUrlEncoded
    @POST("ClickToWinApiV2/emailVerification")
    fun verifyEmail(@HeaderMap header: Map<String, String>, @Field("email") email: String): Observable<Response<SignUpResponse>>

    @FormUrlEncoded
    @POST("ClickToWinApiV2/tncdocumentv2")
    fun callTnCDocApi(@HeaderMap header: Map<String, String>, @FieldMap params: Map<String, String>): Observable<Response<TermsAndConditionResponse>>


    @FormUrlEncoded
    @POST("ClickToWinApiV2/signUp")
    fun callSignUp(@HeaderMap header: Map<String, String>, @FieldMap params: Map<String, String>): Observable<Response<SignUpResponse>>

    @FormUrlEncoded
    @POST("ClickToWinApiV2/profileUpdate")
    fun callProfileUpdate(@HeaderMap header: Map<String, String>, @FieldMap params: Map<String, String>): Observable<Response<SimpleResponse>>

    @FormUrlEncoded
    @POST("ClickToWinApiV2/userProfile")
    fun getUserProfile(@HeaderMap header: Map<String, String>, @FieldMap params: Map<String, String>): Observable<Response<LoginResponse>>

    @FormUrlEncoded
    @POST("ClickToWinApiV2/forgotPassword")
    fun callForgotPassword(@HeaderMap header: Map<String, String>, @FieldMap params: Map<String, String>): Observable<Response<SimpleResponse>>

    @FormUrlEncoded
    @POST("ClickToWinApiV2/getLocalization")
    fun callGetLocalization(@HeaderMap header: Map<String, String>, @FieldMap params: Map<String, String>): Observable<Response<LocalizationResponse>>

    @GET
    fun downloadFileWithUrl(@Url fileUrl: String): Observable<Response<ResponseBody>>
}
