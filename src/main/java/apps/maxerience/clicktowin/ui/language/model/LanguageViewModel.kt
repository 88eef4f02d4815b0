/*
 * Sends a language change through LanguageRepository and turns the result into LiveData for the
 * screen to observe. A 200 response with a body fills languageResponseLiveData. A 401 response
 * sets unauthorized and a message. Any other response or error sets only message, and loading
 * state goes to the base loading LiveData.
 */
package apps.maxerience.clicktowin.ui.language.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import apps.maxerience.clicktowin.base.BaseViewModel
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.ui.language.repo.LanguageRepository
import apps.maxerience.clicktowin.utils.Language

import retrofit2.Response

class LanguageViewModel(private val app: Application) : BaseViewModel(app) {

    private val languageRepository = LanguageRepository()
    val languageResponseLiveData = MutableLiveData<SimpleResponse>()
    val message = MutableLiveData<String>()
    val unauthorized = MutableLiveData<Boolean>()

    companion object {
        private const val TAG = "LanguageViewModel"
    }

    /**
     * Each call registers a new callback, so results from overlapping calls arrive in the order
     * the callbacks fire.
     */
    fun callChangeLanguage(languageCode: String) {
        languageRepository.callChangeLanguage(languageCode, object : ApiCallback<SimpleResponse> {
            override fun onError(t: Throwable) {
                t.showException()
                // If there is no ApiClient instance or no parsed message, the localized
                // interruption text is shown instead.
                message.value = ApiClient.instance?.getErrorMessage(t)
                    ?: Language.getValue("msgInternetInterruptedAndroid")
            }

            override fun onResponse(response: Response<SimpleResponse>) {
                printResponseLog(TAG, response)

                // A 200 response with a null body falls through to the final branch and shows the
                // unreachable-server text.
                if (response.code() == 200 && response.body() != null) {
                    languageResponseLiveData.value = response.body()
                } else if (response.code() == 401) {
                    unauthorized.value = true
                    // A 401 response with no body still sets message, but with an empty string.
                    message.value = response.body()?.message ?: ""
                } else {
                    message.value = Language.getValue("serverUnreachable")
                }
            }

            override fun isLoading(isLoading: Boolean) {
                // postValue can be used from any thread. The other branches assign value, which
                // LiveData only allows on the main thread.
                loadingLiveData().postValue(isLoading)
            }
        })
    }
}
