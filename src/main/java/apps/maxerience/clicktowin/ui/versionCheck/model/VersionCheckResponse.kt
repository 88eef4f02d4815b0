/*
 * Gson-mapped version-check result; apiVersionResponse is the code matched against
 * VersionCheckUtils constants, while downloadLink and text feed its dialogs.
 */
package apps.maxerience.clicktowin.ui.versionCheck.model

import apps.maxerience.clicktowin.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class VersionCheckResponse(
    @SerializedName("apiVersionResponse")
    var apiVersionResponse: Int = 0,
    @SerializedName("downloadLink")
    val downloadLink: String,
    @SerializedName("text")
    val text: String
) : BaseResponse()
