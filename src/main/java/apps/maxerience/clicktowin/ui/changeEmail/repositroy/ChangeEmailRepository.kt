package apps.maxerience.clicktowin.ui.changeEmail.repositroy

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.changeEmail.ChangeEmailCallbackImpl
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.utils.getAuthToken

import java.util.HashMap

/**
 * Turns the three form values into a request body and hands it, with the caller's callback, to
 * ChangeEmailCallbackImpl.
 */
class ChangeEmailRepository {
    private val changeEmailCallBackImpl: ChangeEmailCallbackImpl = ChangeEmailCallbackImpl()

    fun callChangeEmail(
        newEmail: String,
        confirmEmail: String,
        password: String,
        apiCallBack: ApiCallback<SimpleResponse>
    ) {
        // The keys written below are the request field names, so renaming them changes what is
        // sent.
        val requestBody = HashMap<String, String>()

        // The auth token is read when the call is made; without App.instance an empty token is
        // sent, not an error.
        requestBody["authToken"] = App.instance?.let { it.getAuthToken() } ?: ""
        requestBody["newEmailAddress"] = newEmail
        requestBody["confirmEmailAddress"] = confirmEmail
        // The inputs are forwarded unchanged; checks such as whether both emails match are not
        // made here.
        requestBody["password"] = password
        changeEmailCallBackImpl.callChangeEmail(requestBody, apiCallBack)
    }
}
