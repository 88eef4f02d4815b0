/*
 * Packs the onboarding inputs into a string map and passes it, with the caller's callback, to
 * OnBoardingApiCallBackImpl. Results never come back through this class, only through that
 * callback.
 */
package apps.maxerience.clicktowin.ui.userOnBoarding.repo

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.network.userOnBoarding.OnBoardingApiCallBackImpl
import apps.maxerience.clicktowin.utils.getAuthToken

class UserOnBoardingRepository {

    private val onBoardingApiImpl = OnBoardingApiCallBackImpl()

    fun callUserOnBoarding(
        email: String,
        outletId: Int,
        apiCallBack: ApiCallback<SimpleResponse?>
    ) {
        val params = HashMap<String, String>().apply {
            // The authToken key is always sent, even when App has no instance or no token.
            put("authToken", App.instance?.getAuthToken() ?: "")
            put("employeeEmail", email)
            // The outlet id travels as its decimal text, so 42 becomes "42".
            put("locationId", outletId.toString())
        }
        onBoardingApiImpl.callUserOnBoarding(params, apiCallBack)
    }
}
