package apps.maxerience.clicktowin.ui.outletScore

import android.app.Activity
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

    private fun session(minutesAgo: Int, found: List<String>, score: Double) = synchronized(Backend::class.java) {
        val end = System.currentTimeMillis() - minutesAgo * 60_000L
        Backend.db().getAsJsonArray("sessions").add(JsonObject().apply {
            addProperty("sessionUid", UUID.randomUUID().toString()); addProperty("outletCode", "OUT101"); addProperty("userId", 1)
            addProperty("sessionStartTime", end - 300_000); addProperty("sessionEndTime", end); add("scenes", JsonArray()); addProperty("finished", true)
            add("found", JsonArray().apply { found.forEach { add(it) } }); addProperty("score", score); addProperty("scorePercent", score)
        })
    }

    private fun texts(v: View, id: Int): List<String> {
        val out = ArrayList<String>()
        fun walk(x: View) {
            if (x.id == id && x is TextView) out.add(x.text.toString())
            if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v)
        return out
    }

    private fun scoringList(home: Activity, rows: Int): RecyclerView {
        AppHost.waitUntil("scoring list") {
            AppHost.shown(home)?.view?.findViewById<RecyclerView>(R.id.rvScoring)?.adapter?.itemCount == rows
        }
        AppHost.idle()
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
        val child = rv.findViewHolderForAdapterPosition(1)!!.itemView
        println("current ${texts(child, R.id.tvScore)} last ${texts(child, R.id.tvLastScore)} sub ${texts(child, R.id.tvSubPeriod)}")
        AppHost.screenshot(home, File("/tmp/JD-scoring2.png"))
        child.findViewById<View>(R.id.tvDiscountText).performClick()
        AppHost.answerAlert(home, "Score 41 to 90: 3 discount")
    }

    @Test
    fun levelOneFromScoreLabelListsSessions() {
        synchronized(Backend::class.java) { Backend.db().getAsJsonObject("features").addProperty("resultCalculationLevel", 1) }
        val home = AppHost.signIn()
        val outlets = AppHost.shown(home) as OutletsFragment
        outlets.requireView().findViewById<View>(R.id.tvScore).performClick()
        AppHost.waitUntil("scoring from label") { AppHost.shown(home) is ScoringDataFragmentFromLabel }
        val rv = scoringList(home, 3)
        val rows = texts(rv.findViewHolderForAdapterPosition(1)!!.itemView, R.id.tvScore)
        println("sessions ${texts(rv.findViewHolderForAdapterPosition(1)!!.itemView, R.id.tvDateTime)} $rows")
        AppHost.screenshot(home, File("/tmp/JD-scoring1.png"))
        assertEquals(3, rows.size)
    }
}
