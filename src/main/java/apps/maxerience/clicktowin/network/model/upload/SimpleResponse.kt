/*
 * Holds a server reply with a success flag, a numeric code and a message, and turns it into
 * user-facing text by looking up a localized string for a fixed set of codes.
 */
package apps.maxerience.clicktowin.network.model.upload

import android.app.Application

import apps.maxerience.clicktowin.utils.Language

import com.google.gson.annotations.SerializedName

data class SimpleResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String = ""
) {
    // Maps known server error codes to localized texts, otherwise falls back to the server message
    fun getErrorMessage(app: Application): String {
        when (code) {
            1802 -> return Language.getValue("passwordMissMatch")
            1803 -> return Language.getValue("noUser")
            1805 -> return Language.getValue("verifyEmailResponse")
            1806 -> return Language.getValue("accountExist")
            1808 -> return Language.getValue("signUpFirst")
            1818 -> return Language.getValue("errorEmailUpdate")
            1812 -> return Language.getValue("emailMisMatch")
            1813 -> return Language.getValue("userAlreadyRegistered")
        }
        // Any code outside the eight listed, including the default 0, yields the server's message
        // unchanged, which can be empty.
        return message
    }
}
