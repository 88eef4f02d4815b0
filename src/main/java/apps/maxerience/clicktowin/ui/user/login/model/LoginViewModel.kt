/*
 * Backs the sign-in screen: it runs login, forgot-password and localization requests through
 * LoginRepository and reports their results to the UI through LiveData fields. Each request passes
 * an ApiCallback whose onError and onResponse fill either a result LiveData or the shared message
 * LiveData, while isLoading drives the loader. A successful login saves preferences and wipes
 * upload data when the e-mail differs from the one stored at creation. It then hands off to
 * callLocalizationApi once its own loading ends. The localization call writes the returned string
 * data to internal storage and reports the outcome as a Boolean.
 */
package apps.maxerience.clicktowin.ui.user.login.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.base.BaseViewModel
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.extension.writeFileOnInternalStorage
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.network.model.user.LocalizationResponse
import apps.maxerience.clicktowin.network.model.user.LoginResponse
import apps.maxerience.clicktowin.service.UploadRepository
import apps.maxerience.clicktowin.ui.user.login.repo.LoginRepository
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.LocaleHelper
import apps.maxerience.clicktowin.utils.getEmail
import apps.maxerience.clicktowin.utils.getLanguage
import apps.maxerience.clicktowin.utils.getStringPref
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class LoginViewModel(val app: Application) : BaseViewModel(app) {

    private val TAG = "LoginViewModel"
    /**
     * Set only when the body reports success, so observers treat any value here as a completed
     * sign-in.
     */
    val loginResponse: MutableLiveData<LoginResponse> = MutableLiveData()
    /**
     * Shared error text for login and forgot-password failures; the localization call never writes
     * here.
     */
    val message: MutableLiveData<String> = MutableLiveData()

    private var parentJob: CompletableJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main
    private val scope: CoroutineScope = CoroutineScope(coroutineContext)

    /**
     * Kept mutable so resetRepositaryRef can swap in a fresh instance; calls made after the swap
     * go to the new repository.
     */
    internal var loginRepository = LoginRepository()
    // Read when the sign-in screen opens, before remember-me stores the e-mail being typed.
    private val storedEmail = App.instance?.preference?.getEmail(false)
    private var uploadRepository = UploadRepository()

    fun resetRepositaryRef() {
        loginRepository = LoginRepository()
    }

    /**
     * The language comes from LocaleHelper mapped through the app, falling back to
     * Locale.ENGLISH's code when App.instance is null.
     */
    fun callLogin(email: String, password: String) {
        val language = App.instance?.getLanguage(LocaleHelper.getLanguage()) ?: Locale.ENGLISH.language
        // Local flag captured by the callback. onResponse sets it, and isLoading reads it, so the
        // chain to localization runs only if isLoading(false) arrives after onResponse.
        var loggedIn = false
        loginRepository.callLogin(email, password, language, object : ApiCallback<LoginResponse> {
            override fun onError(t: Throwable) {

                t.showException()
                message.value = ApiClient.instance?.getErrorMessage(t) ?: Language.getValue("msgInternetInterruptedAndroid")
            }

            override fun onResponse(response: Response<LoginResponse>) {
                // Both checks must pass, so any other success code, such as 201, falls to the
                // server-unreachable branch.
                if (response.code() == 200 && response.isSuccessful) {
                    printResponseLog(TAG, response)
                    val resp = response.body()
                    if (resp?.success == true) {

                        // A null storedEmail also counts as different, so a first sign-in with no
                        // saved e-mail wipes upload data too.
                        if (storedEmail != email) {
                            viewModelScope.launch(Dispatchers.IO) {
                                deleteAll()
                            }
                        }

                        // Launched as a coroutine, so loginResponse is published without waiting
                        // for the preferences to be saved.
                        viewModelScope.launch {
                            loginRepository.updateLoginPreference(email, password, resp)
                        }
                        loggedIn = true
                        loginResponse.value = resp
                    } else {
                        // Server error codes mapped to localized messages
                        when (resp?.code) {
                            1802 -> {
                                message.value = Language.getValue("passwordMissMatch")
                            }
                            1803 -> {
                                message.value = Language.getValue("noUser")
                            }
                            1808 -> {
                                message.value = Language.getValue("signUpFirst")
                            }
                            1805 -> {
                                message.value = Language.getValue("verifyEmailResponse")
                            }
                            else -> {
                                // A null body also lands here, because resp?.code is null, and it
                                // yields an empty message.
                                message.value = resp?.message ?: ""
                            }
                        }

                    }

                } else {
                    message.value = Language.getValue("serverUnreachable")
                }
            }

            // A finished login does not hide the loader. It chains into the localization call,
            // which keeps the loader up until strings arrive. Only a success of this login takes
            // this path.
            override fun isLoading(isLoading: Boolean) {
                if (!isLoading && loggedIn)
                    callLocalizationApi()
                else loadingLiveData().postValue(isLoading)
            }
        })
    }

    val forgotPwdResLiveData: MutableLiveData<SimpleResponse> = MutableLiveData()

    fun callForgotPassword(email: String) {
        // The request body holds a single entry, keyed "email".
        val map = HashMap<String, String>()
        map["email"] = email
        loginRepository.callForgotPassword(map, object : ApiCallback<SimpleResponse> {
            override fun onError(t: Throwable) {
                t.showException()
                message.value = ApiClient.instance?.getErrorMessage(t) ?: Language.getValue("msgInternetInterruptedAndroid")
            }

            override fun onResponse(response: Response<SimpleResponse>) {
                printResponseLog(TAG, response)
                // A successful status with a null body still counts as failure.
                if (response.isSuccessful && response.body() != null) {
                    forgotPwdResLiveData.value = response.body()
                } else {
                    // A missing body falls back to the server-unreachable message.
                    message.value = response.body()?.getErrorMessage(app) ?: Language.getValue("serverUnreachable")
                }
            }

            override fun isLoading(isLoading: Boolean) {
                loadingLiveData().postValue(isLoading)
            }
        })
    }

    /**
     * Receives true when the response is successful with a body, and false on an error or an
     * unsuccessful response.
     */
    val localizationResLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * languageCode is sent unchanged, including the default.
     */
    fun callLocalizationApi(languageCode: String = "") {
        // Shown before the request starts, so after a login the loader stays up across the
        // handoff.
        loadingLiveData().postValue(true)
        val map = HashMap<String, String>()
        // Falls back to an empty token when the app or its preference store is unavailable.
        map["authToken"] = App.instance?.preference?.getStringPref("auth_token", "")
                ?: ""
        map["languageCode"] = languageCode

        // Cleared before sending, whatever the request's outcome.
        Language.clear()
        loginRepository.callLocalizationApi(map, object : ApiCallback<LocalizationResponse> {
            override fun onError(t: Throwable) {
                logI("callLocalizationApi -> onError -> ${t.message}", false)
                t.showException()
                localizationResLiveData.postValue(false)
            }

            override fun onResponse(response: Response<LocalizationResponse>) {
                printResponseLog(TAG, response)
                if (response.isSuccessful && response.body() != null) {
                    // The file is written only when data is non-null, yet true is still posted
                    // when data is null.
                    response.body()?.data?.let {
                        writeFileOnInternalStorage(Language.getStoredJSONFilePath(), it)
                    }
                    localizationResLiveData.postValue(true)
                } else {
                    localizationResLiveData.postValue(false)
                }
            }

            override fun isLoading(isLoading: Boolean) {
                loadingLiveData().postValue(isLoading)
            }
        })
    }

    /**
     * Delegates to the repository held in the field.
     */
    suspend fun hasPendingImageUpload() = uploadRepository.hasPendingUploads()

    /**
     * Returns at once; the wipe runs in its own IO coroutine on a new UploadRepository rather than
     * the field.
     */
    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            UploadRepository().deleteAllData()
        }
    }


}
