/*
 * Fetches the IR result for a session and scene through IrResultRepository and turns the callback
 * into LiveData the screen observes: the parsed body, an error text, a 401 flag and the loading
 * state. Each callback outcome sets just one of the first three streams, while isLoading only
 * feeds the shared loading LiveData.
 */
package apps.maxerience.clicktowin.ui.irresult.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import apps.maxerience.clicktowin.base.BaseViewModel
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.model.irresult.IrResultResponse
import apps.maxerience.clicktowin.ui.irresult.repo.IrResultRepository
import apps.maxerience.clicktowin.utils.Language
import retrofit2.Response

class IrResultViewModel(private val app: Application) : BaseViewModel(app) {
    private val repository = IrResultRepository()
    val irResultLiveData = MutableLiveData<IrResultResponse?>()
    val message = MutableLiveData<String?>()
    val unauthorized = MutableLiveData<Boolean?>()

    companion object {
        private val TAG = "IrResultViewModel"
    }

    fun callIrResult(sessionUid: String, sceneUid: String) {

        repository.callGetIrResult(sessionUid, sceneUid, object : ApiCallback<IrResultResponse> {
            override fun onError(t: Throwable) {
                t.showException()
                // Uses the client's mapped error text, or the localized interrupted-connection
                // text when there is no client instance or the mapping gives null.
                message.value = ApiClient.instance?.getErrorMessage(t)
                    ?: Language.getValue("msgInternetInterruptedAndroid")
            }

            override fun onResponse(response: Response<IrResultResponse>) {
                printResponseLog(
                    "IrResultViewModel", response
                )
                // A 200 with a null body falls to the last branch, as does any other code such as
                // 500, so both show the server-unreachable text.
                if (response.code() == 200 && response.body() != null) {
                    irResultLiveData.value = response.body()
                } else if (response.code() == 401) {
                    unauthorized.value = true
                } else {
                    message.value = Language.getValue("serverUnreachable")
                }

            }

            override fun isLoading(isLoading: Boolean) {
                // postValue lets this callback run off the main thread.
                loadingLiveData().postValue(isLoading)
            }
        })
    }
}
