package apps.maxerience.clicktowin.ui.report

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultReportTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    private fun outletRow(home: Activity, pos: Int): View {
        val rv = AppHost.shown(home)!!.requireView().findViewById<RecyclerView>(R.id.rvOutlets)
        AppHost.waitUntil("outlets") { (rv.adapter?.itemCount ?: 0) > pos }
        AppHost.idle()
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test
    fun achievementOpensOutletReport() {
        val home = AppHost.signIn()
        assertTrue(AppHost.shown(home) is OutletsFragment)
        outletRow(home, 1).findViewById<View>(R.id.tvAchievement).performClick()
        AppHost.waitUntil("report") { AppHost.shown(home) is ResultReportFragment }
        val url = shadowOf(AppHost.shown(home)!!.requireView().findViewById<WebView>(R.id.webViewTC)).lastLoadedUrl
        println("report url: $url")
        assertTrue(url.contains("ClickToWinReport?locationid=102&&authToken="))
        assertTrue(url.contains("&&languageCode=en&&timeZone="))
        val c = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, c.responseCode)
        val page = c.inputStream.reader().readText()
        assertTrue(page, page.contains("Station Kiosk (OUT102)"))
        AppHost.screenshot(home, File("/tmp/JD-report.png"))
    }
}
