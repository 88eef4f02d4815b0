/*
 * Picks a display name from the first object of a JSON array of localised names: the "en" value
 * (or "eng"), else realName, then the current app language's value when that language is not
 * English. For '[{"en":"Shelf","fr":"Étagère"}]', French gives "Étagère" and German gives "Shelf".
 */
package apps.maxerience.clicktowin.utils

import apps.maxerience.clicktowin.extension.showException

import java.util.Locale

import org.json.JSONArray
import org.json.JSONTokener

object SceneSubSceneUtils {

    fun getLocalisedSceneAndSbSceneName(jsonString: String, realName: String = ""): String {
        var name = realName
        try {
            if (jsonString.isNotEmpty() || !jsonString.isBlank()) {

                // Malformed or non-array JSON throws here, and the catch returns an empty name.
                val arr = JSONTokener(jsonString).nextValue() as JSONArray

                if (arr.length() > 0) {
                    val jsonObj = arr.getJSONObject(0)
                    val languageCode = LocaleHelper.getLanguage()
                    name = jsonObj.optString("en").ifEmpty { jsonObj.optString("eng") }

                    if (name.isNullOrEmpty()) {
                        name = realName
                    }

                    if (languageCode != Locale.ENGLISH.language) {
                        val otherLangName = jsonObj.optString(languageCode)
                        if (!otherLangName.isNullOrEmpty()) {
                            name = otherLangName
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.showException()
            name = ""
        }
        return name
    }
}
