/*
 * Pairs a language code with its name; toString yields only the name, so anything that prints the
 * object shows it.
 */
package apps.maxerience.clicktowin.network.model.user

import com.google.gson.annotations.SerializedName

data class LanguageResponseData(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("language")
    val language: String = ""
) {
    override fun toString(): String {
        return language
    }
}
