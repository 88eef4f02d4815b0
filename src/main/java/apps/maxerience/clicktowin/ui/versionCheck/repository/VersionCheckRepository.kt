/*
 * Builds a string map for the version check request and passes it, with the caller's callback, to
 * one VersionCheckApiCallbackImpl that the repository creates once and reuses on every call.
 */
package apps.maxerience.clicktowin.ui.versionCheck.repository

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.ui.versionCheck.VersionCheckApiCallbackImpl
import apps.maxerience.clicktowin.ui.versionCheck.model.VersionCheckResponse
import apps.maxerience.clicktowin.utils.getStringPref

/**
 * Sends the app identifier, version and stored auth token to the version check API.
 */
class VersionCheckRepository {
    private val apiCallBackImpl = VersionCheckApiCallbackImpl()
    fun callVersionCheck(apiCallback: ApiCallback<VersionCheckResponse>) {
        val requestMap = HashMap<String, String>()
        requestMap["appIdentifier"] = "apps.maxerience.clicktowin.and.eccbc"
        requestMap["applicationVersion"] = "1.5.3"
        // An empty token is sent when App.instance or its preference is null, so the map always
        // holds an authToken entry.
        requestMap["authToken"] = App.instance?.preference?.getStringPref("auth_token", "") ?: ""
        apiCallBackImpl.callVersionCheck(requestMap, apiCallback)
    }
}
