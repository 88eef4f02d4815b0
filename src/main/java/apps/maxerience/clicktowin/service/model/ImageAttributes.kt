/*
 * Carries two orientation-related values for one image as strings; it is nested in ImagesItem
 * under the imageAttributes key.
 */
package apps.maxerience.clicktowin.service.model

import com.google.gson.annotations.SerializedName

data class ImageAttributes(

    @field:SerializedName("screenRotationAuto")
    val screenRotationAuto: String? = null,

    @field:SerializedName("cameraOrientation")
    val cameraOrientation: String? = null
)
