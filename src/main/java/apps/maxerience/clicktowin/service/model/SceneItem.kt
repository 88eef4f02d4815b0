/*
 * Represents one captured scene with its identifiers, numeric type codes, priority, sensor data
 * and app identifier. Gson maps it to JSON by the SerializedName keys, and the scene's images are
 * listed as ImagesItem entries.
 */
package apps.maxerience.clicktowin.service.model

import com.google.gson.annotations.SerializedName

/**
 * imageCount is a separate field from images, and nothing here keeps the two in step. images
 * defaults to an empty ArrayList, while every other field defaults to null.
 */
data class SceneItem(

    @field:SerializedName("sceneUid")
    val sceneUid: String? = null,

    @field:SerializedName("sceneCaptureTime")
    val sceneCaptureTime: String? = null,

    @field:SerializedName("imageCount")
    val imageCount: Int? = null,

    @field:SerializedName("sceneSubType")
    val sceneSubType: Int? = null,

    @field:SerializedName("sceneType")
    val sceneType: Int? = null,

    @field:SerializedName("imagePriority")
    val imagePriority: Int? = null,

    @field:SerializedName("sensorData")
    val sensorData: String? = null,

    @field:SerializedName("appIdentifier")
    val appIdentifier: String? = null,

    @field:SerializedName("images")
    val images: List<ImagesItem> = ArrayList()

)
