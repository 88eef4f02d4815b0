/*
 * Wraps a user-API helper for the login, forgot-password and localization requests, passing each
 * caller's ApiCallback through unchanged. updateLoginPreference takes a LoginResponse and writes
 * the credentials, auth token and every profile and feature field into the app preference store,
 * then tags the Bugfender session. All storage goes through App.instance?.preference, so every
 * write is skipped quietly when either is null. callLogin and updateLoginPreference catch
 * exceptions and report them through showException. The forgot-password and localization calls
 * have no such guard.
 */
package apps.maxerience.clicktowin.ui.user.login.repo

import android.support.bugfender.MyBugfender

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.extension.pojoToJSONString
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.network.model.user.LocalizationResponse
import apps.maxerience.clicktowin.network.model.user.LoginResponse
import apps.maxerience.clicktowin.network.user.UserApiCallbackImpl
import apps.maxerience.clicktowin.utils.getServerType
import apps.maxerience.clicktowin.utils.putBooleanPref
import apps.maxerience.clicktowin.utils.putFloatPref
import apps.maxerience.clicktowin.utils.putIntPref
import apps.maxerience.clicktowin.utils.putStringPref
import apps.maxerience.clicktowin.utils.saveUserData
import apps.maxerience.clicktowin.utils.setStoreOwner

class LoginRepository {
    /**
     * One helper instance, created with the repository, serves all three network calls.
     */
    private val userApiCallbackImpl = UserApiCallbackImpl()

    fun callLogin(
        email: String,
        password: String,
        language: String,
        apiCallback: ApiCallback<LoginResponse>
    ) {
        try {
            userApiCallbackImpl.callLogin(
                email,
                password,
                language,
                apiCallback
            )
        } catch (e: Exception) {
            // An exception thrown while starting the request is reported and swallowed here, so
            // apiCallback may then never be invoked and the caller gets no error signal.
            e.showException()
        }
    }

    fun updateLoginPreference(
        email: String,
        password: String,
        loginResponseData: LoginResponse
    ) {
        try {
            // If App.instance or its preference is null, serverType falls back to 0, so the email
            // would be stored unprefixed. In that case the writes below are skipped anyway.
            val serverType = App.instance?.preference?.getServerType() ?: 0
            App.instance?.preference?.putIntPref("user_id", loginResponseData.userId)
            // Emails stored for a non-default server type carry a "qa:" prefix
            App.instance?.preference?.putStringPref("email", if(serverType == 0) email else "qa:$email")
            App.instance?.preference?.putStringPref("password", password)
            App.instance?.preference?.putStringPref(
                "auth_token",
                loginResponseData.authToken
            )
            App.instance?.preference?.putBooleanPref("isNewEmail", loginResponseData.isNewEmail)
            // Set BugFender AuthToken And Email
            MyBugfender.setAuthToken(loginResponseData.authToken)
            MyBugfender.setUser(email)
            // Runs inside the same try, so an exception in any earlier write skips the profile
            // save. An exception thrown inside saveProfileInPref is also caught here.
            saveProfileInPref(loginResponseData)
        } catch (e: Exception) {
            e.showException()
        }
    }

    /**
     * Copies each LoginResponse field under a fixed key. The keys mix snake_case and camelCase, so
     * readers must use these exact strings. There is no try block here; callers rely on
     * updateLoginPreference's catch.
     */
    private fun saveProfileInPref(loginResponseData: LoginResponse) {
        App.instance?.preference?.putStringPref("first_name", loginResponseData.firstName)
        App.instance?.preference?.putStringPref("last_name", loginResponseData.lastName)
        App.instance?.preference?.putStringPref("profile_pic_url", loginResponseData.profilePicURL)
        App.instance?.preference?.putFloatPref("total_reward_balance", loginResponseData.totalRewardBalance)
        App.instance?.preference?.putFloatPref("total_earned_rewards", loginResponseData.totalEarnedRewards)
        App.instance?.preference?.putStringPref(
            "account_token",
            loginResponseData.accountToken
        )
        App.instance?.preference?.putStringPref(
            "accountTokenDecrypted",
            loginResponseData.accountTokenDecrypted
        )
        App.instance?.preference?.putIntPref("minimumOrderQuantity", loginResponseData.minimumOrderQuantity)
        App.instance?.preference?.putStringPref("period_start_date", loginResponseData.periodStartDate)
        App.instance?.preference?.putStringPref("period_end_date", loginResponseData.periodEndDate)
        App.instance?.preference?.putBooleanPref(
            "hasRewardPlatform",
            loginResponseData.hasRewardPlatform
        )
        App.instance?.preference?.putStringPref("rewardToken", loginResponseData.rewardToken)
        App.instance?.preference?.putIntPref(
            "resultCalculationLevel",
            loginResponseData.resultCalculationLevel
        )
        App.instance?.preference?.putIntPref(
            "scoreDisplayLevel",
            loginResponseData.scoreDisplayLevel
        )
        App.instance?.preference?.putBooleanPref(
            "orderingPlatform",
            loginResponseData.orderingPlatform
        )
        App.instance?.preference?.putBooleanPref(
            "isDiscountEnabled",
            loginResponseData.isDiscountEnabled
        )
        App.instance?.preference?.putBooleanPref(
            "isOfferEnabled",
            loginResponseData.isOfferEnabled
        )
        App.instance?.preference?.putBooleanPref(
            "isBalanceEnabled",
            loginResponseData.isBalanceEnabled
        )
        App.instance?.preference?.putBooleanPref(
            "isEarnedReward",
            loginResponseData.isEarnedReward
        )
        App.instance?.preference?.putBooleanPref(
            "isPointToCurrency",
            loginResponseData.isPointToCurrency
        )
        App.instance?.preference?.putStringPref("currencyCode", loginResponseData.currencyCode)
        App.instance?.preference?.putStringPref(
            "currencySymbol",
            loginResponseData.currencySymbol
        )
        App.instance?.preference?.putBooleanPref(
            "isAssetImageCapture",
            loginResponseData.isAssetImageCapture
        )
        // The language list is stored as a JSON string. A null list reaches putStringPref as null
        // rather than being serialized.
        App.instance?.preference?.putStringPref("appLanguages", loginResponseData.language?.pojoToJSONString())
        App.instance?.preference?.putBooleanPref(
            "isVideoLink",
            loginResponseData.isVideoLink
        )
        App.instance?.preference?.putBooleanPref("isVideo", loginResponseData.isVideo)
        App.instance?.preference?.putStringPref("videoUrl", loginResponseData.videoUrl)
        App.instance?.preference?.putStringPref("reward_url", loginResponseData.rewardURL)
        App.instance?.preference?.putBooleanPref(
            "isDecimalRoundOff",
            loginResponseData.isDecimalRoundOff
        )
        // Store-owner status goes through an App extension rather than a preference key.
        App.instance?.setStoreOwner(loginResponseData.isStoreOwner)
        // The whole response is also handed to saveUserData, in addition to the individual keys
        // written above.
        App.instance?.preference?.saveUserData(loginResponseData)
    }

    fun callForgotPassword(
        params: Map<String, String>,
        apiCallback: ApiCallback<SimpleResponse>
    ) {
        // Unlike callLogin, this has no try block, so an exception thrown synchronously here
        // reaches the caller.
        userApiCallbackImpl.callForgotPassword(params, apiCallback)
    }

    fun callLocalizationApi(
        params: Map<String, String>,
        apiCallback: ApiCallback<LocalizationResponse>
    ) {
        userApiCallbackImpl.callLocalization(
            params,
            apiCallback
        )
    }
}
