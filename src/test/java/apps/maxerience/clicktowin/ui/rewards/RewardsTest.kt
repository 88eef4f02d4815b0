package apps.maxerience.clicktowin.ui.rewards

import android.view.View
import android.webkit.WebView
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.ui.rewards.view.RewardsFragment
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
class RewardsTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    @Test
    fun toolbarRewardLoadsRewardPageWithEncryptedToken() {
        val home = AppHost.signIn()
        AppHost.idle()
        val reward = home.findViewById<View>(R.id.tvReward)
        assertEquals(View.VISIBLE, reward.visibility)
        reward.performClick()
        AppHost.waitUntil("rewards") { AppHost.shown(home) is RewardsFragment }
        val web = AppHost.shown(home)!!.requireView().findViewById<WebView>(R.id.webViewTC)
        val url = shadowOf(web).lastLoadedUrl
        println("rewards url: $url")
        assertTrue(url.contains("ClickToWinRewards?userId=1&token="))
        val c = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, c.responseCode)
        assertTrue(c.inputStream.reader().readText().contains("Olivia Owner"))
        AppHost.screenshot(home, File("/tmp/JD-rewards.png"))
    }
}
