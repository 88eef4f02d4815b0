/*
 * Drives the signed-in app under Robolectric against the in-process Backend and checks how server
 * pushes steer it. The first test waits for device registration, uploads one scene, finishes the
 * session, then hands each push the server recorded back to the app. Each push is delivered
 * through deliver, and the test then waits for the screen, database or notification state that
 * push should produce. recorded reads the stored payloads for a registration id and filters them
 * by their "a" field, so every delivered push is the exact JSON the server produced. The second
 * test alters one field of a payload at a time to show which fields the handler needs before it
 * posts anything.
 */
package apps.maxerience.clicktowin.notification

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.network.notification.MyFirebaseService
import apps.maxerience.clicktowin.service.ImageUploadService
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.notification.view.NotificationMessageFragment
import apps.maxerience.clicktowin.ui.outlets.view.OutletsFragment
import apps.maxerience.clicktowin.ui.outlets.view.ScenesFragment
import apps.maxerience.clicktowin.utils.getBooleanPref
import apps.maxerience.clicktowin.utils.getStringPref
import backend.Backend
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonPrimitive
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub
import host.AppHost
import host.AppHost.texts
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1000dp")
class PushTest {
    /**
     * A getter rather than a stored value, so it reads App.instance at each use and follows the
     * application the current test started; the two !! fail at once if the app or its database is
     * not up.
     */
    private val db get() = App.instance!!.database!!
    /**
     * A shadow of the system NotificationManager, used to read back every notification the app has
     * posted.
     */
    private val notifications get() = shadowOf(AppHost.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun setUp() {
        // Runs before each test, so the backend is up and permissions are already granted when the
        // test signs in.
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    /** Hands a push to the app as the push service does: a RemoteMessage carrying the payload to MyFirebaseService. */
    private fun deliver(data: String) {
        // The service is created but never started; calling onMessageReceived on it directly is
        // the same entry point a real push reaches.
        val service = Robolectric.buildService(MyFirebaseService::class.java).create().get()
        // The payload travels as one JSON string under the "data" key of the message.
        service.onMessageReceived(RemoteMessage.Builder("1234@fcm.googleapis.com").setData(mapOf("data" to data)).build())
        // Drains posted work so whatever the handler scheduled has run before the caller checks
        // its effects.
        AppHost.idle()
    }

    /**
     * Parses every payload Backend stored for the registration id and keeps those whose "a" equals
     * the given code; for example, recorded(regId, 13) yields the push produced by the finish
     * call.
     */
    private fun recorded(regId: String?, a: Int) = Backend.pushes(regId).map { JSONObject(it) }.filter { it.getInt("a") == a }

    @Test
    fun registersThenScenesOutletsAndNotificationsFollowPushes() {
        val home = AppHost.signIn() as HomeActivity
        val pref = App.instance!!.preference!!
        // Registration completes asynchronously, so the flag is polled first; reading
        // registrationID earlier could return the "" default.
        AppHost.waitUntil("device registered") { pref.getBooleanPref("deviceRegistered", false) }
        val regId = pref.getStringPref("registrationID", "")!!
        // The FCM token kept in preferences must be the same push channel the hub reports.
        assertEquals(NotificationHub.getPushChannel(), pref.getStringPref("FCMtoken", ""))
        // The hub keeps its tags in its own preferences file, named after the hub; the expected
        // tag carries the same user id 1 that is checked on the server below.
        assertEquals("ConsumerId_1", AppHost.app.getSharedPreferences("NotificationHub_" + NotificationSettings.INFO.hubName, 0).getString("tags", ""))
        // Every read or write of Backend.db() in these tests is made under the Backend class lock,
        // so it cannot interleave with another access to the backend data.
        synchronized(Backend::class.java) {
            // single() also asserts that exactly one device was registered.
            val device = Backend.db().getAsJsonArray("devices").single().asJsonObject
            assertEquals(regId, device["regId"].asString)
            assertEquals(1, device["userId"].asInt)
        }
        // the system starts the upload service the app asked for
        Robolectric.buildService(ImageUploadService::class.java, shadowOf(AppHost.app).nextStartedService).create().startCommand(0, 1)

        // a scene of the Station Kiosk's cooler comes back from the camera and is uploaded: the server records a=11
        val outlets = AppHost.shown(home) as OutletsFragment
        val outletRows = outlets.requireView().findViewById<RecyclerView>(R.id.rvOutlets)
        // Both waits must pass before the tap: the outlet row has to be on screen, and three scene
        // types have to be stored locally.
        AppHost.waitUntil("outlet rows") { texts(outletRows, R.id.tvOutletName).contains("Station Kiosk (OUT102)") }
        AppHost.waitUntil("scene types stored") { runBlocking { db.sceneSubSceneDao.getSceneTypes().size } == 3 }
        // The row index comes from the order of the visible outlet-name texts, which matches
        // getChildAt's order of visible children.
        outletRows.getChildAt(texts(outletRows, R.id.tvOutletName).indexOf("Station Kiosk (OUT102)")).findViewById<View>(R.id.ivExpandCollapse).performClick()
        AppHost.waitUntil("scenes") { AppHost.shown(home) is ScenesFragment }
        val scenes = AppHost.shown(home) as ScenesFragment
        val image = File(AppHost.app.filesDir, "kiosk-cooler.jpg")
        // Writes a real 64x48 JPEG so the upload has an image file to read.
        image.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val attributes = JSONObject("""{"cameraOrientation":"0","screenRotationAuto":"0","imageVariance":"0","latitude":"0","longitude":"0"}""")
        val response = JSONObject().put("success", true).put("sceneTypeId", 1).put("subSceneTypeId", 1).put("assetCode", "CL1003")
            .put("data", JSONArray().put(JSONObject().put("imageNumber", 1).put("groupId", 1).put("captureTime", System.currentTimeMillis())
                .put("filePath", image.path).put("imageAttributes", attributes)))
        // Calls onActivityResult directly with request code 1001 and the JSON a camera result
        // carries, plus cooler position 0.
        scenes.onActivityResult(1001, Activity.RESULT_OK, Intent().putExtra("cameraResponse", response.toString()).putExtra("COOLER_POS", 0))
        AppHost.waitUntil("a=11 recorded") { recorded(regId, 11).isNotEmpty() }
        // A lambda so each check fetches the first row afresh, because the list may rebind or
        // replace its child views between checks.
        val scene = { scenes.requireView().findViewById<RecyclerView>(R.id.rvAssets).getChildAt(0) }
        // The safe calls give null until the row and its status exist, and "== true" turns that
        // null into false, so the wait keeps polling.
        AppHost.waitUntil("processing") { scene()?.findViewById<TextView>(R.id.tvStatus)?.let { it.isShown && it.text == "Processing" } == true }
        // Before the push arrives, the recognition result stays hidden.
        assertFalse(scene().findViewById<View>(R.id.tvIRResult).isShown)

        // a=11 delivered: the scene is processed, its status gives way to its recognition result
        deliver(recorded(regId, 11).single().toString())
        // The wait polls for the result to appear, and the next assert requires the status to be
        // hidden once it has.
        AppHost.waitUntil("processed") { scene()?.findViewById<View>(R.id.tvIRResult)?.isShown == true }
        assertFalse(scene().findViewById<View>(R.id.tvStatus).isShown)
        AppHost.screenshot(home, File("/tmp/push-scenes.png"))

        // finishing the session: the server scores it and records a=13 and a=12
        AppHost.waitUntil("finish enabled") { scenes.requireView().findViewById<View>(R.id.btnFinish).isEnabled }
        // Finish only works once enabled, which the wait above ensures.
        scenes.requireView().findViewById<View>(R.id.btnFinish).performClick()
        AppHost.waitUntil("back to outlets") { AppHost.shown(home) is OutletsFragment }
        AppHost.waitUntil("a=13 recorded") { recorded(regId, 13).isNotEmpty() && recorded(regId, 12).isNotEmpty() }
        // The a=13 payload names the session in r.seU; that uid is then used to read the session
        // from the local database.
        val sessionUid = recorded(regId, 13).single().getJSONObject("r").getString("seU")
        val list = AppHost.shown(home) as OutletsFragment
        AppHost.waitUntil("outlets listed") { texts(list.requireView().findViewById(R.id.rvOutlets), R.id.tvOutletName).contains("Station Kiosk (OUT102)") }
        synchronized(Backend::class.java) {
            // Renames the outlet at index 1 on the server only; the new name can appear on screen
            // only after a reload, which the push below must trigger.
            Backend.db().getAsJsonArray("outlets")[1].asJsonObject.add("outletName", JsonPrimitive("Station Kiosk East"))
        }

        // a=13 delivered (after the app has the finish call's answer, as a push comes after it): the session is processed and the outlets reload
        AppHost.waitUntil("finish call answered") { runBlocking { db.sessionDataDao.getSessionData(sessionUid) }?.isUploaded == 3 }
        deliver(recorded(regId, 13).single().toString())
        AppHost.waitUntil("outlets reloaded") { texts(list.requireView().findViewById(R.id.rvOutlets), R.id.tvOutletName).contains("Station Kiosk East (OUT102)") }
        AppHost.waitUntil("session processed") { runBlocking { db.sessionDataDao.getSessionData(sessionUid) }?.isUploaded == 4 }

        // a=12 delivered (a notification the server sends now, with an image): a system notification on the app's channel,
        // and one more unread on the bell
        AppHost.idle()
        val badge = home.findViewById<TextView>(R.id.tvNTCount)
        // A baseline for the bell count; toInt throws if the badge text is not a number.
        val unread = badge.text.toString().toInt()
        // A solid blue PNG, so the notification's picture can be checked by a single pixel.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // This makes the server record a further a=12 payload; last() below picks it because the
        // finish step has already recorded an earlier one.
        AppHost.notify("owner@example.com", "Cooler check", "Check your cooler today.", "Please photograph the kiosk cooler before noon.", png)
        deliver(recorded(regId, 12).last().toString())
        // Only notifications on the handler's channel count, so notifications on any other channel
        // do not affect the checks.
        val pushed = { notifications.allNotifications.filter { it.channelId == PushNotificationHandler.NOTIFICATION_CHANNEL_ID } }
        AppHost.waitUntil("system notification") { pushed().isNotEmpty() }
        // single() asserts that the push produced exactly one notification.
        val posted = pushed().single()
        assertEquals("Cooler check", shadowOf(posted).contentTitle.toString())
        assertEquals("Check your cooler today.", shadowOf(posted).contentText.toString())
        // A blue pixel at (1,1) shows the image sent with the notice reached EXTRA_PICTURE.
        assertEquals(Color.BLUE, (posted.extras.getParcelable<Bitmap>(android.app.Notification.EXTRA_PICTURE))!!.getPixel(1, 1))
        // The count must rise by exactly one, for example from "2" to "3".
        AppHost.waitUntil("badge") { badge.text == "${unread + 1}" }

        // tapping it: the system starts HomeActivity in a new task with notification_data, which opens the list
        val tapped = shadowOf(posted.contentIntent).savedIntents.last().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Launches the intent the notification would fire, with the new-task flag the system adds.
        val opened = AppHost.start(tapped)
        AppHost.waitUntil("notification list") { AppHost.shown(opened) is NotificationMessageFragment }
        val rv = AppHost.shown(opened)!!.requireView().findViewById<RecyclerView>(R.id.rvNotification)
        // The newest entry, at position 0, must be the message just pushed.
        AppHost.waitUntil("listed") { rv.childCount > 0 && texts(rv, R.id.tvMessage)[0] == "Cooler check" }
        AppHost.screenshot(opened, File("/tmp/push-opened.png"))
    }

    @Test
    fun handlerRequiresMessageActionAndResultForThisUser() {
        // Signing in makes the server record nothing that this test's checks depend on; the single
        // a=12 comes from the notify call.
        AppHost.signIn()
        AppHost.notify("owner@example.com", "Bonus week", "Double points this week.", "Every processed scene earns double points.")
        // recorded is called with a null registration id here; single() asserts exactly one a=12
        // payload is returned.
        val message = recorded(null, 12).single()
        val pushed = { notifications.allNotifications.filter { it.channelId == PushNotificationHandler.NOTIFICATION_CHANNEL_ID } }
        // without its result, its message, for another user, or an unknown action: nothing is shown
        deliver(JSONObject(message.toString()).apply { remove("r") }.toString())
        deliver(JSONObject(message.toString()).apply { remove("m") }.toString())
        // The same push addressed to user id 2.
        deliver(JSONObject(message.toString()).apply { getJSONObject("r").put("uId", 2) }.toString())
        // An action code the handler does not handle.
        deliver(JSONObject(message.toString()).put("a", 14).toString())
        // None of the four altered payloads may post a notification.
        assertTrue(pushed().isEmpty())
        deliver(message.toString())
        // The unaltered payload posts exactly one notification, carrying the title sent to notify.
        assertEquals("Bonus week", shadowOf(pushed().single()).contentTitle.toString())
    }
}
