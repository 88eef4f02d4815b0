/*
 * Declares the Retrofit multipart POST calls for uploading scene images, sending the finishing
 * request and deleting a session with its scene. Each call returns an RxJava Observable of the
 * whole Retrofit Response, so callers see the HTTP status as well as the body.
 */
package apps.maxerience.clicktowin.network.upload

import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.network.model.upload.UploadSceneResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface UploadImageApiInterface {

    @Multipart
    @POST("controllers/consumer/v1/uploadSessionSceneImages")
    fun callSceneImagesUpload(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,@Part files: Array<MultipartBody.Part>): Observable<Response<UploadSceneResponse>>

    /**
     * Same path as the image upload, sent with form parts only and no files.
     */
    @Multipart
    @POST("controllers/consumer/v1/uploadSessionSceneImages")
    fun callFinishUpload(@PartMap params: Map<String,@JvmSuppressWildcards RequestBody>): Observable<Response<UploadSceneResponse>>

    @Multipart
    @POST("ClickToWinApiV2/deleteSessionAndScene")
    fun callSceneDelete(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Observable<Response<SimpleResponse>>

}
