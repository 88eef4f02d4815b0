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
            e.showException()
        }
    }

    fun updateLoginPreference(
        email: String,
        password: String,
        loginResponseData: LoginResponse
    ) {
        try {
            val serverType = App.getInstance()?.preference?.getServerType() ?: 0
            App.getInstance()?.preference?.putIntPref("user_id", loginResponseData.userId)
            // Emails stored for a non-default server type carry a "qa:" prefix
            App.getInstance()?.preference?.putStringPref("email", if(serverType == 0) email else "qa:$email")
            App.getInstance()?.preference?.putStringPref("password", password)
            App.getInstance()?.preference?.putStringPref(
                "auth_token",
                loginResponseData.authToken
            )
            App.getInstance()?.preference?.putBooleanPref("isNewEmail", loginResponseData.isNewEmail)
            // Set BugFender AuthToken And Email
            MyBugfender.setAuthToken(loginResponseData.authToken)
            MyBugfender.setUser(email)
            saveProfileInPref(loginResponseData)
        } catch (e: Exception) {
            e.showException()
        }
    }

    private fun saveProfileInPref(loginResponseData: LoginResponse) {
        App.getInstance()?.preference?.putStringPref("first_name", loginResponseData.firstName)
        App.getInstance()?.preference?.putStringPref("last_name", loginResponseData.lastName)
        App.getInstance()?.preference?.putStringPref("profile_pic_url", loginResponseData.profilePicURL)
        App.getInstance()?.preference?.putFloatPref("total_reward_balance", loginResponseData.totalRewardBalance)
        App.getInstance()?.preference?.putFloatPref("total_earned_rewards", loginResponseData.totalEarnedRewards)
        App.getInstance()?.preference?.putStringPref(
            "account_token",
            loginResponseData.accountToken
        )
        App.getInstance()?.preference?.putStringPref(
            "accountTokenDecrypted",
            loginResponseData.accountTokenDecrypted
        )
        App.getInstance()?.preference?.putIntPref("minimumOrderQuantity", loginResponseData.minimumOrderQuantity)
        App.getInstance()?.preference?.putStringPref("period_start_date", loginResponseData.periodStartDate)
        App.getInstance()?.preference?.putStringPref("period_end_date", loginResponseData.periodEndDate)
        App.getInstance()?.preference?.putBooleanPref(
            "hasRewardPlatform",
            loginResponseData.hasRewardPlatform
        )
        App.getInstance()?.preference?.putStringPref("rewardToken", loginResponseData.rewardToken)
        App.getInstance()?.preference?.putIntPref(
            "resultCalculationLevel",
            loginResponseData.resultCalculationLevel
        )
        App.getInstance()?.preference?.putIntPref(
            "scoreDisplayLevel",
            loginResponseData.scoreDisplayLevel
        )
        App.getInstance()?.preference?.putBooleanPref(
            "orderingPlatform",
            loginResponseData.orderingPlatform
        )
        App.getInstance()?.preference?.putBooleanPref(
            "isDiscountEnabled",
            loginResponseData.isDiscountEnabled
        )
        App.getInstance()?.preference?.putBooleanPref(
            "isOfferEnabled",
            loginResponseData.isOfferEnabled
        )
        App.getInstance()?.preference?.putBooleanPref(
            "isBalanceEnabled",
            loginResponseData.isBalanceEnabled
        )
        App.getInstance()?.preference?.putBooleanPref(
            "isEarnedReward",
            loginResponseData.isEarnedReward
        )
        App.getInstance()?.preference?.putBooleanPref(
            "isPointToCurrency",
            loginResponseData.isPointToCurrency
        )
        App.getInstance()?.preference?.putStringPref("currencyCode", loginResponseData.currencyCode)
        App.getInstance()?.preference?.putStringPref(
            "currencySymbol",
            loginResponseData.currencySymbol
        )
        App.getInstance()?.preference?.putBooleanPref(
            "isAssetImageCapture",
            loginResponseData.isAssetImageCapture
        )
        App.getInstance()?.preference?.putStringPref("appLanguages", loginResponseData.language?.pojoToJSONString())
        App.getInstance()?.preference?.putBooleanPref(
            "isVideoLink",
            loginResponseData.isVideoLink
        )
        App.getInstance()?.preference?.putBooleanPref("isVideo", loginResponseData.isVideo)
        App.getInstance()?.preference?.putStringPref("videoUrl", loginResponseData.videoUrl)
        App.getInstance()?.preference?.putStringPref("reward_url", loginResponseData.rewardURL)
        App.getInstance()?.preference?.putBooleanPref(
            "isDecimalRoundOff",
            loginResponseData.isDecimalRoundOff
        )
        App.getInstance()?.setStoreOwner(loginResponseData.isStoreOwner)
        App.getInstance()?.preference?.saveUserData(loginResponseData)
    }

    fun callForgotPassword(
        params: Map<String, String>,
        apiCallback: ApiCallback<SimpleResponse>
    ) {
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
