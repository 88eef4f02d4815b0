/*
 * Wraps the optional list of per-outlet session groups returned with BaseResponse fields.
 */
package apps.maxerience.clicktowin.network.model.outlet

import apps.maxerience.clicktowin.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class OutletSessionResultResponse(

    @SerializedName("outlets")
    val outlets: List<OutletSessionData>? = null

) : BaseResponse()
