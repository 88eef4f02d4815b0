/*
 * Sends a profile update with the stored auth token and turns the outcome into LiveData for the
 * UI. profileResponse is set on success, message on any failure text, and unauthorized on HTTP
 * 401. Loading state is posted through the base class's loadingLiveData.
 */
package apps.maxerience.clicktowin.ui.user.profile.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.base.BaseViewModel
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.ui.user.profile.repo.ProfileRepository
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.getStringPref

import retrofit2.Response

class ProfileViewModel(val app: Application) : BaseViewModel(app) {

    val profileResponse = MutableLiveData<SimpleResponse>()
    val message = MutableLiveData<String>()
    val unauthorized = MutableLiveData<Boolean>()

    fun callUserProfile(firstName: String, lastName: String, oldPassword: String, newPassword: String, isNewEmail: Boolean = false) {
        val params = HashMap<String, String>()
        // A missing token or preference sends an empty authToken, and the request still goes out.
        params["authToken"] = App.instance?.preference?.getStringPref("auth_token", "") ?: ""
        params["firstName"] = firstName
        params["lastName"] = lastName
        params["oldpassword"] = oldPassword
        params["newpassword"] = newPassword
        // The key is added only when the flag is true; false sends no key at all rather than
        // "false".
        if (isNewEmail) {
            params["isNewEmail"] = isNewEmail.toString()
        }
        // A fresh ProfileRepository is created for every update call.
        ProfileRepository().callProfileUpdate(params, object : ApiCallback<SimpleResponse> {
            override fun onError(t: Throwable) {
                t.showException()
                // Setting value directly is allowed by LiveData only on the main thread, whereas
                // isLoading below uses postValue.
                message.value = ApiClient.instance?.getErrorMessage(t)
            }
            override fun onResponse(response: Response<SimpleResponse>) {
                when {
                    // Only exactly 200 counts as success. A 201 or 204 falls through to the
                    // serverUnreachable branch.
                    response.code() == 200 && response.isSuccessful -> {
                        // A null body posts nothing, so observers get neither a response nor a
                        // message. A body with success false yields its own error text.
                        response.body()?.let { value ->
                            when (value.success) {
                                true -> profileResponse.value = value
                                else -> message.value = value.getErrorMessage(this@ProfileViewModel.app)
                            }
                        }
                    }
                    // Only 401 flags the session as unauthorized. Every other code, such as 500,
                    // shows the localized serverUnreachable message.
                    response.code() == 401 -> unauthorized.value = true
                    else -> message.value = Language.getValue("serverUnreachable")
                }
            }
            override fun isLoading(isLoading: Boolean) {
                loadingLiveData().postValue(isLoading)
            }
        })
    }
}
