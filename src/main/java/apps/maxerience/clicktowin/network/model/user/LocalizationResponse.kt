/*
 * Wraps the localization payload as one nullable string alongside the shared response fields.
 */
package apps.maxerience.clicktowin.network.model.user

import apps.maxerience.clicktowin.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class LocalizationResponse(
    @SerializedName("data")
    val data: String? = null
) : BaseResponse()
