/*
 * Turns the repository's onboarding call into LiveData that the screen observes. A 200 reply with
 * a body goes to onBoardResponseLiveData, a 401 sets unauthorized plus a message, and any other
 * reply or transport error sets only message. Loading state is forwarded to the base class's
 * loading stream with postValue, so it may be set from any thread. The other handlers use
 * setValue, so they assume they run on the main thread.
 */
package apps.maxerience.clicktowin.ui.userOnBoarding.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import apps.maxerience.clicktowin.base.BaseViewModel
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.ui.userOnBoarding.repo.UserOnBoardingRepository
import apps.maxerience.clicktowin.utils.Language

import retrofit2.Response

class UserOnBoardingViewModel(private val app: Application) : BaseViewModel(app) {

    private val TAG = "UserOnBoardingViewModel"
    private val onBoardingRepository = UserOnBoardingRepository()

    val onBoardResponseLiveData = MutableLiveData<SimpleResponse?>()
    val message = MutableLiveData<String>()
    val unauthorized = MutableLiveData<Boolean>()

    fun callUserOnBoarding(email: String, outletId: Int) {
        onBoardingRepository.callUserOnBoarding(
            email,
            outletId,
            object : ApiCallback<SimpleResponse?> {
                override fun onResponse(response: Response<SimpleResponse?>) {
                    printResponseLog(TAG, response)
                    // A 200 reply with a null body falls through to the generic unreachable
                    // message.
                    if (response.code() == 200 && response.body() != null) {
                        // The body is published even when its success flag is false; the fragment
                        // reads success and code to choose the dialog.
                        onBoardResponseLiveData.value = response.body()
                    } else if (response.code() == 401) {
                        unauthorized.value = true
                        // The server's own message is preferred when the 401 reply carries a body.
                        message.value = response.body()?.message ?: Language.getValue("serverUnreachable")
                    } else {
                        message.value = Language.getValue("serverUnreachable")
                    }
                }

                override fun onError(throwable: Throwable) {
                    throwable.showException()
                    // Falls back to the interrupted-connection text when ApiClient has no instance
                    // or gives no message.
                    message.value =
                        ApiClient.instance?.getErrorMessage(throwable)
                            ?: Language.getValue("msgInternetInterruptedAndroid")
                }

                override fun isLoading(loading: Boolean) {
                    loadingLiveData().postValue(loading)
                }
            })
    }
}
