/*
 * Builds a request map holding the stored auth token and the chosen language code and passes it,
 * with the caller's callback, to the language API implementation.
 */
package apps.maxerience.clicktowin.ui.language.repo

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.language.LanguageApiCallBackImpl
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.utils.getAuthToken

class LanguageRepository {
    private val languageApiImpl: LanguageApiCallBackImpl = LanguageApiCallBackImpl()

    fun callChangeLanguage(languageCode: String, apiCallBack: ApiCallback<SimpleResponse>) {
        val param: HashMap<String, String> = HashMap()
        // When App.instance is null, the token is sent as an empty string.
        param["authToken"] = App.instance?.getAuthToken() ?: ""
        param["languageCode"] = languageCode
        languageApiImpl.callChangeLanguage(param, apiCallBack)
    }
}
