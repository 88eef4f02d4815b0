/*
 * Sends the second sign-up step to the server and turns the reply into LiveData for the screen.
 * callSignUp packs the form fields into a string map and hands it to SignUpRepository. Its
 * ApiCallback then routes the outcome: a successful body goes to signUpResponse, and transport
 * errors, non-200 replies and bodies without success each put text into message. Loading state
 * from the callback is forwarded to the base class's loading LiveData.
 */
package apps.maxerience.clicktowin.ui.user.signup.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import apps.maxerience.clicktowin.base.BaseViewModel
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.model.user.SignUpResponse
import apps.maxerience.clicktowin.ui.user.signup.repo.SignUpRepository
import apps.maxerience.clicktowin.utils.Language

import retrofit2.Response

class SignUpStep2ViewModel(val app: Application) : BaseViewModel(app) {

    /**
     * Receives the body only when the reply is exactly 200 and its success flag is true.
     */
    val signUpResponse = MutableLiveData<SignUpResponse>()
    val message = MutableLiveData<String>()
    private val signUpRepo = SignUpRepository()

    fun callSignUp(
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        termsAndCondition: String
    ) {
        try {
            // The keys are the field names sent to the server; the termsAndCondition argument goes
            // out under the key termsAndConditions.
            val map: HashMap<String, String> = HashMap()
            map["email"] = email
            map["firstName"] = firstName
            map["lastName"] = lastName
            map["password"] = password
            map["termsAndConditions"] = termsAndCondition


            signUpRepo.callSignUp(map, object : ApiCallback<SignUpResponse> {
                override fun onError(t: Throwable) {
                    t.showException()
                    // Falls back to the localized msgInternetInterruptedAndroid text when
                    // ApiClient has no instance or returns no message.
                    message.value =
                        ApiClient.instance?.getErrorMessage(t) ?: Language.getValue("msgInternetInterruptedAndroid")
                }

                override fun onResponse(response: Response<SignUpResponse>) {
                    try {
                        // isSuccessful covers 200 to 299, so both checks together pass only
                        // exactly 200; a 201 reply falls through to serverUnreachable.
                        if (response.code() == 200 && response.isSuccessful) {

                            val loginResponse = response.body()

                            if (loginResponse?.success == true) {
                                signUpResponse.value = loginResponse
                            } else {
                                // A 200 reply with a null body also lands here and sets message to
                                // an empty string.
                                message.value = loginResponse?.getErrorMessage(app) ?: ""
                            }
                        } else {
                            message.value = Language.getValue("serverUnreachable")
                        }

                    } catch (e: Exception) {
                        e.showException()
                    }
                }

                override fun isLoading(isLoading: Boolean) {
                    loadingLiveData().postValue(isLoading)
                }
            })
        } catch (e: Exception) {
            e.showException()
        }
    }
}
