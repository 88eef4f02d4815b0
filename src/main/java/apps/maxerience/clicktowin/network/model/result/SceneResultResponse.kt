package apps.maxerience.clicktowin.network.model.result

import apps.maxerience.clicktowin.base.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * Answer of the scene result check (ApiConstants SCENE_RESULT): which scene it is about.
 */
data class SceneResultResponse(
    @SerializedName("data")
    val data: SceneResultData? = null
) : BaseResponse()

data class SceneResultData(
    @SerializedName("sceneUid")
    val sceneUid: String? = null
)
