/*
 * Forwards profile fetch and update requests, each with its parameter map and callback, to one
 * shared UserApiCallbackImpl; results reach the caller only through the supplied ApiCallback.
 */
package apps.maxerience.clicktowin.ui.user.profile.repo

import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.network.model.user.LoginResponse
import apps.maxerience.clicktowin.network.user.UserApiCallbackImpl

class ProfileRepository {

    /**
     * Created on first use and then reused by both methods of this repository instance.
     */
    val userApiCallbackImpl by lazy { UserApiCallbackImpl() }

    fun getUserProfile(params: Map<String, String>, apiCallback: ApiCallback<LoginResponse>) {
        userApiCallbackImpl.getUserProfile(params, apiCallback)
    }

    fun callProfileUpdate(
        params: Map<String, String>,
        apiCallback: ApiCallback<SimpleResponse>
    ) {
        userApiCallbackImpl.callProfileUpdate(params, apiCallback)
    }
}
