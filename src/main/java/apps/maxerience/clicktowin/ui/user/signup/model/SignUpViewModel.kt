/*
 * Backs the first sign-up screen with three independent requests: checking an email, fetching
 * terms and conditions for an email, and downloading a PDF by URL. Each call goes through the
 * current SignUpRepository with an ApiCallback that writes its result into its own LiveData. Every
 * failure path reports through the shared message LiveData, and all three calls forward loading
 * state to the base class. The calls need no order among themselves, but resetRepositoryRef
 * changes the repository used by later calls.
 */
package apps.maxerience.clicktowin.ui.user.signup.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import apps.maxerience.clicktowin.base.BaseViewModel
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.model.user.SignUpResponse
import apps.maxerience.clicktowin.network.model.user.TermsAndConditionResponse
import apps.maxerience.clicktowin.ui.user.signup.repo.SignUpRepository
import apps.maxerience.clicktowin.utils.Language

import okhttp3.ResponseBody

import retrofit2.Response

class SignUpViewModel(val app: Application) : BaseViewModel(app) {

    val signUpResponse = MutableLiveData<SignUpResponse>()
    val tnCResponse = MutableLiveData<TermsAndConditionResponse>()
    val pdfResponse = MutableLiveData<ResponseBody>()
    val message = MutableLiveData<String>()
    /**
     * Declared var so resetRepositoryRef can replace it; requests already started keep the
     * callbacks they were given and still write to this view model's LiveData.
     */
    private var signUpRepo = SignUpRepository()

    /**
     * Creates a fresh repository, and with it a fresh UserApiCallbackImpl, for every call made
     * afterwards.
     */
    fun resetRepositoryRef() {
        signUpRepo = SignUpRepository()
    }

    fun callVerifyEmail(email: String) {
        signUpRepo.callVerifyEmail(email, object : ApiCallback<SignUpResponse> {
            override fun onError(t: Throwable) {
                t.showException()
                message.value =
                    ApiClient.instance?.getErrorMessage(t) ?: Language.getValue("msgInternetInterruptedAndroid")
            }

            override fun onResponse(response: Response<SignUpResponse>) {
                try {
                    // Only the status and a non-null body are checked, not any success flag inside
                    // the body, so observers of signUpResponse must judge the result themselves.
                    if (response.code() == 200 && response.isSuccessful && response.body() != null) {
                        signUpResponse.value = response.body()
                    } else {
                        message.value = Language.getValue("serverUnreachable")
                    }

                } catch (e: Exception) {
                    e.showException()
                }
            }

            override fun isLoading(isLoading: Boolean) {
                // postValue is used here, which LiveData allows from any thread, while the other
                // callbacks set value directly and so must run on the main thread.
                loadingLiveData().postValue(isLoading)
            }
        })
    }

    fun callPDfURL(url:String){
        signUpRepo.loadPdf(url, object : ApiCallback<ResponseBody> {
            override fun onError(t: Throwable) {
                t.showException()
                message.value =
                    ApiClient.instance?.getErrorMessage(t) ?: Language.getValue("msgInternetInterruptedAndroid")
            }

            override fun onResponse(response: Response<ResponseBody>) {
                try {
                    // No status check: Retrofit gives a null body for non-2xx replies, so those
                    // end silently with neither pdfResponse nor message set.
                    response.body()?.let {
                        pdfResponse.value = it
                    }

                } catch (e: Exception) {
                    e.showException()
                }
            }

            override fun isLoading(isLoading: Boolean) {
                loadingLiveData().postValue(isLoading)
            }
        })
    }

    fun callTnCDocApi(email: String) {
        signUpRepo.callTnCDocApi(email, object : ApiCallback<TermsAndConditionResponse> {
            override fun onError(t: Throwable) {
                t.showException()
                message.value =
                    ApiClient.instance?.getErrorMessage(t) ?: Language.getValue("msgInternetInterruptedAndroid")
            }

            override fun onResponse(response: Response<TermsAndConditionResponse>) {
                try {
                    // Same rule as email verification: exactly 200 with a non-null body, otherwise
                    // the serverUnreachable text.
                    if (response.code() == 200 && response.isSuccessful && response.body() != null) {
                        tnCResponse.value = response.body()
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
    }
}
