/*
 * Builds the requests for login, email check, sign-up, profile, password reset, localization, the
 * terms document and file download, and passes each resulting Observable with the caller's
 * callback to the shared ApiClient. The init block points the shared client at
 * ApiConstants.URL.baseUrl and then creates the Retrofit service. Most methods fetch a timeout
 * header map from the client, log the endpoint and a copy of the params, and then call the
 * service. Most bodies are wrapped in try/catch, so a failure while building a request is reported
 * through showException and not rethrown.
 */
package apps.maxerience.clicktowin.network.user

import android.os.Build
import android.support.bugfender.MyBugfender
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.extension.getAndroidId
import apps.maxerience.clicktowin.extension.getOSName
import apps.maxerience.clicktowin.extension.getWifiMacAddress
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.ApiConstants
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.network.model.user.LocalizationResponse
import apps.maxerience.clicktowin.network.model.user.LoginResponse
import apps.maxerience.clicktowin.network.model.user.SignUpResponse
import apps.maxerience.clicktowin.network.model.user.TermsAndConditionResponse
import apps.maxerience.clicktowin.utils.LocaleHelper
import apps.maxerience.clicktowin.utils.getLanguage
import org.json.JSONObject
import okhttp3.ResponseBody
import java.util.HashMap
import java.util.Locale

/**
 * Holds no per-call state, since each call builds its own params and header, so one instance can
 * serve many requests.
 */
class UserApiCallbackImpl {

    private val TAG = "UserApiCallbackImpl"
    private var baseUrl: String = ""
    private var apiClient: ApiClient? = null
    private var userInterface: UserApiInterface? = null

    /**
     * If anything here throws, the exception is only shown and userInterface can stay null; every
     * later service call goes through userInterface?., so it then yields a null Observable without
     * evaluating its arguments.
     */
    init {
        try {
            baseUrl = ApiConstants.URL.baseUrl
            apiClient = ApiClient.instance
            // Called before createService, so the service is created after the client has been
            // given baseUrl.
            apiClient?.create(baseUrl)
            userInterface = apiClient?.createService(UserApiInterface::class.java)
        } catch (e: Exception) {
            e.showException()
        }
    }

    fun callLogin(email: String, password: String,
                  language: String, apiCallBack: ApiCallback<LoginResponse>) {
        try {
            val loginParams = HashMap<String, String>()
            loginParams["email"] = email
            loginParams["password"] = password
            // The device details travel as one JSON string inside the form field AppInfo.
            loginParams["AppInfo"] = getAppInfoObject()
                .toString()
            MyBugfender.Log.i(TAG, "OkHttp -> URL -> $baseUrl" + "ClickToWinApiV2/login")
            // Map minus a key returns a new map, so the password is left out of the log while
            // loginParams still carries it.
            MyBugfender.Log.i(TAG, "OkHttp -> Request -> ${loginParams - "password"}")

            // If apiClient is null, userInterface is null too, so the safe call on the next line
            // skips its arguments and header!! is never evaluated; a null header with a live
            // service would throw there and land in the catch.
            val header = apiClient?.getTimeoutHeader(120000L,
                120000L,
                120000L)
            val observable = userInterface?.login(header!!, loginParams)
            apiClient?.addObserver(observable, apiCallBack)
        } catch (e: Exception) {
            e.showException()
        }
    }

    /**
     * Device and app details sent as the AppInfo field of login. org.json drops a key whose value
     * is null, so AppName is left out when App.instance is null.
     */
    private fun getAppInfoObject(): JSONObject {
        val appInfo = JSONObject()
        appInfo.put("AppName", App.instance?.getString(R.string.app_name))
        appInfo.put("AppVersion", "1.5.3")
        // AppVersion and AppVersionCode are literals, so they change only when edited here.
        appInfo.put("AppVersionCode", 37)
        // When App.instance or its coordinate is null, the string "0" is sent in place of the
        // value.
        appInfo.put("Latitude", App.instance?.latitude?:"0")
        appInfo.put("Longitude", App.instance?.longitude?:"0")
        appInfo.put("AndroidId", getAndroidId())
        appInfo.put("WifiMacAddress", getWifiMacAddress())
        appInfo.put("OSAPILevel", Build.VERSION.SDK_INT)
        appInfo.put("OSName", getOSName())
        appInfo.put("OSVersion", Build.VERSION.RELEASE)
        appInfo.put("DeviceManufacturer", Build.MANUFACTURER)
        appInfo.put("DeviceModel", Build.MODEL)
        appInfo.put("AppIdentifier", "apps.maxerience.clicktowin.and.eccbc")
        return appInfo
    }

    /**
     * The email goes out as the single form field email, and the log line shows it in full.
     */
    fun callVerifyEmail(email: String, apiCallback: ApiCallback<SignUpResponse>) {
        try {
            MyBugfender.Log.i(TAG, "OkHttp -> URL -> $baseUrl" + "ClickToWinApiV2/emailVerification")
            MyBugfender.Log.i(TAG, "OkHttp -> Request -> $email")

            val header = apiClient?.getTimeoutHeader(120000L,
                120000L,
                120000L)
            val observable = userInterface?.verifyEmail(header!!, email)
            apiClient?.addObserver(observable, apiCallback)
        } catch (e: Exception) {
            e.showException()
        }

    }
    fun loadPDf(url: String, apiCallback: ApiCallback<ResponseBody>) {
        MyBugfender.Log.i(TAG, "OkHttp -> Request -> $url")
        val observable = userInterface?.downloadFileWithUrl(url)
        apiClient?.addObserver(observable, apiCallback)
    }


    fun callTnCDocApi(email: String, apiCallback: ApiCallback<TermsAndConditionResponse>) {
        try {
            val loginParams = HashMap<String, String>()
            loginParams["UserName"] = email
            // Falls back to Locale.ENGLISH.language, which is "en", when App.instance is null or
            // the lookup yields null.
            loginParams["languageCode"] = App.instance?.getLanguage(LocaleHelper.getLanguage())?:Locale.ENGLISH.language
            MyBugfender.Log.i(TAG, "OkHttp -> URL -> $baseUrl" + "ClickToWinApiV2/emailVerification")
            MyBugfender.Log.i(TAG, "OkHttp -> Request -> $loginParams")

            val header = apiClient?.getTimeoutHeader(120000L,
                120000L,
                120000L)
            val observable = userInterface?.callTnCDocApi(header!!, loginParams)
            apiClient?.addObserver(observable, apiCallback)

        } catch (e: Exception) {
            e.showException()
        }

    }

    /**
     * params are sent as given and logged without the password key.
     */
    fun callSignUp(params: Map<String, String>, apiCallback: ApiCallback<SignUpResponse>) {
        try {
            MyBugfender.Log.i(TAG, "OkHttp -> URL -> $baseUrl" + "ClickToWinApiV2/signUp")
            MyBugfender.Log.i(TAG, "OkHttp -> Request -> ${params - "password"}")
            val header = apiClient?.getTimeoutHeader(120000L,
                120000L,
                120000L)
            val observable = userInterface?.callSignUp(header!!, params)
            apiClient?.addObserver(observable, apiCallback)

        } catch (e: Exception) {
            e.showException()
        }
    }

    fun callProfileUpdate(params: Map<String, String>, apiCallback: ApiCallback<SimpleResponse>) {
        try {
            MyBugfender.Log.i(TAG, "OkHttp -> URL -> $baseUrl" + "ClickToWinApiV2/profileUpdate")
            // Minus a list of keys drops both password fields from the logged copy only; params is
            // sent unchanged.
            MyBugfender.Log.i(TAG, "OkHttp -> Request -> ${params - listOf("oldpassword", "newpassword")}")
            val header = apiClient?.getTimeoutHeader(120000L,
                120000L,
                120000L)
            val observable = userInterface?.callProfileUpdate(header!!, params)
            apiClient?.addObserver(observable, apiCallback)

        } catch (e: Exception) {
            e.showException()
        }
    }

    fun getUserProfile(params: Map<String, String>, apiCallback: ApiCallback<LoginResponse>) {
        try {
            MyBugfender.Log.i(TAG, "OkHttp -> URL -> $baseUrl" + "ClickToWinApiV2/userProfile")
            // Here and in the next two methods, params are logged in full with no keys removed.
            MyBugfender.Log.i(TAG, "OkHttp -> Request -> $params")
            val header = apiClient?.getTimeoutHeader(120000L,
                120000L,
                120000L)
            val observable = userInterface?.getUserProfile(header!!, params)
            apiClient?.addObserver(observable, apiCallback)

        } catch (e: Exception) {
            e.showException()
        }
    }

    fun callForgotPassword(params: Map<String, String>, apiCallback: ApiCallback<SimpleResponse>) {
        try {
            MyBugfender.Log.i(TAG, "OkHttp -> URL -> $baseUrl" + "ClickToWinApiV2/forgotPassword")
            MyBugfender.Log.i(TAG, "OkHttp -> Request -> $params")
            val header = apiClient?.getTimeoutHeader(120000L,
                120000L,
                120000L)
            val observable = userInterface?.callForgotPassword(header!!, params)
            apiClient?.addObserver(observable, apiCallback)

        } catch (e: Exception) {
            e.showException()
        }
    }



    fun callLocalization(params: Map<String, String>, apiCallback: ApiCallback<LocalizationResponse>) {
        try {

            MyBugfender.Log.i(TAG, "OkHttp -> URL -> $baseUrl" + "ClickToWinApiV2/getLocalization")
            MyBugfender.Log.i(TAG, "OkHttp -> Request -> $params")
            val header = apiClient?.getTimeoutHeader(120000L,
                120000L,
                120000L)
            val observable = userInterface?.callGetLocalization(header!!, params)
            apiClient?.addObserver(observable, apiCallback)

        } catch (e: Exception) {
            e.showException()
        }
    }
}
