/*
 * Turns incoming push payloads into app state changes and system notifications, and manages the
 * device's registration with an Azure Notification Hub. handlePushNotification reads the action
 * code "a". Codes 11 and 13 go to handleSceneResultNotification, which updates scene and session
 * status on an IO coroutine. Code 12 goes to handleMsgNotification, which builds a HomeActivity
 * intent and posts a notification through sendNotification and notifyNotification. Both paths
 * forward the payload to PushDataHolder on the main looper. The context saved by
 * handlePushNotification is used by every later step. The companion object creates the channel and
 * stores or checks registration state in preferences, which unRegisterToken clears.
 */
package apps.maxerience.clicktowin.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.extension.pojoToJSONString
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiCallback
import apps.maxerience.clicktowin.network.model.notification.NotificationData
import apps.maxerience.clicktowin.network.model.upload.SimpleResponse
import apps.maxerience.clicktowin.service.UploadRepository
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.notification.repo.NotificationRepository
import apps.maxerience.clicktowin.utils.getBooleanPref
import apps.maxerience.clicktowin.utils.getStringPref
import apps.maxerience.clicktowin.utils.putBooleanPref
import apps.maxerience.clicktowin.utils.putStringPref
import apps.maxerience.clicktowin.utils.remove

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.microsoft.windowsazure.messaging.NotificationHub

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.json.JSONObject
import retrofit2.Response

class PushNotificationHandler {
    private val uploadRepository : UploadRepository by lazy { UploadRepository() }
    /**
     * Set only in handlePushNotification, so every helper that uses it needs that method to have
     * run first on this instance; otherwise access throws UninitializedPropertyAccessException.
     */
    private lateinit var ctx: Context
    /**
     * Set to null by unRegisterToken, after which later unRegisterToken calls skip the clear step
     * through the safe call.
     */
    private var notificationRepo: NotificationRepository? = NotificationRepository(App.instance?.database)
    private var mNotificationManager: NotificationManager? = null
    var builder: NotificationCompat.Builder? = null

    /**
     * Any missing key or wrong type in the payload throws a JSONException that the catch reports,
     * so nothing is shown or updated for that message. Action codes other than 11, 12 and 13 are
     * ignored.
     */
    fun handlePushNotification(context: Context, jObjPushData: JSONObject) {
        try {
            ctx = context
            logI("PushNotificationHandler -> handlePushNotification -> jObjPushData -> $jObjPushData")
            // Read before dispatching, so even a result payload must carry "m" or the whole push
            // is dropped.
            val nhMessage = jObjPushData.getString("m")
            when (val action = jObjPushData.getInt("a")) {
                11, 13 -> {
                    handleSceneResultNotification(jObjPushData, action)
                }
                12 -> {
                    handleMsgNotification(jObjPushData, nhMessage)
                }
            }
        }catch (e: Exception){
            e.showException()
        }
    }

    /**
     * The "r" field holds a JSON object encoded as a string, unlike the message path where "r" is
     * read as a nested object.
     */
    private fun handleSceneResultNotification(jObjPushData: JSONObject, action : Int) {
        try {
            val resultString = jObjPushData.getString("r")
            if (resultString != null) {
                val resultJObj = JSONObject(resultString)
                val nUid = resultJObj.getInt("uId") // user id
                // Pushes addressed to another user, or arriving while App.instance is null, are
                // silently ignored.
                if (nUid == App.instance?.loginUserId) {
                    val sessionUID = resultJObj.getString("seU")  //sessionUID
                    val sceneUID = resultJObj.getString("scU")  // scene UID
                    // These reads discard their values but still throw if a key is missing, so the
                    // payload must carry all of them before any status is changed.
                    resultJObj.getInt("s") // scene Class id
                    resultJObj.getInt("cId") // camera id
                    resultJObj.getInt("oId") // organization id
                    resultJObj.getLong("t") // time stamp


                    // The status writes run off the main thread in a fresh scope that nothing
                    // cancels, so they finish independently of the caller.
                    CoroutineScope(Dispatchers.IO).launch {
                        logI("PushNotificationHandler -> CoroutineScope -> $sceneUID")
                        // Action 11 updates only the scene; action 13 also updates the session,
                        // session first.
                        if(action == 11) {
                            logI("PushNotificationHandler -> CoroutineScope -> $sceneUID -> No finish called")
                            uploadRepository.changeStatusOfScenes(sceneUID, 4)
                        }else{
                            logI("PushNotificationHandler -> CoroutineScope -> $sceneUID -> has finish called")
                            uploadRepository.changeStatusOfSession(sessionUID, 4)
                            uploadRepository.changeStatusOfScenes(sceneUID, 4)
                        }

                        // PushDataHolder is notified only after the status writes return, so
                        // listeners see the updated records.
                        withContext(Dispatchers.Main) {
                            logI("PushNotificationHandler: sendMessage")
                            // Posting again to the main looper queues the send behind pending
                            // main-thread work instead of running it immediately inside
                            // withContext.
                            Handler(Looper.getMainLooper()).post {
                                    PushDataHolder.getInstance().sendMessage(
                                        resultJObj.toString(),
                                        action
                                    )
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.showException()
        }

    }

    /**
     * Unlike the other handlers this method has no catch of its own and relies on the one in
     * handlePushNotification.
     */
    private fun handleMsgNotification(jObjPushData: JSONObject, nhMessage: String) {

        val jsonObject = jObjPushData.getJSONObject("r")
        val nUid = jsonObject.getInt("uId") // user id
        if (nUid == App.instance?.loginUserId) {

            val id = jsonObject.getInt("id")
            val shortText = jsonObject.getString("st") // short msg
            val title = jsonObject.getString("title") // title
            val tim = jsonObject.getLong("t") // time stamp
            val img = jsonObject.getString("img")
            // The false argument builds the record in its initial state; it is passed to the
            // activity and to PushDataHolder, not stored here.
            val dataModel = NotificationData(
                id,
                title,
                shortText,
                nhMessage,
                img,
                false,
                tim,
            )
            // The NotificationData travels inside a nested Bundle under "notification_data", so
            // the receiver must read the bundle extra first and then the parcelable from it.
            val resultIntent = Intent(ctx, HomeActivity::class.java)

            val bundle = Bundle().apply {
                putInt("notification_type", 12)
                putParcelable("notification_data", dataModel)
            }

            resultIntent.putExtra("notification_data", bundle)
            resultIntent.flags = 32768

            // The notification id doubles as the PendingIntent request code. A time of ten digits
            // or fewer is treated as seconds and scaled to milliseconds, e.g. 1700000000 becomes
            // 1700000000000, while a 13-digit value passes unchanged.
            sendNotification(
                title ,
                shortText, arrayOf(resultIntent),
                12.toString(), id,
                if(tim.toString().length <= 10) tim * 1000 else tim, img
            )
            logI("PushNotificationHandler: sendMessage")
            // Sent right after sendNotification returns, which for an image message is before the
            // image load has finished.
            Handler(Looper.getMainLooper()).post {
                PushDataHolder.getInstance().sendMessage(
                    dataModel.pojoToJSONString(),
                    12
                )
            }
        }
    }

     /**
      * The notification appears by one of three routes: a picture style once the image loads, a
      * big-text style on load failure or when there is no usable image but a message, or plain
      * title and text. Each route ends in notifyNotification.
      */
     private fun sendNotification(
        title: String, msg: String = "", intent : Array<Intent>, groupId : String,
        notificationId : Int, timeStamp : Long, imageUrl : String = ""
    ) {
        // Built once and shared by all routes, so tapping opens the given intents as one activity
        // stack.
        val pendingIntent = getPendingIntent(intent,notificationId)
        val builder = NotificationCompat.Builder(
            ctx,
            NOTIFICATION_CHANNEL_ID
        )

        // URLs containing "imageNotFound" skip the download entirely and take the text-only route.
        if(imageUrl.isNotEmpty() && imageUrl.contains("imageNotFound").not()) {
            // submit() starts the load without blocking, so the notification is posted later from
            // the listener callback rather than before this method returns.
            Glide.with(ctx.applicationContext)
                .asBitmap()
                .load(imageUrl)
                .fitCenter()
                .listener(object : RequestListener<Bitmap> {
                    // A failed download still posts the notification, falling back to the same
                    // big-text layout as the no-image route.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        builder.setContentTitle(title)
                            .setContentText(msg)
                            .setStyle(
                                NotificationCompat.BigTextStyle()
                                    .setBigContentTitle(title)
                                    .bigText(msg)
                            )
                        notifyNotification(builder, groupId, notificationId, timeStamp, pendingIntent)
                        // Returning false lets Glide finish its own failure handling after the
                        // notification is posted.
                        return false
                    }

                    // The loaded bitmap serves as both the large icon and the expanded picture;
                    // bigLargeIcon(null) hides the large icon when the notification is expanded.
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        builder.setContentTitle(title)
                            .setContentText(msg)
                            .setLargeIcon(resource)
                            .setStyle(
                                NotificationCompat.BigPictureStyle()
                                    .setBigContentTitle(title)
                                    .setSummaryText(
                                        msg
                                    )
                                    .bigPicture(resource)
                                    .bigLargeIcon(null)
                            )
                        notifyNotification(builder, groupId, notificationId, timeStamp, pendingIntent)
                        // Returning true marks the resource as handled, so the submit target is
                        // not given the bitmap as well.
                        return true
                    }
                }).submit()
        }else {
            if (msg.isNotEmpty()) {
                builder.setContentTitle(title)
                    .setContentText(msg)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .setBigContentTitle(title)
                            .bigText(msg)
                    )
                notifyNotification(builder, groupId, notificationId, timeStamp, pendingIntent)
            } else {
                // With an empty message only the title is meaningful, and no expanded style is
                // attached.
                builder.setContentTitle(title)
                    .setContentText(msg)
                notifyNotification(builder, groupId, notificationId, timeStamp, pendingIntent)
            }
        }

    }

    /**
     * Adds the settings shared by every route, such as priority, default sound, group, timestamp
     * and auto-cancel, then posts under notificationId. A later push with the same id replaces the
     * earlier notification.
     */
    internal fun notifyNotification(notificationBuilder: NotificationCompat.Builder,
                                    groupId : String, notificationId : Int,
                                    timeStamp : Long, contentIntent : PendingIntent) {
        val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.mipmap.ic_notification)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setSound(notificationSoundUri)
            .setGroup(groupId)
            .setWhen(timeStamp)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)

        // Also stores the manager in the field; if the service lookup returns null, nothing is
        // posted.
        mNotificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        mNotificationManager?.notify(notificationId,
            notificationBuilder.build()
        )
    }

    /**
     * FLAG_UPDATE_CURRENT lets a repeat request code reuse the existing PendingIntent with the new
     * extras. From Android S onward a mutability flag is required, so FLAG_IMMUTABLE is added
     * there.
     */
    private fun getPendingIntent(intent : Array<Intent>, requestCode: Int) : PendingIntent{
        val pi = PendingIntent.getActivities(
            ctx, requestCode, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
        return pi
    }


    /**
     * Unregisters from the hub, then clears the stored registration keys and the notification
     * repository, so isAzureRegCompleted returns false afterwards.
     */
    fun unRegisterToken() {
        logI("PushNotificationHandler: unRegisterToken")
        try {
            val hub = NotificationHub(NotificationSettings.INFO.hubName, NotificationSettings.INFO.hubListenConnectionString, App.instance)
            hub.unregister()
        }catch (e: Exception){
            e.showException()
        }
        // A separate try block, so local state is cleared even when the hub call throws, for
        // example when offline.
        try {
            App.instance?.preference?.remove("registrationID")
            App.instance?.preference?.remove("FCMtoken")
            App.instance?.preference?.remove("deviceRegistered")
            notificationRepo?.clear()
            notificationRepo = null
        }catch (e: Exception){
            e.showException()
        }
    }

    companion object {
        private const val TAG = "PushNotificationHandler"
        const val NOTIFICATION_CHANNEL_ID = "ctw-notification-channel"
        private const val NOTIFICATION_CHANNEL_NAME = "Result and Message Channel"
        private const val NOTIFICATION_CHANNEL_DESCRIPTION = "Image recognition and news or update Channel"

        /**
         * Needed only on Android O and later, where notifications posted to
         * NOTIFICATION_CHANNEL_ID are dropped unless this channel exists. Recreating an existing
         * channel is harmless.
         */
        fun createChannelAndHandleNotifications(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel
                val importance = NotificationManager.IMPORTANCE_HIGH

                val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME, importance)
                mChannel.description = NOTIFICATION_CHANNEL_DESCRIPTION
                mChannel.setShowBadge(true)
                val notificationManager = context.getSystemService(
                    NotificationManager::class.java
                )
                notificationManager.createNotificationChannel(mChannel)
            }
        }

        /**
         * True only when a non-empty registration ID is stored and the server call in storingRegID
         * has marked the device as registered.
         */
        fun isAzureRegCompleted() : Boolean {
            val regID = App.instance?.preference?.getStringPref("registrationID","")
            return !TextUtils.isEmpty(regID) && App.instance?.preference?.getBooleanPref("deviceRegistered", false) == true
        }

        /**
         * runBlocking waits for the launched IO job, so the calling thread blocks until the hub
         * registration and the server call complete. Nothing happens unless a user is logged in.
         */
        fun storingRegID(fcmToken: String) =
            runBlocking {
                launch(Dispatchers.IO) {
                    if(App.instance?.isLogin() == true) {
                        try {
                            val preference = App.instance?.preference
                            val existingToken = preference?.getStringPref("FCMtoken", "")
                            // Null, not an empty string, is the default, so the null check below
                            // detects a device that has never stored a registration.
                            var regID = preference?.getStringPref("registrationID", null)
                            // The tag ties the hub registration to the logged-in user; with no
                            // user id the tag ends in 0.
                            val tag = "ConsumerId_${App.instance?.loginUserId ?: 0}"
                            logI("PushNotificationHandler tag : $tag")
                            // Three cases: no stored ID, which means a first registration; the
                            // same token as stored, which needs nothing new; or a changed token,
                            // which means registering again. Registration happens only when the
                            // network is available, otherwise nothing is stored and the next call
                            // retries.
                            if (regID == null) {
                                // first time
                                val hub =
                                    NotificationHub(NotificationSettings.INFO.hubName,
                                        NotificationSettings.INFO.hubListenConnectionString,
                                        App.instance
                                    )
                                Log.d(
                                    TAG, "Attempting a new registration with NH -> HubName: " +
                                            NotificationSettings.INFO.hubName
                                )

                                // The token is stored together with the ID, so a later call with
                                // the same token takes the no-op branch.
                                if(App.instance?.isNetworkAvailable() == true) {
                                    regID = hub.register(fcmToken, tag).registrationId
                                    Log.d(TAG, "New NH Registration Successfully - RegId : $regID")
                                    preference?.putStringPref("registrationID", regID)
                                    preference?.putStringPref("FCMtoken", fcmToken)
                                }
                            } else if (existingToken == fcmToken) {
                                logI("Previously Registered Successfully - RegId : $regID")
                            } else {
                                // token changed: register again with the new token under the same tag
                                val hub = NotificationHub(NotificationSettings.INFO.hubName,
                                        NotificationSettings.INFO.hubListenConnectionString,
                                        App.instance
                                )
                                Log.d(
                                    TAG, "Attempting a new registration with NH -> HubName: " +
                                            NotificationSettings.INFO.hubName
                                )

                                if(App.instance?.isNetworkAvailable() == true) {
                                    regID = hub.register(fcmToken, tag).registrationId

                                    logI("New NH Registration Successfully - RegId : $regID")
                                    preference?.putStringPref("registrationID", regID)
                                    preference?.putStringPref("FCMtoken", fcmToken)
                                }

                            }

                            // Runs in all three cases, so the server is informed on every call
                            // that has a registration ID, not only after a new registration.
                            val repository = NotificationRepository(App.instance?.database)
                            if (!TextUtils.isEmpty(regID)) {
                                repository.callRegisterNtReceiver(object : ApiCallback<SimpleResponse>{
                                    override fun onResponse(response: Response<SimpleResponse>) {
                                        // Any response sets the flag, without checking the HTTP
                                        // status or body. Errors leave it unset, so
                                        // isAzureRegCompleted stays false.
                                        preference?.putBooleanPref("deviceRegistered", true)
                                    }

                                    override fun isLoading(isLoading: Boolean) {

                                    }

                                    override fun onError(t: Throwable) {

                                    }
                                })
                            }
                        } catch (e: Exception) {
                            // Failures, including hub errors, are only printed; the coroutine ends
                            // and the stored state stays as it was.
                            e.printStackTrace()
                        }
                    }
                }
        }
    }
}
