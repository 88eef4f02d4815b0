/*
 * Loads the targeted portfolios for an outlet and submits product orders through
 * OrderPlaceRepository, and turns each callback result into LiveData updates for observers.
 * Successful results go to portfoliosLiveData or orderMessageLiveData. Failures go to the error,
 * unauthorized and loading LiveData that this class reads without defining them. Both calls handle
 * failures the same way: an HTTP 401 sets the unauthorized flag and shows the server's message,
 * any other HTTP failure shows the localized serverUnreachable text, and a thrown error shows the
 * internet-interrupted text.
 */
package apps.maxerience.clicktowin.ui.orderPlatform.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import apps.maxerience.clicktowin.base.BaseResponse
import apps.maxerience.clicktowin.base.BaseViewModel
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.orderPlatform.TargetedPortfolioResultData
import apps.maxerience.clicktowin.network.orderPlatform.TargetedPortfolioResultResponse
import apps.maxerience.clicktowin.ui.orderPlatform.repo.OrderPlaceRepository
import apps.maxerience.clicktowin.utils.Language

import java.net.HttpURLConnection

import retrofit2.Response

class OrderPlatformViewModel(val app: Application) : BaseViewModel(app) {
    private val orderPlaceRepository: OrderPlaceRepository = OrderPlaceRepository()
    /**
     * Receives the portfolio list from the last successful getPortfolios call.
     */
    val portfoliosLiveData: MutableLiveData<List<TargetedPortfolioResultData>> = MutableLiveData()
    /**
     * Receives the server's confirmation message after an order succeeds.
     */
    val orderMessageLiveData: MutableLiveData<String> = MutableLiveData()

    companion object {
        private const val TAG = "TargetedPortfolioViewModel"
    }

    /**
     * Sends the outlet id with the callback, and isShowLoading decides whether loading changes are
     * reported at all.
     */
    fun getPortfolios(isShowLoading: Boolean = true, outletId: String) {
        orderPlaceRepository.getTargetedPortfolios(object :
            ApiCallback<TargetedPortfolioResultResponse> {
            override fun onResponse(response: Response<TargetedPortfolioResultResponse>) {
                printResponseLog(TAG, response)

                val apiResponseData = response.body()
                // Only exactly 200 counts as success here, so a 201 goes to the else branch and,
                // since it is not 401, shows serverUnreachable.
                if (response.code() == HttpURLConnection.HTTP_OK && response.isSuccessful) {
                    // A 200 with a null body changes neither the portfolio nor the error LiveData.
                    apiResponseData?.let { itData ->
                        portfoliosLiveData.value = itData.portfolio
                    }
                } else {
                    when (response.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            unauthorizedLiveData().value = true
                            errorLiveData().value = apiResponseData?.message ?: ""
                        }
                        else -> {
                            errorLiveData().value = (Language.getValue("serverUnreachable"))

                        }
                    }
                }
            }

            override fun onError(t: Throwable) {
                t.showException()
                errorLiveData().value =
                    (Language.getValue("msgInternetInterruptedAndroid"))
            }

            override fun isLoading(isLoading: Boolean) {
                // postValue posts the loading state to the main thread, so it can be called from
                // any thread.
                if (isShowLoading)
                    loadingLiveData().postValue(isLoading)
            }
        }, outletId)
    }

    /**
     * The order is judged by the body's success flag and code, not by the HTTP status alone.
     */
    fun callGetPlaceOrderAPi(isShowLoading: Boolean = true, outletCode: String, productDataList :  MutableList<ProductModel>) {
        orderPlaceRepository.getPlaceOrder(object :
            ApiCallback<BaseResponse> {
            override fun onResponse(response: Response<BaseResponse>) {
                printResponseLog(TAG, response)
                val apiResponseData = response.body()
                // Unlike getPortfolios, any 2xx status reaches this branch.
                if (response.isSuccessful) {

                    if (apiResponseData?.success == true)
                        orderMessageLiveData.value = apiResponseData.message
                    else if(apiResponseData?.code == 1404){
                        errorLiveData().value = Language.getValue("itemNotAvailable")
                    } else {
                        // Any other unsuccessful body shows the server message, or an empty string
                        // when the body or message is null.
                        errorLiveData().value =
                            apiResponseData?.message ?: ""
                    }
                } else {
                    when (response.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            unauthorizedLiveData().value = true
                            errorLiveData().value = apiResponseData?.message ?: ""
                        }
                        else -> {
                            errorLiveData().value = (Language.getValue("serverUnreachable"))

                        }
                    }
                }
            }

            override fun onError(t: Throwable) {
                t.showException()
                errorLiveData().value =
                    (Language.getValue("msgInternetInterruptedAndroid"))
            }

            override fun isLoading(isLoading: Boolean) {
                if (isShowLoading)
                    loadingLiveData().postValue(isLoading)
            }
        }, outletCode, productDataList )
    }
}
