/*
 * Exercises ImageUploadService against the backend: scenes are captured through the ScenesHost
 * helpers, the service uploads them, and each test compares what the server stored (serverScenes)
 * with local upload states (localStatus). The cases cover one-by-one upload and deletion, signing
 * in again after the server drops its tokens, a failed scene retried before the finish call,
 * sign-out when no password is stored, and a service started by the system on its own. service
 * holds the controller the test builds, so tearDown can destroy it after each test.
 */
package apps.maxerience.clicktowin.service

import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.ui.SingleActivity
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.alertYes
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.capture
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.chooseScene
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.db
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.done
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.openScenes
import host.AppHost.texts
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.uploadService
import backend.Backend
import com.google.gson.JsonObject
import com.melretia.ircamera.CameraStandIn
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1400dp")
class UploadTest {
    /**
     * Nullable, so tearDown does nothing when a test never built the service.
     */
    private var service: ServiceController<ImageUploadService>? = null

    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
        // The camera module is installed on the app before each test, ahead of any capture.
        CameraStandIn.install(AppHost.app)
    }

    @After
    fun tearDown() {
        // Destroys the service a test started so it does not outlive that test.
        service?.destroy()
    }

    /** The scenes the server stored for the outlet's open session (or the session [outlet] names), as "type/subtype/asset:images". */
    private fun serverScenes(outlet: String): List<String> = synchronized(Backend::class.java) {
        // An argument starting with "OUT" is an outlet code resolved to its active session's uid;
        // anything else is taken as a session uid, which is needed once a session is finished and
        // no longer active. A null uid matches no session and gives an empty list.
        val uid = if (outlet.startsWith("OUT")) runBlocking { db.sessionDataDao.getActiveOutletSessionData(outlet) }?.sessionUid else outlet
        val session = Backend.db().getAsJsonArray("sessions").map { it.asJsonObject }.firstOrNull { it.get("sessionUid").asString == uid }
        // For example, sceneType 2, sceneSubType 21, an empty assetCode and two images give
        // "2/21/:2".
        session?.getAsJsonArray("scenes")?.map { it.asJsonObject }?.map {
            "${it.get("sceneType").asInt}/${it.get("sceneSubType").asInt}/${it.get("assetCode").asString}:${it.getAsJsonArray("images").size()}"
        } ?: emptyList()
    }

    private fun localStatus(outlet: String) = runBlocking {
        // Fails with !! if the outlet has no active session; the result is isUploaded per
        // non-deleted scene, in the DAO's order.
        val session = db.sessionDataDao.getActiveOutletSessionData(outlet)!!
        db.sceneDataDao.getNonDeletedAllScenes(session.sessionUid)!!.map { it.isUploaded }
    }

    @Test
    fun scenesUploadOneByOneDeletedSceneIsDeletedAndExpiredSessionSignsInAgain() {
        val home = AppHost.signIn() as HomeActivity
        val scenes = openScenes(home, "Corner Market (OUT101)")
        // Built after the scenes screen is open and before any capture.
        service = uploadService()

        var camera = chooseScene(home, scenes, "Ambient", "Main shelf")
        capture(camera, 11, 1)
        capture(camera, 12, 2)
        done(home, camera)
        camera = chooseScene(home, scenes, "* Asset", "Visi cooler CL1001")
        capture(camera, 13, 1)
        capture(camera, 14, 2)
        capture(camera, 15, 3)
        done(home, camera)
        // The shelf scene with two images and the cooler with three, in upload order: "2/21/:2"
        // then "1/1/CL1001:3".
        AppHost.waitUntil("both uploaded") { serverScenes("OUT101") == listOf("2/21/:2", "1/1/CL1001:3") }
        // Both scenes must reach the same local state, 3.
        AppHost.waitUntil("marked uploaded") { localStatus("OUT101") == listOf(3, 3) }
        val rows = scenes.requireView().findViewById<RecyclerView>(R.id.rvAssets)
        // Passes once there are two status rows and neither still reads "In queue".
        AppHost.waitUntil("rows show the upload") { texts(rows, R.id.tvStatus).size == 2 && texts(rows, R.id.tvStatus).none { it == "In queue" } }
        AppHost.screenshot(home, File("/tmp/uploaded.png"))

        // The shelf scene is deleted: the delete call removes it on the server, then locally
        rows.getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        // Confirms the delete prompt.
        alertYes(home)
        // The server drops only the shelf scene; the cooler with its three images stays.
        AppHost.waitUntil("deleted on the server") { serverScenes("OUT101") == listOf("1/1/CL1001:3") }
        // No scene is left marked as deleted locally.
        AppHost.waitUntil("deleted locally") { runBlocking { db.sceneDataDao.getDeletedScene() } == null }

        // The server forgets the session token: the next upload gets 401, the service signs in again and resends
        synchronized(Backend::class.java) { Backend.db().add("tokens", JsonObject()) }
        camera = chooseScene(home, scenes, "Display", "Floor display")
        capture(camera, 16, 1)
        done(home, camera)
        // The new display scene, "3/31/:1", appears after the cooler.
        AppHost.waitUntil("uploaded after signing in again") { serverScenes("OUT101") == listOf("1/1/CL1001:3", "3/31/:1") }
        // After signing in again, the server holds exactly one token.
        assertEquals(1, synchronized(Backend::class.java) { Backend.db().getAsJsonObject("tokens").size() })
    }

    private fun finishedOnServer(uid: String) = synchronized(Backend::class.java) {
        // True only when the session with this uid exists on the server and its "finished" flag is
        // set.
        Backend.db().getAsJsonArray("sessions").map { it.asJsonObject }.any { it.get("sessionUid").asString == uid && it.get("finished").asBoolean }
    }

    private fun network(connected: Boolean) {
        val cm = shadowOf(AppHost.app.getSystemService(ConnectivityManager::class.java))
        // A null active network means offline. Only a connect is followed by a connectivity
        // broadcast, so listeners learn that the network is back.
        cm.setActiveNetworkInfo(if (connected) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
        if (connected) AppHost.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    @Test
    fun failedSceneIsRetriedBeforeTheFinishCallAndAnExpiredSessionWithoutPasswordSignsOut() {
        val home = AppHost.signIn() as HomeActivity
        var scenes = openScenes(home, "Station Kiosk (OUT102)")
        service = uploadService()
        // Captured with no network
        network(false)
        var camera = chooseScene(home, scenes, "Ambient", "Main shelf")
        capture(camera, 51, 1)
        done(home, camera)
        camera = chooseScene(home, scenes, "* Asset", "Kiosk cooler CL1003")
        capture(camera, 52, 1)
        done(home, camera)
        AppHost.waitUntil("finish enabled") { scenes.requireView().findViewById<View>(R.id.btnFinish).isEnabled }
        // The shelf image is gone from the device before it is sent: the server refuses the scene
        val shelf = runBlocking { db.sceneDataDao.getAllPendingScene(db.sessionDataDao.getActiveOutletSessionData("OUT102")!!.sessionUid).first { it.assetCode == "" } }
        val image = File(runBlocking { db.sceneImagesDataDao.getSceneImages(shelf.sceneUid) }.single().imagePath)
        val bytes = image.readBytes()
        // The bytes are kept so the same file can be restored later.
        image.delete()
        network(true)
        scenes.requireView().findViewById<View>(R.id.btnFinish).performClick()
        AppHost.waitUntil("back on the outlets") { AppHost.shown(home) !is apps.maxerience.clicktowin.ui.outlets.view.ScenesFragment }
        // After Finish, the session is no longer active, so it is found as the outlet's last
        // completed one.
        val uid = runBlocking { db.sessionDataDao.getLastCompletedOutletSession("OUT102") }!!.sessionUid
        // Three things must hold together: only the cooler is on the server, the shelf scene stays
        // at state 1, and the finish record is also at 1, not sent.
        AppHost.waitUntil("cooler sent, shelf failed, finish held back") {
            val finish = runBlocking { db.sceneDataDao.getFinishScene(uid) }
            serverScenes(uid) == listOf("1/1/CL1003:1") && runBlocking { db.sceneDataDao.getSceneData(shelf.sceneUid) }!!.isUploaded == 1 && finish?.isUploaded == 1
        }
        // The finish call must not have gone out while a scene is still failing.
        assertEquals(false, finishedOnServer(uid))
        // Back on the device, the shelf is sent on a retry, and only then the finish call
        image.writeBytes(bytes)
        AppHost.waitUntil("finished on the server") { finishedOnServer(uid) }
        // The shelf comes after the cooler because it was sent only on the retry.
        assertEquals(listOf("1/1/CL1003:1", "2/21/:1"), serverScenes(uid))
        AppHost.waitUntil("session uploaded") { runBlocking { db.sessionDataDao.getSessionData(uid) }!!.isUploaded == 3 }

        // The server forgets the token and no password is stored: the upload can't sign in again, the app signs out
        scenes = openScenes(home, "Corner Market (OUT101)")
        synchronized(Backend::class.java) { Backend.db().add("tokens", JsonObject()) }
        // commit writes synchronously, so the password is gone before the next upload tries to
        // sign in.
        AppHost.app.preference!!.edit().remove("password").commit()
        camera = chooseScene(home, scenes, "Display", "Floor display")
        capture(camera, 53, 1)
        done(home, camera)
        // Signing out starts SingleActivity.
        AppHost.waitUntil("signed out") { shadowOf(AppHost.app).peekNextStartedActivity()?.component?.className == SingleActivity::class.java.name }
        assertEquals(false, AppHost.app.isLogin())
        // The new scene stays at 0, not uploaded.
        assertEquals(listOf(0), runBlocking { db.sceneDataDao.getAllPendingScene(db.sessionDataDao.getActiveOutletSessionData("OUT101")!!.sessionUid).map { it.isUploaded } })
    }

    @Test
    fun serviceStartedByTheSystemAloneSendsWhatIsPending() {
        val home = AppHost.signIn() as HomeActivity
        val scenes = openScenes(home, "Corner Market (OUT101)")
        val camera = chooseScene(home, scenes, "Ambient", "Checkout shelf")
        capture(camera, 61, 1)
        capture(camera, 62, 2)
        done(home, camera)
        // The session must be stored before the shared client is cleared.
        AppHost.waitUntil("stored") { runBlocking { db.sessionDataDao.getActiveOutletSessionData("OUT101") } != null }
        // The process is gone (no network client made by any screen); the system restarts the sticky service alone.
        // UploadImageCallback does not create the shared client: the service's own LoginRepository does.
        ApiClient.instance?.clear()
        // A sticky broadcast stays available, so a receiver registered by the service after this
        // point still gets the connectivity state.
        AppHost.app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        service = uploadService()
        // A null intent is how the system restarts a sticky service; the call must return
        // START_STICKY again.
        assertEquals(Service.START_STICKY, service!!.get().onStartCommand(null, 0, 2))
        // The service must have gone to the foreground with a notification and not left it.
        assertTrue(shadowOf(service!!.get()).isForegroundStopped.not() && shadowOf(service!!.get()).lastForegroundNotification != null)
        // Both checkout-shelf images reach the server as one scene, "2/22/:2".
        AppHost.waitUntil("sent") { serverScenes("OUT101") == listOf("2/22/:2") }
    }
}
