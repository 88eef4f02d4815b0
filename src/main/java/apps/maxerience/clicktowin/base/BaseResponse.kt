/*
 * Gson model for the fields shared by API responses. `getErrorMessage` turns known error codes
 * into localized text from `Language` and otherwise falls back to the server's `message`. For
 * example, code 1803 yields the "noUser" text, while code 0 or any unlisted code returns `message`
 * unchanged.
 */
package apps.maxerience.clicktowin.base

import android.app.Application

import apps.maxerience.clicktowin.utils.Language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Common fields of an API response
 */
open class BaseResponse(
    @Expose
    @SerializedName(value = "message")
    val message: String = "",
    @SerializedName(value = "success")
    val success: Boolean? = null,

    @SerializedName(value = "code")
    val code:Int = 0
) {
    fun getErrorMessage(app: Application) = when (code) {
        1802 -> Language.getValue("passwordMissMatch")
        1803 -> Language.getValue("noUser")
        1804 -> Language.getValue("itemNotAvailable")
        1805 -> Language.getValue("verifyEmailResponse")
        1806 -> Language.getValue("accountExist")
        1809 -> Language.getValue("msgEmailNotRegister")
        1812 -> Language.getValue("emailMisMatch")
        1813 ->Language.getValue("userAlreadyRegistered")
        1818 ->Language.getValue("errorEmailUpdate")
        else -> {
            message
        }
    }
}
