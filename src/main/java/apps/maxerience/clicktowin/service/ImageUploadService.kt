/*
 * Runs a foreground service that turns local action broadcasts and system connectivity changes
 * into session-data upload passes or a fresh login. onCreate posts the foreground notification and
 * then registers both receivers, and onDestroy unregisters them. The start_session, end_session,
 * upload_image and restart_uploading actions, and a connectivity change while online and logged
 * in, all lead to restartUploading. That method uses the shared companion flag isUploadingRunning
 * so that a new upload coroutine starts only while the flag is false. The auto_login and
 * session_expired actions call handleAutoLogin, which logs in again with the stored credentials
 * and then either resumes uploading or broadcasts a failure.
 */
package apps.maxerience.clicktowin.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.os.Build
import android.os.IBinder
import android.support.bugfender.MyBugfender
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.sendLocalBroadCast
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.model.user.LoginResponse
import apps.maxerience.clicktowin.notification.PushNotificationHandler
import apps.maxerience.clicktowin.ui.user.login.repo.LoginRepository
import apps.maxerience.clicktowin.utils.Constants
import apps.maxerience.clicktowin.utils.LocaleHelper
import apps.maxerience.clicktowin.utils.getEmail
import apps.maxerience.clicktowin.utils.getLanguage
import apps.maxerience.clicktowin.utils.getStringPref

import com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

class ImageUploadService: Service() {

    companion object {
        private const val VERBOSE_NOTIFICATION_CHANNEL_NAME = "DataUpload Service"
        private const val TAG = "ImageUploadService"
        private const val CHANNEL_ID = "DATA_UPLOAD"
        private const val CHANNEL_NAME = "Image Upload Service"
        private const val CHANNEL_CONTENT = "Image Upload Service"
        /**
         * Set in onCreate and cleared in onDestroy, so it is null whenever no service instance is
         * alive.
         */
        var instance: ImageUploadService? = null
            private set

        /**
         * Volatile so that a write made on another thread, such as the IO coroutine, is seen at
         * once by threads that read it. In this class it is set to true only inside
         * restartUploading.
         */
        @JvmStatic @Volatile
        var isUploadingRunning = false // same time only one thread will run
        var uploadedCountLiveData = MutableLiveData(0)
        var totalCountLiveData = MutableLiveData(0)
    }

    private var stopService: Boolean = false
    private var mLocalBroadcastManager: LocalBroadcastManager? = null
    /**
     * Starts true. While it is false, the local receiver only sets mActionPending and does not
     * dispatch the action.
     */
    private var mIsDataUploadingDone: Boolean = true
    private var mActionPending: Boolean = false
    private var mIsAutoLogin: Boolean = false

    private val uploadManager = UploadManager()

    private var notificationBuilder: NotificationCompat.Builder? = null

    /**
     * Local broadcasts arrive here on the main thread. Each action is handled only while
     * mIsDataUploadingDone is true.
     */
    private val mLocalBroadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            logI("ImageUploadService -> LocalBroadCast: onReceive: $mIsDataUploadingDone")
            if (!mIsDataUploadingDone) {
                mActionPending = true
            }
            intent?.let {
                // The isEmpty check on the action is what makes the non-null assertion on the next
                // line hold.
                if (mIsDataUploadingDone && !TextUtils.isEmpty(intent.action)) {
                    val action = intent.action!!
                    logI("ImageUploadService -> action: $action")
                    when (intent.action) {
                        "auto_login" -> {
                            mIsAutoLogin = true
                            handleAutoLogin()
                        }
                        "start_session" -> restartUploading()
                        "end_session" -> restartUploading()
                        "upload_image" -> restartUploading()
                        "restart_uploading" -> restartUploading()
                        "session_expired" -> handleSessionExpired()
                    }
                }
            }
        }
    }

    private val loginRepository = LoginRepository()

    override fun onCreate() {
        super.onCreate()

        instance = this

        // Posting the notification first calls startForeground right away, before either receiver
        // is registered and can start any work.
        showNotification(null, "IR Service", 0, 0, false)

        registerLocationBroadCastReceiver()
        registerBroadCastReceiver()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after it is killed, and it then
        // calls this method with a null intent.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * The builder is created once and reused. Each call overwrites the title, text and progress
     * and reposts under the same id. For example, dataIndex 0 and dataCount 4 give index 1, so the
     * text shows 25% with the bar at 0 of 4. dataIndex 4 with dataCount 4 shows "Complete" and
     * removes the bar. With dataCount 0, dataIndex 0 is not less than 0, so the Complete branch
     * runs and the percentage is never shown.
     */
    private fun showNotification(
        contentTitle: String?,
        contentText: String?,
        dataIndex: Int,
        dataCount: Int,
        isProgressEnabled: Boolean
    ) {

        if (notificationBuilder == null) {
            // The importance is only read inside the O branch, which also satisfies the N check,
            // so the 0 fallback never reaches a channel.
            val importance =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) NotificationManager.IMPORTANCE_DEFAULT else 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val builder = NotificationChannel(
                    CHANNEL_ID,
                    VERBOSE_NOTIFICATION_CHANNEL_NAME,
                    importance
                )
                builder.enableVibration(false)

                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(builder)
                notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            } else {
                // Before O there are no channels, so the builder is created without a channel id.
                notificationBuilder = NotificationCompat.Builder(this)
            }
            notificationBuilder?.setSmallIcon(R.mipmap.ic_notification)
            notificationBuilder?.setContentInfo(CHANNEL_NAME)
            notificationBuilder?.priority = NotificationCompat.PRIORITY_DEFAULT
            notificationBuilder?.setVibrate(null)
            // setOnlyAlertOnce keeps repeated progress updates from sounding or vibrating again.
            notificationBuilder?.setOnlyAlertOnce(true)
        }
        notificationBuilder?.setNumber(0)
        if (isProgressEnabled) {
            notificationBuilder?.setContentTitle(contentTitle)
            val index = if (dataIndex == 0) dataIndex + 1 else dataIndex
            val indexPercent = (index.toFloat() / dataCount * 100).toInt()
            if (dataIndex < dataCount) {
                notificationBuilder?.setContentText("$contentText ($indexPercent" + "%)")
                notificationBuilder?.setProgress(dataCount, dataIndex, false)
            } else {
                notificationBuilder?.setContentText("$contentText Complete")
                notificationBuilder?.setProgress(0, 0, false)
            }
        } else {
            /** Not Showing the progress bar if we are not uploading data **/
            notificationBuilder?.setContentTitle(contentTitle)
            notificationBuilder?.setContentText(contentText)
            notificationBuilder?.setProgress(0, 0, false)
        }
        // Reusing id 2 makes each call replace the one ongoing notification instead of adding a
        // new one.
        startForeground(2, notificationBuilder?.build())
    }

    private fun registerLocationBroadCastReceiver() {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this)
        mLocalBroadcastManager?.registerReceiver(
            mLocalBroadCastReceiver,
            getLocalIntentFilter()
        )
    }

    private fun getLocalIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("auto_login")
        intentFilter.addAction("start_session")
        intentFilter.addAction("end_session")
        intentFilter.addAction("upload_image")
        intentFilter.addAction("restart_uploading")
        intentFilter.addAction("session_expired")
        return intentFilter
    }

    /**
     * An expired session is handled the same way as auto_login, by trying to log in again with the
     * saved credentials.
     */
    private fun handleSessionExpired() {
        mIsAutoLogin = true
        handleAutoLogin()
    }

    /**
     * Synchronized locks on this service instance. When offline, the flag is left unchanged, so a
     * later connectivity broadcast can retry.
     */
    @Synchronized
    private fun restartUploading() {
        logI("ImageUploadService -> restartUploading -> isUploadingRunning -> $isUploadingRunning")

        if (this.isNetworkAvailable()) {

            // The flag is checked and set here, under the lock and before the IO coroutine starts,
            // so a second call only logs while isUploadingRunning is true instead of starting
            // another upload pass (two passes could send the same scene twice).
            if (!isUploadingRunning) {
                isUploadingRunning = true
                CoroutineScope(Dispatchers.IO).launch { uploadManager.uploadSessionData() }
            } else {
                MyBugfender.Log.i(TAG, "Uploading is running")
            }
        } else {
            MyBugfender.Log.i(TAG, "Internet not available")
        }

    }

    /**
     * Logs in only when both the saved email and the saved password are non-empty. For example, a
     * saved email with an empty password makes no network call and broadcasts
     * SESSION_EXPIRED_ACTION instead.
     */
    fun handleAutoLogin() {
        val app = App.instance
        val email = app?.preference?.let { it.getEmail(false) } ?: ""
        val password = app?.preference?.let { it.getStringPref("password", "")}

        if(email.isNotEmpty() && !password.isNullOrEmpty()) {

            // Falls back to English when App.instance is null.
            val language = App.instance?.let { it.getLanguage(LocaleHelper.getLanguage()) }
                ?: Locale.ENGLISH.language

            loginRepository.callLogin(email, password, language, object: ApiCallback<LoginResponse> {
                override fun onError(t: Throwable) {
                    t.showException()
                }

                override fun onResponse(response: Response<LoginResponse>) {
                    // Uploading resumes only for an HTTP success whose body has success == true. A
                    // successful response with a null body does nothing at all.
                    if(response.isSuccessful) {
                        response.body()?.let {
                            if(it.success == true) {
                                // The new login response is stored before restartUploading is
                                // called.
                                loginRepository.updateLoginPreference(email, password, it)
                                restartUploading()
                            } else {
                                sendAutoLoginFailBroadcast()
                            }
                        }
                    } else {
                        sendAutoLoginFailBroadcast()
                    }
                }

                override fun isLoading(isLoading: Boolean) {

                }

            })
        } else {
            logI("ImageUploadService -> Can not auto login! Email or Password is empty")
            App.instance?.let { sendLocalBroadCast(it, Constants.SESSION_EXPIRED_ACTION) }
        }
    }

    private fun sendAutoLoginFailBroadcast() {
        sendLocalBroadCast(this, "auto_login_fail")
    }

    /**
     * CONNECTIVITY_ACTION is a system broadcast, so this filter is registered with the context
     * rather than with LocalBroadcastManager.
     */
    private fun getIntentFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(CONNECTIVITY_ACTION)
        return filter
    }

    private fun registerBroadCastReceiver() {
        registerReceiver(mBroadCastReceiver, getIntentFilter())
    }

    private val mBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Passes each connectivity change on to internetChangeAction, whether the network came up
        // or went down.
        override fun onReceive(context: Context, intent: Intent) {

            val action = intent.action
            if (CONNECTIVITY_ACTION == action) {
                logI("ImageUploadService -> onReceive: CONNECTIVITY_ACTION Internet " + if (this@ImageUploadService.isNetworkAvailable(
                    )
                ) "Connected" else "Not Connected"
                )
                internetChangeAction(context)
            }
        }
    }

    /**
     * Always re-sends the change locally as CONNECTIVITY_CHANGE_ACTION. Only when the device is
     * online and the user is logged in does it finish a pending push registration, if a push
     * channel exists, and then call restartUploading. Any exception is caught and reported, so a
     * failure here does not escape from the receiver.
     */
    private fun internetChangeAction(context: Context) {
        try {
            val intent = Intent(Constants.CONNECTIVITY_CHANGE_ACTION)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            if (this.isNetworkAvailable()) {
                val isLogin = App.instance?.isLogin()
                // isLogin is null when App.instance is null, and then nothing after the broadcast
                // runs.
                isLogin?.let {
                    if (isLogin) {
                        if (!PushNotificationHandler.isAzureRegCompleted() &&
                            NotificationHub.getPushChannel() != null) {
                            logI("ImageUploadService -> Do NH registration: ${NotificationHub.getPushChannel()}")
                            PushNotificationHandler.storingRegID(NotificationHub.getPushChannel())
                        }

                        restartUploading()
                    }
                }
            }
        } catch (e: Exception) {
            e.showException()
        }
    }

    private fun unRegisterBroadCastReceiver() {
        unregisterReceiver(mBroadCastReceiver)
    }

    private fun unRegisterLocationBroadCastReceiver() {
        mLocalBroadcastManager?.unregisterReceiver(mLocalBroadCastReceiver)
    }

    /**
     * Both receivers registered in onCreate are unregistered here, and stopService is set to true.
     */
    override fun onDestroy() {
        instance = null
        logI("ImageUploadService -> onDestroy")

        unRegisterBroadCastReceiver()
        unRegisterLocationBroadCastReceiver()
        stopService = true
        super.onDestroy()
    }

    /**
     * Returns true once the service is destroyed or the user is logged out. When App.instance is
     * null, the comparison null == false is false, so that part does not make it true.
     */
    private fun canStop(): Boolean {
        return stopService || App.instance?.isLogin() == false
    }
}
