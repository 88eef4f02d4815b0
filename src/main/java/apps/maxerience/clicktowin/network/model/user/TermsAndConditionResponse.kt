/*
 * Describes where the terms and conditions file lives and when it changed, plus status and success
 * flags; only message has @Expose, which matters when Gson filters on that annotation.
 */
package apps.maxerience.clicktowin.network.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TermsAndConditionResponse(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @Expose
    @SerializedName("message")
    val message: String = "",
    @SerializedName("fileUrl")
    val fileUrl: String = "",
    @SerializedName("ModifiedOn")
    val modifiedOn: Long = 0
)
