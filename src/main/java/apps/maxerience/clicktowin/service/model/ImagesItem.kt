/*
 * Describes one image inside a scene: its identifiers, file name, group and serial numbers, and
 * its capture and upload times. The times are kept as raw strings, and the orientation details sit
 * in a nested ImageAttributes.
 */
package apps.maxerience.clicktowin.service.model

import com.google.gson.annotations.SerializedName

data class ImagesItem(

    @field:SerializedName("imageUploadTime")
    val imageUploadTime: String? = null,

    @field:SerializedName("imageAttributes")
    val imageAttributes: ImageAttributes? = null,

    @field:SerializedName("imageUid")
    val imageUid: String? = null,

    @field:SerializedName("imageFileName")
    val imageFileName: String? = null,

    @field:SerializedName("imageGroupId")
    val imageGroupId: Int? = null,

    @field:SerializedName("imageSerialNumber")
    val imageSerialNumber: Int? = null,

    @field:SerializedName("imageCaptureTime")
    val imageCaptureTime: String? = null
)
