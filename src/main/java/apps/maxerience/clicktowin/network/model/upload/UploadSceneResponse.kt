/*
 * Carries the list of uploaded image entries from a scene upload and lets it pass between Android
 * components as a Parcelable.
 */
package apps.maxerience.clicktowin.network.model.upload

import android.os.Parcel
import android.os.Parcelable

import apps.maxerience.clicktowin.base.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UploadSceneResponse(
    @Expose
    @SerializedName("uploadedImagesList")
    val uploadedImagesList: List<String> = arrayListOf()
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the image list is written, so any fields inherited from BaseResponse are not
        // carried across a parcel.
        parcel.writeStringList(uploadedImagesList)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UploadSceneResponse> {
        override fun createFromParcel(parcel: Parcel): UploadSceneResponse {
            // Reads the list back in the order it was written, and turns a null list into an empty
            // one.
            return UploadSceneResponse(parcel.createStringArrayList() ?: arrayListOf())
        }

        override fun newArray(size: Int): Array<UploadSceneResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadSceneResponse> = Creator()
    }
}
