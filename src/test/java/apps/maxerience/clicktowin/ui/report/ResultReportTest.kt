/*
 * Robolectric test of the outlet report page. Clicking an outlet's achievement, or the detailed
 * report on its scenes screen, opens a WebView whose URL carries the outlet's location id, the
 * saved auth token, the language and the time zone. reportPage waits for the report fragment,
 * reads the URL the WebView last loaded through its Robolectric shadow, fetches that URL over HTTP
 * and checks that the page names the outlet. outletRow waits until the list's adapter has a row at
 * the position, then idles before taking the row's view holder.
 */
package apps.maxerience.clicktowin.ui.report

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.utils.getStringPref
import apps.maxerience.clicktowin.ui.outlets.view.ScenesFragment
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.ui.outlets.view.OutletsFragment
import apps.maxerience.clicktowin.ui.outlets.view.ResultReportFragment
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultReportTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    /**
     * Reads the auth token saved in preferences, or an empty string when none is stored.
     */
    private fun token() = App.instance!!.preference!!.getStringPref("auth_token", "")

    private fun outletRow(home: Activity, pos: Int): View {
        val rv = AppHost.shown(home)!!.requireView().findViewById<RecyclerView>(R.id.rvOutlets)
        // itemCount must exceed pos, so pos 1 needs at least 2 rows; a missing adapter counts as 0
        // rows.
        AppHost.waitUntil("outlets") { (rv.adapter?.itemCount ?: 0) > pos }
        AppHost.idle()
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, hence the
        // idle before it.
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The URL the report's WebView loaded, after checking the stand-in serves that page for [outlet]. */
    private fun reportPage(home: Activity, outlet: String): String {
        AppHost.waitUntil("report") { AppHost.shown(home) is ResultReportFragment }
        // The shadow holds the URL last passed to the WebView for loading.
        val url = shadowOf(AppHost.shown(home)!!.requireView().findViewById<WebView>(R.id.webViewTC)).lastLoadedUrl
        val c = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, c.responseCode)
        val page = c.inputStream.reader().readText()
        // The page text is used as the failure message, so a mismatch shows what was served.
        assertTrue(page, page.contains(outlet))
        return url
    }

    @Test
    fun achievementAndDetailedReportOpenOutletReport() {
        val home = AppHost.signIn()
        assertTrue(AppHost.shown(home) is OutletsFragment)
        // an outlet's achievement
        outletRow(home, 1).findViewById<View>(R.id.tvAchievement).performClick()
        val url = reportPage(home, "Station Kiosk (OUT102)")
        // The double ampersands are part of the expected URL, and the time zone is the JVM
        // default's id.
        assertTrue(url, url.contains("/ClickToWinReport?locationid=102&&authToken=${token()}&&languageCode=en&&timeZone=${TimeZone.getDefault().id}"))
        AppHost.screenshot(home, File("/tmp/report.png"))
        // back leaves the page for the outlets, then the scenes' detailed report of the other outlet
        (home as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
        AppHost.waitUntil("outlets again") { AppHost.shown(home) is OutletsFragment }
        outletRow(home, 0).findViewById<View>(R.id.ivExpandCollapse).performClick()
        AppHost.waitUntil("scenes") { AppHost.shown(home) is ScenesFragment }
        AppHost.idle()
        // The scenes screen's detailed report opens the same report fragment, here for Corner
        // Market.
        AppHost.shown(home)!!.requireView().findViewById<View>(R.id.tvDetailedReport).performClick()
        assertTrue(reportPage(home, "Corner Market (OUT101)").contains("ClickToWinReport?locationid=101&&"))
    }
}
