/*
 * Holds one outlet cooler that Gson parses from the JSON keys in @SerializedName and that Android
 * passes between components as a Parcelable. The server fills the constructor fields. The app
 * fills the three body fields and sets uploadStatus through updateUploadStatus. Equality matches
 * coolers by whichever identifier both sides carry.
 */
package apps.maxerience.clicktowin.network.model.outlet

import android.os.Parcelable
import com.melretia.ircamera.camera.model.ImageData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoolerData(
    @SerializedName("coolerImage")
    var coolerImage: String? = null,

    @SerializedName("coolerStatus")
    var coolerStatus: String? = null,

    @SerializedName("coolerStatusCode")
    var coolerStatusCode: Int = 1,

    @SerializedName("coolerCode")
    var coolerCode: String? = null,

    @SerializedName("coolerId")
    var coolerId: Int = 0,

    @SerializedName("coolerName")
    var coolerName: String? = null,

    @SerializedName("earnedRewards")
    val earnedRewards: Double = 0.0,

    @SerializedName("totalReward")
    val totalRewards: Double = 0.0,

    @SerializedName("coolerTechnicalId")
    val coolerTechnicalId: String = "",

    @SerializedName("coolerDoor")
    val coolerDoor: String = "",

    @SerializedName("averageCapacity")
    val averageCapacity: Double = 0.0,

    @SerializedName("sceneTypeId")
    val sceneTypeId: Int = 1,

    @SerializedName("subSceneTypeId")
    val subSceneTypeId: Int = 1,

    @SerializedName("maxCaptureCount")
    val maxCaptureCount: Int = 0,

    @SerializedName("subSceneTypeName")
    val subSceneTypeName: String = "",

    @SerializedName("sceneTypeName")
    val sceneTypeName: String = "",

    @SerializedName("images")
    val images: ArrayList<ImageData> = arrayListOf(),

    @SerializedName("assetDetails")
    val assetDetails: String = "",
) : Parcelable {

    /**
     * These are declared in the body, so they are left out of the parcel and of the generated
     * copy() and componentN functions; a cooler rebuilt from a Parcel has all three back to null.
     */
    @IgnoredOnParcel
    var sessionUUID: String? = null
    @IgnoredOnParcel
    var sceneUUID: String? = null
    @IgnoredOnParcel
    var uploadStatus: String? = null

    // Maps a numeric upload state to its status label
    fun updateUploadStatus(uploadState: Int) {
        // Codes 0 to 4 each map to a fixed label; any other value, such as -1 or 5, stores the
        // fallback label and does not throw.
        uploadStatus = when (uploadState) {
            0 -> {
                "NetworkNotAvailable"
            }

            1 -> {
                "UPLOAD_FAILED"
            }

            2 -> {
                "Uploading"
            }

            3 -> {
                "Processing"
            }

            4 -> {
                "Processed"
            }

            else -> {
                "unkown"
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false

        if (other !is CoolerData) return false

        // Zero means no id here: ids 7 and 7 make two coolers equal whatever else differs, while a
        // 0 on either side falls through to the scene UUIDs.
        if (other.coolerId != 0 && coolerId != 0) {
            return other.coolerId == coolerId
        }

        if (other.sceneUUID != null && sceneUUID != null) {
            return other.sceneUUID == sceneUUID
        }
        // This is the last fallback: two coolers with id 0, a null sceneUUID on one side and null
        // codes on both sides are equal.
        return other.coolerCode == coolerCode
    }

    override fun hashCode(): Int {
        // equals can match on coolerId, sceneUUID or coolerCode alone, so no field is the same for
        // every equal pair; one hash for all keeps equal coolers together.
        return 0
    }

    /**
     * String conversion shows only assetDetails, which is empty unless the server sent it.
     */
    override fun toString(): String {
        return assetDetails
    }
}
