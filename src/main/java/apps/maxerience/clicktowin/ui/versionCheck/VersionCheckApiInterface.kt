/*
 * Declares the version-check endpoint as a form-encoded POST to IrHandler/versionCheck, with
 * headers and form fields taken from the two maps, returning an RxJava Observable of the full
 * Response.
 */
package apps.maxerience.clicktowin.ui.versionCheck

import apps.maxerience.clicktowin.ui.versionCheck.model.VersionCheckResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface VersionCheckApiInterface {
    @FormUrlEncoded
    @POST("IrHandler/versionCheck")
    fun callVersionCheck(
        @HeaderMap header: Map<String, String?>,
        @FieldMap params: Map<String, String>
    ): Observable<Response<VersionCheckResponse>>
}
