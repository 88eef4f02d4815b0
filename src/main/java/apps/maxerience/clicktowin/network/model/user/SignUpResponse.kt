/*
 * Tells whether a new account is verified; null means the server sent no value.
 */
package apps.maxerience.clicktowin.network.model.user

import apps.maxerience.clicktowin.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class SignUpResponse(
    @SerializedName("verified")
    val verified: Boolean? = null
) : BaseResponse()
