/*
 * Sends an email change request through ChangeEmailRepository and maps each outcome to one of its
 * LiveData fields for the UI to observe. Loading state goes to the base class's loading LiveData.
 * A confirmed change goes to changeEmailLiveData, a session rejection to unauthorized, and every
 * failure text to message.
 */
package apps.maxerience.clicktowin.ui.changeEmail.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import apps.maxerience.clicktowin.base.BaseViewModel
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.ui.changeEmail.repositroy.ChangeEmailRepository
import apps.maxerience.clicktowin.utils.Language

import java.net.HttpURLConnection

import retrofit2.Response

class ChangeEmailViewModel(private val app: Application) : BaseViewModel(app) {

    private val TAG = "ChangeEmailViewModel"
    /**
     * Set only when the server replies HTTP 200 with success true.
     */
    val changeEmailLiveData = MutableLiveData<SimpleResponse>()
    private val changeEmailRepository = ChangeEmailRepository()
    val message: MutableLiveData<String> = MutableLiveData()
    /**
     * Set to true only on an HTTP 401 reply.
     */
    val unauthorized: MutableLiveData<Boolean> = MutableLiveData()

    fun callChangeEmail(
        newEmail: String,
        confirmEmail: String,
        password: String
    ) {
        changeEmailRepository.callChangeEmail(
            newEmail,
            confirmEmail,
            password,
            object : ApiCallback<SimpleResponse> {
                override fun isLoading(isLoading: Boolean) {
                    // postValue may be called from any thread. The other callbacks assign value
                    // directly, which LiveData allows only on the main thread.
                    loadingLiveData().postValue(isLoading)
                }

                override fun onError(t: Throwable) {
                    t.showException()
                    // Network and parsing failures skip onResponse and show the client's text for
                    // the throwable.
                    message.value = ApiClient.instance?.getErrorMessage(t)
                }

                override fun onResponse(response: Response<SimpleResponse>) {
                    printResponseLog(TAG, response)
                    // isSuccessful accepts any 2xx, but the code check narrows it to exactly 200.
                    // A 201 or 204 falls through to the final branch and shows serverUnreachable.
                    if (response.code() == HttpURLConnection.HTTP_OK && response.isSuccessful) {
                        val loginResponse = response.body()
                        if (loginResponse != null) {
                            if (loginResponse.success == true) {
                                changeEmailLiveData.value = loginResponse
                            } else {
                                // A reply of 200 with success not true is reported through the
                                // response's own error text, resolved with the Application.
                                message.value = loginResponse.getErrorMessage(app)
                            }
                        } else {
                            // A 200 reply with an empty body is treated the same as a server
                            // failure.
                            message.value = Language.getValue("serverUnreachable")
                        }
                    } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        unauthorized.value = true
                    } else {
                        message.value = Language.getValue("serverUnreachable")
                    }
                }
            }
        )
    }
}
