/*
 * Passes each sign-up request straight to a UserApiCallbackImpl without changing parameters or
 * results, so the caller's ApiCallback receives the outcome directly. Each repository instance
 * owns its own UserApiCallbackImpl, created along with it.
 */
package apps.maxerience.clicktowin.ui.user.signup.repo

import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.model.user.SignUpResponse
import apps.maxerience.clicktowin.network.model.user.TermsAndConditionResponse
import apps.maxerience.clicktowin.network.user.UserApiCallbackImpl

import okhttp3.ResponseBody

class SignUpRepository {

    private val userApiCallbackImpl = UserApiCallbackImpl()

    fun callVerifyEmail(
        email: String,
        apiCallback: ApiCallback<SignUpResponse>
    ) {
        userApiCallbackImpl.callVerifyEmail(email, apiCallback)
    }

    fun callTnCDocApi(
        email: String,
        apiCallback: ApiCallback<TermsAndConditionResponse>
    ) {
        userApiCallbackImpl.callTnCDocApi(email, apiCallback)
    }

    /**
     * Accepts any Map, so the view model's HashMap of form fields is passed through as is.
     */
    fun callSignUp(
        params: Map<String, String>,
        apiCallback: ApiCallback<SignUpResponse>
    ) {
        userApiCallbackImpl.callSignUp(params, apiCallback)
    }

    fun loadPdf(
        url:String,
        apiCallback: ApiCallback<ResponseBody>
    ) {
        userApiCallbackImpl.loadPDf(url, apiCallback)
    }
}
