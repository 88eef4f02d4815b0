package apps.maxerience.clicktowin.service

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.alertYes
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.capture
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.chooseScene
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.db
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.done
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.openScenes
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.texts
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.uploadService
import backend.Backend
import com.google.gson.JsonObject
import com.melretia.ircamera.CameraStandIn
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
    private var service: ServiceController<ImageUploadService>? = null

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        AppHost.startBackend()
        AppHost.grantPermissions()
        CameraStandIn.install(AppHost.app)
    }

    @After
    fun tearDown() {
        service?.destroy()
    }

    /** The scenes the server stored for the outlet's open session, as "type/subtype/asset:images". */
    private fun serverScenes(outlet: String): List<String> = synchronized(Backend::class.java) {
        val uid = runBlocking { db.sessionDataDao.getActiveOutletSessionData(outlet) }?.sessionUid
        val session = Backend.db().getAsJsonArray("sessions").map { it.asJsonObject }.firstOrNull { it.get("sessionUid").asString == uid }
        session?.getAsJsonArray("scenes")?.map { it.asJsonObject }?.map {
            "${it.get("sceneType").asInt}/${it.get("sceneSubType").asInt}/${it.get("assetCode").asString}:${it.getAsJsonArray("images").size()}"
        } ?: emptyList()
    }

    private fun localStatus(outlet: String) = runBlocking {
        val session = db.sessionDataDao.getActiveOutletSessionData(outlet)!!
        db.sceneDataDao.getNonDeletedAllScenes(session.sessionUid)!!.map { it.isUploaded }
    }

    @Test
    fun scenesUploadOneByOneDeletedSceneIsDeletedAndExpiredSessionSignsInAgain() {
        val home = AppHost.signIn() as HomeActivity
        val scenes = openScenes(home, "Corner Market (OUT101)")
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
        AppHost.waitUntil("both uploaded") { serverScenes("OUT101") == listOf("2/21/:2", "1/1/CL1001:3") }
        AppHost.waitUntil("marked uploaded") { localStatus("OUT101") == listOf(3, 3) }
        val rows = scenes.requireView().findViewById<RecyclerView>(R.id.rvAssets)
        AppHost.waitUntil("rows show the upload") { texts(rows, R.id.tvStatus).size == 2 && texts(rows, R.id.tvStatus).none { it == "In queue" } }
        println("statuses: " + texts(rows, R.id.tvStatus))
        AppHost.screenshot(home, File("/tmp/jc-uploaded.png"))

        // The shelf scene is deleted: the delete call removes it on the server, then locally
        rows.getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        alertYes(home)
        AppHost.waitUntil("deleted on the server") { serverScenes("OUT101") == listOf("1/1/CL1001:3") }
        AppHost.waitUntil("deleted locally") { runBlocking { db.sceneDataDao.getDeletedScene() } == null }

        // The server forgets the session token: the next upload gets 401, the service signs in again and resends
        synchronized(Backend::class.java) { Backend.db().add("tokens", JsonObject()) }
        camera = chooseScene(home, scenes, "Display", "Floor display")
        capture(camera, 16, 1)
        done(home, camera)
        AppHost.waitUntil("uploaded after signing in again") { serverScenes("OUT101") == listOf("1/1/CL1001:3", "3/31/:1") }
        assertEquals(1, synchronized(Backend::class.java) { Backend.db().getAsJsonObject("tokens").size() })
    }
}
