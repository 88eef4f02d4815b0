/*
 * Robolectric tests of the scoring screen. Each test starts the local backend, grants permissions
 * and appends two finished Corner Market sessions to the backend's JSON store in setUp. It then
 * signs in, opens the scoring list and reads the rendered text back from the views. The session
 * helper records each session's end time in ends, in call order, so the dates shown can be checked
 * against it. The texts helper collects the text of matching TextViews in a view tree, and
 * scoringList waits until the list's adapter reports the expected row count before returning the
 * list.
 */
package apps.maxerience.clicktowin.ui.outletScore

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.ui.outlets.view.OutletsFragment
import backend.Backend
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScoringDataTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
        // two finished sessions of Corner Market (100 points, 5 products) in this period, next to the seed's one of the last period (60)
        session(2, listOf("CC330", "FAN330"), 40.0)
        session(1, listOf("CC330", "CCZ330", "FAN330", "SPR500"), 80.0)
    }

    /**
     * End times of the sessions added by session(): index 0 is the first call (two minutes ago)
     * and index 1 is the second (one minute ago).
     */
    private val ends = ArrayList<Long>()

    /**
     * Holds the Backend class lock while editing Backend.db(), as every other direct edit of the
     * backend store in these tests does.
     */
    private fun session(minutesAgo: Int, found: List<String>, score: Double) = synchronized(Backend::class.java) {
        // Truncates to whole seconds so the screen's seconds-precision date matches the test's
        // own. For example, now = 1_000_123_456 ms with minutesAgo 2 gives 1_000_003_456, and
        // /1000*1000 turns that into 1_000_003_000.
        val end = (System.currentTimeMillis() - minutesAgo * 60_000L) / 1000 * 1000
        ends.add(end)
        Backend.db().getAsJsonArray("sessions").add(JsonObject().apply {
            addProperty("sessionUid", UUID.randomUUID().toString()); addProperty("outletCode", "OUT101"); addProperty("userId", 1)
            // The start is five minutes (300_000 ms) before the end, the scenes array stays empty,
            // and the session is marked finished.
            addProperty("sessionStartTime", end - 300_000); addProperty("sessionEndTime", end); add("scenes", JsonArray()); addProperty("finished", true)
            // Both score fields carry the same value, for example 80.0 for the second session.
            add("found", JsonArray().apply { found.forEach { add(it) } }); addProperty("score", score); addProperty("scorePercent", score)
        })
    }

    private fun texts(v: View, id: Int): List<String> {
        val out = ArrayList<String>()
        // Recursive depth-first walk: a matching TextView is added before its children are
        // visited, so the list follows view-tree order.
        fun walk(x: View) {
            if (x.id == id && x is TextView) out.add(x.text.toString())
            if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v)
        return out
    }

    private fun scoringList(home: Activity, rows: Int): RecyclerView {
        AppHost.waitUntil("scoring list") {
            // The fragment, view, list and adapter may each still be null while the screen builds;
            // the null-safe chain keeps the condition false until the count equals rows.
            AppHost.shown(home)?.view?.findViewById<RecyclerView>(R.id.rvScoring)?.adapter?.itemCount == rows
        }
        AppHost.idle()
        // Looks the list up again after idling instead of reusing the one seen during the wait.
        return AppHost.shown(home)!!.requireView().findViewById(R.id.rvScoring)
    }

    @Test
    fun levelTwoShowsPeriodsSubPeriodsAndDiscount() {
        val home = AppHost.signIn()
        AppHost.drawer(home, R.id.nav_scoring)
        assertEquals(ScoringDataFragment::class.java, AppHost.shown(home)!!.javaClass)
        // two outlets, the first opened on its period card
        val rv = scoringList(home, 3)
        assertEquals(listOf("Corner Market (OUT101)", "Station Kiosk (OUT102)"), texts(rv, R.id.tvOutletName))
        // Adapter position 1 is the opened card under Corner Market, the third row next to the two
        // outlet rows.
        val child = rv.findViewHolderForAdapterPosition(1)!!.itemView
        // this period: the best of the two sessions, in the current of two sub-periods; the last period: the seed's 60
        assertEquals("80.00", child.findViewById<TextView>(R.id.tvScore).text.toString())
        val subPeriods = child.findViewById<RecyclerView>(R.id.rvSubPeriods)
        assertEquals(2, subPeriods.childCount)
        // Sorted, so the order of the two sub-period cards does not matter; the sub-period without
        // a session shows 0.00.
        assertEquals(listOf("0.00", "80.00"), texts(subPeriods, R.id.tvScore).sorted())
        assertEquals("60.00", child.findViewById<TextView>(R.id.tvLastScore).text.toString())
        AppHost.screenshot(home, File("/tmp/scoring2.png"))
        // the last period's score earns the discount of its range
        child.findViewById<View>(R.id.tvDiscountText).performClick()
        // The last period's 60 falls inside 41 to 90, so the alert names that range's discount.
        AppHost.answerAlert(home, "Score 41 to 90: 3 discount")
    }

    @Test
    fun levelOneFromScoreLabelListsSessions() {
        // The calculation level is set to 1 before sign-in; under it the screen lists sessions
        // instead of period cards.
        synchronized(Backend::class.java) { Backend.db().getAsJsonObject("features").addProperty("resultCalculationLevel", 1) }
        val home = AppHost.signIn()
        val outlets = AppHost.shown(home) as OutletsFragment
        // Here the scoring screen is reached from the outlet list's score label rather than from
        // the drawer.
        outlets.requireView().findViewById<View>(R.id.tvScore).performClick()
        AppHost.waitUntil("scoring from label") { AppHost.shown(home) is ScoringDataFragmentFromLabel }
        val rv = scoringList(home, 3)
        assertEquals(listOf("Corner Market (OUT101)", "Station Kiosk (OUT102)"), texts(rv, R.id.tvOutletName))
        // Corner Market's sessions, latest first: the two of this period, then the seed's one of the last
        val sessions = rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rvDateTime)
        // Scores appear with one decimal here, unlike the two-decimal cards of level two.
        assertEquals(listOf("80.0", "40.0", "60.0"), texts(sessions, R.id.tvScore))
        val format = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH)
        // ends[1] is the later session (one minute ago), so it comes first. Only two rows are
        // compared because this test does not record the seed session's time.
        assertEquals(listOf(format.format(Date(ends[1])), format.format(Date(ends[0]))), texts(sessions, R.id.tvDateTime).take(2))
        // The second row, the 40.0 session, must be drawn in this colour.
        assertEquals(Color.parseColor("#E53935"), sessions.getChildAt(1).findViewById<TextView>(R.id.tvScore).currentTextColor)
        AppHost.screenshot(home, File("/tmp/scoring1.png"))
    }
}
