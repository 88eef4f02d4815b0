/*
 * Base view model that reports failures through three LiveData streams: error text, loading state
 * and an unauthorized flag. `handleErrorResponse` routes HTTP status codes to those streams. The
 * `Throwable` extension converts network exceptions into localized messages. `printResponseLog`
 * serializes a Retrofit body with Gson and logs it through `MyBugfender`.
 */
package apps.maxerience.clicktowin.base

import android.app.Application
import android.support.bugfender.MyBugfender

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import apps.maxerience.clicktowin.extension.getLocalizedResources
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.extension.jsonToPOJO
import apps.maxerience.clicktowin.utils.Language

import com.google.gson.Gson

import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

import okhttp3.internal.http2.StreamResetException

import retrofit2.Response

open class BaseViewModel(private val app:Application) : AndroidViewModel(app){

    /**
     * Written with `postValue`, which can be called from background threads and delivers the value
     * on the main thread.
     */
    private val errorLiveData = MutableLiveData<String>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val unauthorizedLiveData = MutableLiveData<Boolean>()

    /**
     * Exposes the mutable LiveData itself, so subclasses can post to these streams as well as
     * observe them.
     */
    fun errorLiveData() = errorLiveData
    fun loadingLiveData() = loadingLiveData
    fun unauthorizedLiveData() = unauthorizedLiveData
    fun getString(@StringRes string: Int): String {
        // Resolves the string through localized resources rather than the application's default
        // resources.
        return app.getLocalizedResources().getString(string)
    }

    fun getContext(): Application {
        return app
    }
    /**
     * A member extension, so it can be called only within this class and its subclasses.
     * `ConnectException` is a `SocketException` and so matches the first branch.
     * `SocketTimeoutException` is not, and so reaches its own branch.
     */
    fun Throwable.getErrorMessage(): String? {
        showException()
        return when (this) {
            is UnknownHostException,
            is SocketException
            -> Language.getValue("msgInternetInterruptedAndroid")
            is SSLHandshakeException,
            is StreamResetException,
            is SSLException,
            is ConnectException
            -> Language.getValue("msgInternetInterruptedAndroid")
            is SocketTimeoutException -> Language.getValue("requestTimeOut")
            else -> {
                // Returns null only when the exception has no message.
                localizedMessage
            }
        }
    }
    /**
     * 403 and 404 show the message parsed from the error body, and 401 only raises the
     * unauthorized flag. 500 shows a fixed "serverUnreachable" text, and any other code, such as
     * 400, shows the interrupted-connection text.
     */
    fun handleErrorResponse(responseCode: Int, errorResponse: String? = null, url: String = "") {
        when (responseCode) {
            HttpURLConnection.HTTP_FORBIDDEN -> {
                errorLiveData().postValue(getErrorMessage(errorResponse))
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                unauthorizedLiveData().postValue(true)
            }
            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                errorLiveData().postValue(Language.getValue("serverUnreachable"))
            }
            HttpURLConnection.HTTP_NOT_FOUND -> {
                errorLiveData().postValue(getErrorMessage(errorResponse))
            }
            else -> {
            errorLiveData().postValue(Language.getValue("msgInternetInterruptedAndroid"))
            }
        }
    }

    private fun getErrorMessage(errorResponse: String?): String {
        // A body like {"message":"Denied"} yields "Denied"; a null body, or one that parses to
        // null, yields the "serverUnreachable" text.
        val error = errorResponse?.jsonToPOJO(BaseResponse::class.java)
        return if (error != null) {
            error.message ?:Language.getValue("serverUnreachable")
        } else Language.getValue("serverUnreachable")
    }
    open fun printResponseLog(tag: String?, response: Response<*>) {
        val json = Gson().toJson(response.body())
        // Throws `NullPointerException` when `tag` is null.
        MyBugfender.Log.d(tag!!, "OKHttp RESPONSE -> $json")

    }

    open fun printResponseLog(tag: String?, response: Response<*>, extraTag: String) {
        val json = Gson().toJson(response.body())


        // Places `extraTag` between the prefix and the JSON to tell apart logs that share a tag.
        MyBugfender.Log.d(tag!!, "OKHttp RESPONSE -> $extraTag -> $json")

    }
}
