/*
 * Declares the Retrofit POST endpoint for changing the user's language, sending form fields plus
 * caller headers and emitting the raw response.
 */
package apps.maxerience.clicktowin.network.language

import apps.maxerience.clicktowin.network.model.upload.SimpleResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LanguageApiInterface {

    /**
     * The params entries are sent as form-encoded fields.
     */
    @FormUrlEncoded
    @POST("ClickToWinApiV2/changeUserLanguage")
    fun callChangeLanguage(@HeaderMap header: Map<String, String?>, @FieldMap params: Map<String, String>): Observable<Response<SimpleResponse>>
}
