/*
 * Robolectric test of finishing a session on the scenes screen. It captures shelf and cooler
 * scenes with the ScenesHost helpers, finishes, and follows the session through the finish call on
 * the backend, the upload, the metric result and the score shown in the outlet list. A second
 * session with one more shelf scene is compared with the first in a summary dialog before it is
 * submitted. The upload service runs through a ServiceController that tearDown destroys. An
 * observer kept for the whole test records each uploaded count with the total at that moment, so
 * the end can check that no recorded count exceeds its total.
 */
package apps.maxerience.clicktowin.ui.scenes

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.service.ImageUploadService
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.outlets.view.OutletsFragment
import apps.maxerience.clicktowin.ui.outlets.view.ScenesFragment
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.capture
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.chooseScene
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.db
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.done
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.openScenes
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.queueDone
import host.AppHost.texts
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.uploadService
import backend.Backend
import com.melretia.ircamera.CameraStandIn
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class FinishTest {
    /**
     * Set when the test starts the upload service; the safe call in tearDown covers a test that
     * fails before that.
     */
    private var service: ServiceController<ImageUploadService>? = null
    /** Each uploaded count the upload card shows, with the total beside it. */
    private val progress = mutableListOf<Pair<Int?, Int?>>()
    /**
     * Pairs each new uploaded count with the total read at the same moment.
     */
    private val progressSeen = Observer<Int> { progress += it to ImageUploadService.totalCountLiveData.value }

    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
        CameraStandIn.install(AppHost.app)
    }

    @After
    fun tearDown() {
        service?.destroy()
        // Removes the observer added with observeForever, which would otherwise stay registered on
        // the shared LiveData.
        ImageUploadService.uploadedCountLiveData.removeObserver(progressSeen)
    }

    /**
     * For each of the outlet's finished sessions that carries surveyStatus, gives its scene and
     * image counts; one session of 2 scenes and 4 images gives [(2, 4)].
     */
    private fun finishedOnServer(outlet: String) = synchronized(Backend::class.java) {
        Backend.db().getAsJsonArray("sessions").map { it.asJsonObject }
            .filter { it.get("outletCode").asString == outlet && it.get("finished")?.asBoolean == true && it.has("surveyStatus") }
            .map { it.get("totalscene").asInt to it.get("totalSceneImages").asInt }
    }

    private fun score(home: HomeActivity, outlet: String): String {
        val list = AppHost.shown(home) as OutletsFragment
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rvOutlets)
        AppHost.waitUntil("outlet row") { texts(rv, R.id.tvOutletName).contains(outlet) }
        // Searches only rows attached to the RecyclerView; first throws NoSuchElementException if
        // the named row is not among them.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvOutletName)?.text == outlet }
            .findViewById<TextView>(R.id.tvAchievement).text.toString()
    }

    /** One Main shelf scene per entry of [shelfImages] (its image count), then the kiosk's cooler with two images. */
    private fun captureKiosk(home: HomeActivity, scenes: ScenesFragment, vararg shelfImages: Int) {
        val finish = scenes.requireView().findViewById<View>(R.id.btnFinish)
        // Seeds start at 20 times the number of shelf scenes, so the sessions use different seeds:
        // one shelf scene uses 20 to 23 here, two use 40 to 43.
        var seed = 20L * shelfImages.size
        for (images in shelfImages) {
            val camera = chooseScene(home, scenes, "Ambient", "Main shelf")
            // Image numbers restart at 1 within each scene.
            for (i in 1..images) capture(camera, seed++, i)
            done(home, camera)
        }
        // Each shelf scene adds one listed row, so the count must equal shelfImages.size.
        AppHost.waitUntil("shelf scenes listed") { scenes.requireView().findViewById<RecyclerView>(R.id.rvAssets).childCount == shelfImages.size }
        // Finishing is not possible yet: the outlet's cooler has no picture
        assertFalse(finish.isEnabled)
        val camera = chooseScene(home, scenes, "* Asset", "Kiosk cooler CL1003")
        capture(camera, seed++, 1)
        capture(camera, seed, 2)
        done(home, camera)
        AppHost.waitUntil("finish enabled") { finish.isEnabled }
        queueDone()
    }

    @Test
    fun finishSendsTheSessionTheScoreComesBackAndTheNextFinishShowsTheSummary() {
        val home = AppHost.signIn() as HomeActivity
        ImageUploadService.uploadedCountLiveData.observeForever(progressSeen)
        // An outlet with no image yet shows this prompt instead of a score.
        assertEquals("Please take at least one image of the scene.", score(home, "Station Kiosk (OUT102)"))
        var scenes = openScenes(home, "Station Kiosk (OUT102)")
        service = uploadService()
        captureKiosk(home, scenes, 2)
        // No earlier finished session: the finish button finishes at once
        scenes.requireView().findViewById<View>(R.id.btnFinish).performClick()
        AppHost.waitUntil("back on the outlets") { AppHost.shown(home) is OutletsFragment }
        val session = runBlocking { db.sessionDataDao.getLastCompletedOutletSession("OUT102") }!!
        // One shelf and one cooler scene make 2 scenes, and two images each make 4 images.
        assertEquals(listOf(2, 4), listOf(session.totalScenes, session.totalScenesImages))
        AppHost.waitUntil("finish call on the server") { finishedOnServer("OUT102") == listOf(2 to 4) }
        // The test waits for upload status 3 before asking for the score.
        AppHost.waitUntil("session uploaded") { runBlocking { db.sessionDataDao.getSessionData(session.sessionUid) }!!.isUploaded == 3 }
        // The outlet's score status asks for the metric result; the list reloads with the score
        val list = AppHost.shown(home) as OutletsFragment
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rvOutlets)
        AppHost.waitUntil("rows") { texts(rv, R.id.tvOutletName).contains("Station Kiosk (OUT102)") }
        // tapped again, as a user would, while the row still shows the status from before the upload
        AppHost.waitUntil("score shown") {
            // Matches any decimal score achieved of 60.0.
            Regex("\\d+\\.\\d+ of 60\\.0 achieved").matches(score(home, "Station Kiosk (OUT102)")).also { shown ->
                if (!shown) (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvOutletName)?.text == "Station Kiosk (OUT102)" }
                    .findViewById<View>(R.id.tvScoreStatus).performClick()
            }
        }
        AppHost.screenshot(home, File("/tmp/finished.png"))

        // The next session, with one shelf scene more, is compared with this one before it is finished
        scenes = openScenes(home, "Station Kiosk (OUT102)")
        // Two shelf scenes of one image each, plus the cooler's two images, make 3 scenes and 4
        // images.
        captureKiosk(home, scenes, 1, 1)
        scenes.requireView().findViewById<View>(R.id.btnFinish).performClick()
        // The summary dialog is found by tag and polled until it is showing.
        AppHost.waitUntil("summary") { (scenes.parentFragmentManager.findFragmentByTag("SummaryDialogFragment") as? DialogFragment)?.dialog?.isShowing == true }
        val summary = (scenes.parentFragmentManager.findFragmentByTag("SummaryDialogFragment") as DialogFragment).dialog!!
        val rows = summary.findViewById<RecyclerView>(R.id.rvSummary)
        // Each row holds the scene name, the previous count and the current count: the cooler
        // stays at 1, and Main shelf goes from 1 to 2.
        assertEquals(listOf(listOf("Kiosk cooler CL1003", "1", "1"), listOf("Main shelf", "1", "2")), (0 until rows.childCount).map { i ->
            listOf(R.id.tvSubSceneName, R.id.tvPreviousSceneCount, R.id.tvCurrentSceneCount).map { rows.getChildAt(i).findViewById<TextView>(it).text.toString() }
        })
        // Scene totals: 2 in the earlier session and 3 now.
        assertEquals(listOf("2", "3"), listOf(R.id.tvPreviousSceneTotal, R.id.tvCurrentSceneTotal).map { summary.findViewById<TextView>(it).text.toString() })
        summary.findViewById<View>(R.id.btnSubmit).performClick()
        AppHost.waitUntil("back on the outlets") { AppHost.shown(home) is OutletsFragment }
        // The server now holds both finished sessions in order, the second with 3 scenes and 4
        // images.
        AppHost.waitUntil("second finish call") { finishedOnServer("OUT102") == listOf(2 to 4, 3 to 4) }
        queueDone()
        AppHost.idle()
        // The finish calls count in the total as well as among the uploaded items: never above 100 %
        assertTrue(progress.toString(), progress.any { it.first == 1 } && progress.all { (it.first ?: 0) <= (it.second ?: 0) })
    }
}
