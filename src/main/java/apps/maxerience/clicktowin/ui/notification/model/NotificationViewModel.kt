/*
 * Loads, counts, marks as read and deletes notifications for a notification screen, and publishes
 * the results through LiveData fields that the UI observes. Network calls go through the
 * repository with ApiCallback objects. Each callback writes either data, an error message, or an
 * unauthorized flag. The unread badge is the sum of two counters. One counter is rebuilt from the
 * fetched message list and the other is read from the repository. Either update path republishes
 * the total.
 */
package apps.maxerience.clicktowin.ui.notification.model

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.base.BaseViewModel
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.model.notification.NotificationData
import apps.maxerience.clicktowin.network.model.notification.NotificationResponse
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.ui.notification.repo.NotificationRepository
import apps.maxerience.clicktowin.ui.notification.view.NotificationMessageAdapter
import apps.maxerience.clicktowin.utils.Language

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * Holds screen state for notifications; the adapter and the trash flag are kept here so they can
 * be read again later.
 */
class NotificationViewModel(val app: Application) : BaseViewModel(app) {


    /**
     * This is late-initialized, so callers should check isNotificationAdapterInitialized before
     * reading it, or the read throws.
     */
    lateinit var adapter: NotificationMessageAdapter
    var isTrashClicked: Boolean = false
    /**
     * The message counter is filled by getUnreadNotificationCount, and the result counter is
     * filled by getUnreadNtCount; the badge shows their sum.
     */
    internal var unreadMsgNtCount: Int = 0
    internal var unreadResultNtCount: Int = 0
    private val unreadNtCountMutableLiveData = MutableLiveData<Int>()
    val unreadNtCountLiveData: LiveData<Int>
        get() = unreadNtCountMutableLiveData
    private val notificationRepo: NotificationRepository =
        NotificationRepository(App.instance?.database)
    val notificationMsgLiveData = MutableLiveData<ArrayList<NotificationData>>()
    val messageLiveData = MutableLiveData<String>()
    private val unauthorizeLiveData = MutableLiveData<Boolean>()
    val deleteNotificationLiveData = MutableLiveData<Boolean>()

    fun getUnAutorizedLiveData(): MutableLiveData<Boolean> = unauthorizeLiveData

    fun isNotificationAdapterInitialized() = ::adapter.isInitialized

    companion object {
        private const val TAG = "NotificationViewModel"
    }

    /**
     * The repository read runs on the caller's dispatcher, and then the code switches to Main
     * because LiveData.value may only be set there. For example, 2 results plus 3 stored unread
     * messages publishes 5.
     */
    suspend fun getUnreadNtCount() {
        val unreadNtCount = notificationRepo.getUnReadNtCount()


        withContext(Dispatchers.Main) {

            unreadResultNtCount = unreadNtCount
            unreadNtCountMutableLiveData.value = unreadMsgNtCount + unreadResultNtCount
        }
    }

    /**
     * When isShowLoading is false, the fetch runs without toggling the loading indicator, which
     * suits silent refreshes.
     */
    fun getMessageNotifications(isShowLoading: Boolean = true) {

        notificationRepo.getNotifications(object :
            ApiCallback<NotificationResponse> {
            override fun onError(t: Throwable) {

                t.showException()
                // A message from the API client is preferred; the localized "internet interrupted"
                // text is used only when that lookup gives null.
                messageLiveData.value = (ApiClient.instance?.getErrorMessage(t)
                    ?: Language.getValue("msgInternetInterruptedAndroid"))
            }

            override fun onResponse(response: Response<NotificationResponse>) {
                printResponseLog(TAG, response)
                val mResponseData = response.body()
                // Only HTTP 200 with success true publishes the list, and a 401 raises the
                // unauthorized flag. Any other status code updates no LiveData.
                if (response.code() == 200 && response.isSuccessful) {
                    if (mResponseData?.success == true) {

                        val notificationData = response.body()
                        notificationData?.let {
                            // The badge count is recomputed before the list is posted, so
                            // observers of the list see an up-to-date total.
                            getUnreadNotificationCount(it.data)

                            notificationMsgLiveData.value = it.data

                        }
                    } else {

                        // 1404: the requested item is not available
                        messageLiveData.value = if (mResponseData?.code == 1404) {
                            Language.getValue("itemNotAvailable")
                        } else
                            mResponseData?.message

                    }
                } else if (response.code() == 401) {
                    unauthorizeLiveData.value = true
                }
            }

            override fun isLoading(isLoading: Boolean) {
                if (isShowLoading) {
                    // postValue is used because the loading callback may arrive off the main
                    // thread.
                    loadingLiveData().postValue(isLoading)
                }
            }
        })

    }

    /**
     * Nothing observes the outcome of this call: a success is only logged, and the loading state
     * is not shown.
     */
    fun updateNtReadStatus(notificationHistoryId: Int) {
        notificationRepo.callReadUpdate(
            notificationHistoryId,
            object : ApiCallback<SimpleResponse> {
                override fun onError(t: Throwable) {
                    t.showException()
                    messageLiveData.value = ApiClient.instance?.getErrorMessage(t)
                        ?: Language.getValue("msgInternetInterruptedAndroid")
                }

                override fun onResponse(response: Response<SimpleResponse>) {
                    printResponseLog(TAG, response)
                }

                override fun isLoading(isLoading: Boolean) {
                }
            })
    }

    /**
     * Counts from zero on each call, so repeated fetches do not add up. For example, 4 items with
     * 1 unread gives 1, and with 2 results the total is 3. An empty list leaves only the result
     * count.
     */
    fun getUnreadNotificationCount(notificationDataList: List<NotificationData>) {
        unreadMsgNtCount = 0
        notificationDataList.forEach {
            if (!it.isRead)
                unreadMsgNtCount++
        }
        unreadNtCountMutableLiveData.value = unreadMsgNtCount + unreadResultNtCount
    }

    /**
     * The IDs arrive as one preformatted string and are passed to the repository unchanged; a
     * successful delete is reported through deleteNotificationLiveData.
     */
    fun callDeleteNotifications(isShowLoading: Boolean = true, notificationIdList: String) {
        notificationRepo.callDeleteNotifications(object :
            ApiCallback<SimpleResponse> {
            override fun onError(t: Throwable) {

                t.showException()
                messageLiveData.value = (ApiClient.instance?.getErrorMessage(t)
                    ?: Language.getValue("msgInternetInterruptedAndroid"))
            }

            override fun onResponse(response: Response<SimpleResponse>) {
                printResponseLog(TAG, response)
                val mResponseData = response.body()
                if (response.code() == 200 && response.isSuccessful) {
                    if (mResponseData?.success == true) {

                        val notificationData = response.body()
                        notificationData?.let {
                            // This always posts true here, because the enclosing check has already
                            // required success to be true.
                            deleteNotificationLiveData.value = it.success

                        }
                    } else {

                        // 1404: the requested item is not available
                        messageLiveData.value = if (mResponseData?.code == 1404) {
                            Language.getValue("itemNotAvailable")
                        } else
                            mResponseData?.message

                    }
                } else if (response.code() == 401) {
                    unauthorizeLiveData.value = true
                }
            }

            override fun isLoading(isLoading: Boolean) {
                if (isShowLoading) {
                    loadingLiveData().postValue(isLoading)
                }
            }
        }, notificationIdList)

    }

}
