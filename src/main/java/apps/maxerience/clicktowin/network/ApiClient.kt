/*
 * Builds one Retrofit instance lazily behind a shared singleton and runs its RxJava calls for
 * callers. A caller reads instance, calls create with a base URL, then calls createService for an
 * interface; before create, or after clear, createService yields null. Every request passes
 * through an interceptor that lets headers built by getTimeoutHeader replace the client's timeouts
 * for that request. addObserver runs a call on the io scheduler and passes loading, response and
 * error to an ApiCallback on the Android main thread. getErrorMessage and isNetworkConnectionError
 * sort failures by exception type.
 */
package apps.maxerience.clicktowin.network

import android.text.TextUtils

import apps.maxerience.clicktowin.utils.Language

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.http2.StreamResetException

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    /**
     * Null until create builds it, and null again after clear.
     */
    private var retrofit: Retrofit? = null
    private var baseUrl: String? = null
    /**
     * These three values are both the header names written by getTimeoutHeader and the names the
     * interceptor looks up, so the two stay matched only through these fields.
     */
    val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
    val READ_TIMEOUT = "READ_TIMEOUT"
    val WRITE_TIMEOUT = "WRITE_TIMEOUT"

    fun create(baseUrl: String) {
        if (!isBaseUrlEqual(this.baseUrl, baseUrl)) {
            throw IllegalArgumentException("Retrofit object already created with base url $baseUrl")
        }
        if (retrofit == null) {
            this.baseUrl = baseUrl
            retrofit = getBuilder(baseUrl = baseUrl).build()
        }
    }

    /**
     * This also drops the shared instance, so the next instance read builds a fresh ApiClient with
     * no Retrofit object.
     */
    fun clear() {
        retrofit = null
        baseUrl = null
        apiClient = null
    }

    fun isBaseUrlEqual(oldBaseUrl: String?, newBaseUrl: String): Boolean {
        return oldBaseUrl == null || oldBaseUrl.equals(newBaseUrl, true)
    }

    /**
     * The RxJava2 adapter lets service methods return Observable, which is the type addObserver
     * accepts.
     */
    private fun getBuilder(baseUrl: String): Retrofit.Builder {
        val builder = Retrofit.Builder()
            . baseUrl(baseUrl)
            .client(getClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        return builder
    }



    /**
     * Read and connect timeouts are 180000 ms, that is 180 s, and the write timeout keeps OkHttp's
     * default. The interceptor added here can replace all three for a single request.
     */
    private fun getClient(): OkHttpClient? {
        return OkHttpClient.Builder()
            .addInterceptor(timeoutInterceptor)
            .readTimeout(180000, TimeUnit.MILLISECONDS)
            .connectTimeout(180000, TimeUnit.MILLISECONDS)
            .build()
    }

    // Per-request timeouts can be overridden through the timeout headers
    private var timeoutInterceptor = Interceptor { chain ->
        val request = chain.request()
        // Starting from the chain's current values means a missing header keeps the client's
        // setting.
        var connectTimeout: Int = chain.connectTimeoutMillis()
        var readTimeout: Int = chain.readTimeoutMillis()
        var writeTimeout: Int = chain.writeTimeoutMillis()

        val connectNew = request.header(this.CONNECT_TIMEOUT)
        val readNew = request.header(this.READ_TIMEOUT)
        val writeNew = request.header(this.WRITE_TIMEOUT)

        // Integer.valueOf parses the header, so "30000" becomes 30000 ms. A non-numeric value, or
        // one above 2147483647, throws NumberFormatException inside the interceptor.
        if (!TextUtils.isEmpty(connectNew)) {
            connectTimeout = Integer.valueOf(connectNew)
        }
        if (!TextUtils.isEmpty(readNew)) {
            readTimeout = Integer.valueOf(readNew)
        }
        if (!TextUtils.isEmpty(writeNew)) {
            writeTimeout = Integer.valueOf(writeNew)
        }

        // The request goes on with the timeout headers still attached, because nothing removes
        // them.
        chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(request)
    }

    /**
     * Returns null until create has run, and again after clear has dropped the Retrofit object.
     */
    fun <K> createService(serviceApi: Class<K>): K? {
        return retrofit?.create(serviceApi)
    }

    companion object {
        @Volatile
        private var apiClient: ApiClient? = null;
        /**
         * Double-checked locking: the volatile field and the second null test inside synchronized
         * make concurrent first reads build only one ApiClient. The getter reads the field again
         * when it returns, so a concurrent clear can make it return null.
         */
        val instance: ApiClient?
            get() {
            if (apiClient == null) {
                synchronized(ApiClient::class.java) {
                    if (apiClient == null)
                        apiClient = ApiClient();
                }
            }
            return apiClient
        }
    }

    /**
     * MultipartBody.FORM is multipart/form-data, and it becomes the content type of this text
     * part.
     */
    fun createStringPart(descriptionString: String): RequestBody {
        return descriptionString.toRequestBody(MultipartBody.FORM)
    }

    /**
     * The part's filename is the file's last path segment, so /x/img_1.jpg gives img_1.jpg.
     */
    fun createFilePart(partName: String, mediaType: MediaType, file: File): MultipartBody.Part {
        val requestFile = file.asRequestBody(mediaType)
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * A null observable subscribes nothing, and no callback ever fires. A null callback still lets
     * the request run.
     */
    fun <K> addObserver(observable: Observable<Response<K>>?, apiCallback: ApiCallback<K>?) {
        observable?.
        subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<Response<K>> {
                    override fun onSubscribe(disposable: Disposable) {
                        //show loading
                        apiCallback?.isLoading(true)
                    }

                    // The loader stays on here, and only onComplete or onError turn it off.
                    override fun onNext(responseBodyResponse: Response<K>) {
                        //show response
                        apiCallback?.onResponse(responseBodyResponse)
                    }

                    // isLoading(false) runs before onError, so the loader is already hidden when
                    // the error is handled.
                    override fun onError(throwable: Throwable) {
                        //hide loader
                        apiCallback?.isLoading(false)

                        //show Error
                        apiCallback?.onError(throwable)
                    }

                    override fun onComplete() {
                        //hide loading
                        apiCallback?.isLoading(false)
                    }
                })
    }

    /**
     * (30000, 60000, 60000) gives CONNECT_TIMEOUT=30000, READ_TIMEOUT=60000 and
     * WRITE_TIMEOUT=60000. The interceptor parses these values back as Int, so each one must stay
     * within Int range.
     */
    fun getTimeoutHeader(
        timeout: Long,
        readTimeout: Long,
        writeTimeout: Long
    ): Map<String, String> {
        val map = HashMap<String, String>()

        map[CONNECT_TIMEOUT] = timeout.toString()
        map[READ_TIMEOUT] = readTimeout.toString()
        map[WRITE_TIMEOUT] = writeTimeout.toString()

        return map
    }

    /**
     * The checks run in this order: UnknownHostException, then the connection-failure types, then
     * SocketTimeoutException. Anything else returns its own message, which may be null.
     */
    fun getErrorMessage(throwable: Throwable): String? {
        val isConnection =
            throwable is SSLHandshakeException || throwable is StreamResetException || throwable is SSLException
                || throwable is ConnectException
        return if(throwable is UnknownHostException){
            Language.getValue("internetNotAvailable")
        }
        else if(isConnection){
            Language.getValue("msgInternetInterruptedAndroid")
        }
        else if (throwable is SocketTimeoutException) {
            Language.getValue("requestTimeOut")
        } else {
            throwable.message
        }
    }

    /**
     * Checks the same types as the first two branches of getErrorMessage, so a
     * SocketTimeoutException returns false.
     */
    fun isNetworkConnectionError(throwable: Throwable): Boolean{
        return throwable is UnknownHostException || throwable is SSLHandshakeException
                    || throwable is SSLException || throwable is StreamResetException
                    || throwable is ConnectException
    }
}
