/*
 * Exposes the version-check result as LiveData. callVersionCheckAPI runs the request through the
 * repository and posts the body only for an HTTP 200 response whose success is true; errors go to
 * errorLiveData and loading state to loadingLiveData. getVersionCheckLiveData must be called
 * before the response arrives, because the callback posts through a safe call and the value is
 * dropped while the field is still null.
 */
package apps.maxerience.clicktowin.ui.versionCheck.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import apps.maxerience.clicktowin.base.BaseViewModel
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.ui.versionCheck.repository.VersionCheckRepository
import apps.maxerience.clicktowin.utils.Language
import retrofit2.Response

class VersionCheckViewModel(application: Application) : BaseViewModel(application) {

    private val TAG = "VersionCheckViewModel"

    private val versionCheckRepository =
        VersionCheckRepository()

    private var versionCheckLiveData: MutableLiveData<VersionCheckResponse>? = null

    /**
     * Creates the LiveData on first call and returns that same instance afterwards.
     */
    fun getVersionCheckLiveData(): MutableLiveData<VersionCheckResponse> {
        if (versionCheckLiveData == null) {
            versionCheckLiveData = MutableLiveData()
        }
        return versionCheckLiveData!!
    }

    fun callVersionCheckAPI() {
        versionCheckRepository.callVersionCheck(object : ApiCallback<VersionCheckResponse> {
            override fun onResponse(response: Response<VersionCheckResponse>) {
                // Other status codes, and bodies whose success is not true, are dropped without
                // posting any value or error.
                if (response.code() == 200 && response.isSuccessful) {
                    printResponseLog(TAG, response)
                    val resp = response.body()
                    if (resp?.success == true) {
                        versionCheckLiveData?.postValue(resp)
                    }
                }
            }

            override fun onError(t: Throwable) {
                t.showException()

                // Uses setValue rather than postValue, so onError must run on the main thread;
                // when getErrorMessage gives null, the localized interruption message is shown
                // instead.
                errorLiveData().value = (t.getErrorMessage()?:Language.getValue("msgInternetInterruptedAndroid"))
            }

            override fun isLoading(isLoading: Boolean) {
                loadingLiveData().postValue(isLoading)
            }
        })
    }
}
