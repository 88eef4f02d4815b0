/*
 * Robolectric tests of the outlet list on a tall screen. After sign-in they check row contents,
 * upload progress, pull-to-refresh, the metric-result flow behind the score status, navigation
 * from row clicks, and the closing of an old open session at launch. The tests change state on two
 * sides: the app's local database, through db and UploadRepository, and the backend's JSON store,
 * under the Backend class lock. The rows helper maps each visible outlet name to its row view, and
 * session reads one stored session by uid. Both are polled through AppHost.waitUntil, since the
 * screens update asynchronously.
 */
package apps.maxerience.clicktowin.ui.outlets

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.db.entity.SessionData
import apps.maxerience.clicktowin.network.model.outlet.OutletData
import apps.maxerience.clicktowin.service.ImageUploadService
import apps.maxerience.clicktowin.service.UploadRepository
import apps.maxerience.clicktowin.ui.camera.CameraResponse
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.orderPlatform.view.OrderPlatformFragment
import apps.maxerience.clicktowin.ui.outletScore.ScoringDataFragmentFromLabel
import apps.maxerience.clicktowin.ui.outlets.view.OutletsFragment
import apps.maxerience.clicktowin.ui.outlets.view.ResultReportFragment
import apps.maxerience.clicktowin.ui.outlets.view.ScenesFragment
import backend.Backend
import com.google.gson.JsonPrimitive
import apps.maxerience.clicktowin.utils.Language
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1400dp")
class OutletsTest {
    /**
     * A getter, so each use fetches the current App instance's database rather than one captured
     * when the test object was built.
     */
    private val db get() = App.instance!!.database!!

    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    /**
     * Only children attached to the RecyclerView are seen, so rows that are not laid out are
     * missing. Children without tvOutletName are dropped, and rows with equal names collapse into
     * one entry, the last one winning.
     */
    private fun rows(outlets: OutletsFragment): Map<String, View> {
        val rv = outlets.requireView().findViewById<RecyclerView>(R.id.rvOutlets)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .mapNotNull { v -> v.findViewById<TextView>(R.id.tvOutletName)?.let { it.text.toString() to v } }.toMap()
    }

    /**
     * runBlocking lets plain test code and polling lambdas call the suspending DAO method; the
     * result is null when no session has that uid.
     */
    private fun session(uid: String) = runBlocking { db.sessionDataDao.getSessionData(uid) }

    @Test
    fun outletsShowScoresRefreshAndFireMetricResult() {
        val home = AppHost.signIn()
        val outlets = AppHost.shown(home) as OutletsFragment
        AppHost.waitUntil("outlet rows") { rows(outlets).size == 2 }
        assertEquals(setOf("Corner Market (OUT101)", "Station Kiosk (OUT102)"), rows(outlets).keys)
        AppHost.waitUntil("scene types stored") { runBlocking { db.sceneSubSceneDao.getSceneTypes().size } == 3 }
        val period = outlets.requireView().findViewById<TextView>(R.id.tvPeriod)
        AppHost.waitUntil("period") { period.text.startsWith("Score period:") }
        assertEquals("Balance: 104.98", home.findViewById<TextView>(R.id.tvSubTitle).text.toString())
        // Upload progress as the upload service counts it.
        ImageUploadService.totalCountLiveData.value = 4
        ImageUploadService.uploadedCountLiveData.value = 1
        // Idles so the LiveData observers update the card: 1 uploaded of 4 gives 25%.
        AppHost.idle()
        assertEquals("25% completed (1 of 4)", outlets.requireView().findViewById<TextView>(R.id.tvPercentCompletion).text.toString())
        AppHost.screenshot(home, File("/tmp/outlets.png"))
        // Both counts are reset once checked.
        ImageUploadService.uploadedCountLiveData.value = 0
        ImageUploadService.totalCountLiveData.value = 0

        // Meanwhile a session of OUT101 was uploaded (status 3), and the server assigned a third outlet.
        val uid = java.util.UUID.randomUUID().toString()
        runBlocking {
            db.sessionDataDao.insert(SessionData(sessionUid = uid, sessionStartTime = System.currentTimeMillis() - 600_000,
                sessionEndTime = System.currentTimeMillis(), outletCode = "OUT101", visitDate = "", localTimeZone = "UTC",
                latitude = "0", longitude = "0", attributes = "{}"))
            // The finish call is recorded for the session before the session is set to status 3.
            UploadRepository().saveFinishCall(uid, "OUT101")
            db.sessionDataDao.updateIsUploaded(uid, 3)
        }
        synchronized(Backend::class.java) {
            // Adds outlet 103 to the first user's outlets on the backend; the app only sees it
            // after the refresh below.
            Backend.db().getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("outlets").add(103)
        }
        // Pull to refresh.
        val srl = outlets.requireView().findViewById<SwipeRefreshLayout>(R.id.srlOutlet)
        // The refresh listener is a private field of SwipeRefreshLayout. It is read by reflection
        // so the test can call onRefresh directly instead of simulating a swipe.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppHost.waitUntil("third outlet") { "Campus Cafe (OUT103)" in rows(outlets).keys }
        // The new outlet, with no sessions, shows 0.0 achieved of its 50.0.
        assertEquals("0.0 of 50.0 achieved", rows(outlets).getValue("Campus Cafe (OUT103)").findViewById<TextView>(R.id.tvAchievement).text.toString())
        // Group 0 of the expandable adapter is Corner Market; its fields are polled until the list
        // has merged in the local session's upload status and uid.
        val corner = outlets.outletLevelOutletExpandRVAdapter!!.getGroupData(0) as OutletData
        AppHost.waitUntil("synced with the local sessions") { corner.uploadStatus == 3 && corner.lastSessionUid == uid }

        // Tapping the score status asks for the metric result: not ready while the server has not scored the session.
        rows(outlets).getValue("Corner Market (OUT101)").findViewById<View>(R.id.tvScoreStatus).performClick()
        // The session stays at status 3 while the server has no score for it.
        AppHost.answerAlert(home, Language.getValue("scoreNotReady"))
        assertEquals(3, session(uid)!!.isUploaded)
        // Once scored, the session becomes processed and the list reloads.
        synchronized(Backend::class.java) {
            val sessions = Backend.db().getAsJsonArray("sessions")
            // Copies the first OUT101 server session under the new uid, so the server now holds a
            // scored session for it. The outlet is also renamed so the reload can be seen.
            sessions.add(sessions.map { it.asJsonObject }.first { it.get("outletCode").asString == "OUT101" }.deepCopy()
                .apply { add("sessionUid", JsonPrimitive(uid)) })
            Backend.db().getAsJsonArray("outlets")[0].asJsonObject.add("outletName", JsonPrimitive("Corner Market Plus"))
        }
        // Advances the main looper clock by two seconds, running any tasks posted with delays up
        // to then.
        shadowOf(home.mainLooper).idleFor(Duration.ofSeconds(2))
        rows(outlets).getValue("Corner Market (OUT101)").findViewById<View>(R.id.tvScoreStatus).performClick()
        // Status 4 marks the session as processed once the metric result has arrived.
        AppHost.waitUntil("metric result") { session(uid)?.isUploaded == 4 }
        AppHost.waitUntil("reloaded") { "Corner Market Plus (OUT101)" in rows(outlets).keys }
    }

    @Test
    fun rowClicksOpenScreensWithTheirOutletAndComingBackReloads() {
        val home = AppHost.signIn() as HomeActivity
        val outlets = AppHost.shown(home) as OutletsFragment
        AppHost.waitUntil("outlet rows") { rows(outlets).size == 2 }
        fun open(rowName: String, view: Int, expected: Class<out Fragment>): Fragment {
            // Looks up the shown list again on each call instead of reusing outlets from before
            // any navigation.
            val list = AppHost.shown(home) as OutletsFragment
            AppHost.waitUntil("rows") { rowName in rows(list).keys }
            rows(list).getValue(rowName).findViewById<View>(view).performClick()
            AppHost.waitUntil(expected.simpleName) { expected.isInstance(AppHost.shown(home)) }
            return AppHost.shown(home)!!
        }
        // Each target fragment gets the row's outlet as an OutletData parcelable under
        // OUTLET_DATA; if the argument is missing, !! throws.
        fun outletOf(f: Fragment) = f.requireArguments().getParcelable<OutletData>("OUTLET_DATA")!!.outletCode
        fun back() {
            // Uses the activity's back handling, then waits until the outlet list is shown again.
            home.onBackPressed()
            AppHost.waitUntil("back home") { AppHost.shown(home) is OutletsFragment }
        }
        assertEquals("OUT102", outletOf(open("Station Kiosk (OUT102)", R.id.tvOrder, OrderPlatformFragment::class.java)))
        back()
        assertEquals("OUT101", outletOf(open("Corner Market (OUT101)", R.id.tvAchievement, ResultReportFragment::class.java)))
        back()
        // The expand/collapse icon opens the scenes screen for its outlet.
        assertEquals("OUT102", outletOf(open("Station Kiosk (OUT102)", R.id.ivExpandCollapse, ScenesFragment::class.java)))
        // Coming back from the scenes reloads the outlets.
        synchronized(Backend::class.java) {
            Backend.db().getAsJsonArray("outlets")[1].asJsonObject.add("outletName", JsonPrimitive("Station Kiosk East"))
        }
        back()
        val list = AppHost.shown(home) as OutletsFragment
        AppHost.waitUntil("reloaded") { "Station Kiosk East (OUT102)" in rows(list).keys }
        // The list's score label opens the scoring screen.
        list.requireView().findViewById<View>(R.id.tvScore).performClick()
        AppHost.waitUntil("scoring data") { AppHost.shown(home) is ScoringDataFragmentFromLabel }
    }

    @Test
    fun openingTheListClosesYesterdaysOpenSessionOnly() {
        val first = AppHost.signIn()
        AppHost.waitUntil("outlet rows") { rows(AppHost.shown(first) as OutletsFragment).size == 2 }
        // One day is 24 × 60 × 60 × 1000 = 86_400_000 ms, so the first session starts on the
        // previous day.
        val yesterday = System.currentTimeMillis() - 86_400_000L
        val repo = UploadRepository()
        val (old, today) = runBlocking {
            // Yields the two new session uids: the old one for OUT102 and today's for OUT101.
            repo.saveSessionData("OUT102", yesterday) to repo.saveSessionData("OUT101", System.currentTimeMillis())
        }
        // Today's session already holds a scene.
        runBlocking {
            // The camera response passed in has an empty data array.
            repo.saveSceneData(today, "scene-1", System.currentTimeMillis(), "OUT101", "CL1001", "Visi cooler CL1001", 1, 1,
                CameraResponse().apply { data = arrayOf() }, "", 0, 1001)
        }
        // Opening the app again (signed in) the next day.
        val home = AppHost.launch()
        val outlets = AppHost.shown(home) as OutletsFragment
        AppHost.waitUntil("outlet rows") { rows(outlets).size == 2 }
        // An end time above 0 means the session was closed, while 0 means it is still open.
        AppHost.waitUntil("yesterday's session closed") { (session(old)?.sessionEndTime ?: 0) > 0 }
        // Closing the old session also stored a finish scene for it.
        assertTrue(runBlocking { db.sceneDataDao.getFinishScene(old) } != null)
        // Today's session keeps end time 0 and stays open.
        assertEquals(0L, session(today)!!.sessionEndTime)
    }
}
