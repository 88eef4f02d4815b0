/*
 * Robolectric tests of the toolbar reward entry. With the reward platform feature on, tapping the
 * entry opens the rewards WebView; its URL carries the user id and an encrypted token, and the
 * page served at that URL names the signed-in user. With the feature set to false before sign-in,
 * the entry is hidden.
 */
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
import java.net.URLDecoder
import java.util.Base64
import backend.Backend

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
        // Idles so the toolbar reflects the features loaded at sign-in before its visibility is
        // read.
        AppHost.idle()
        val reward = home.findViewById<View>(R.id.tvReward)
        assertEquals(View.VISIBLE, reward.visibility)
        reward.performClick()
        AppHost.waitUntil("rewards") { AppHost.shown(home) is RewardsFragment }
        val web = AppHost.shown(home)!!.requireView().findViewById<WebView>(R.id.webViewTC)
        val url = shadowOf(web).lastLoadedUrl
        // The URL starts from the backend's base URL, so the page can be fetched from the backend
        // below.
        assertTrue(url, url.startsWith(Backend.baseUrl() + "ClickToWinRewards?userId=1&token="))
        // the token is the RSA (1024-bit key) encryption of "<rewardToken>:<UTC time>", in Base64
        val token = URLDecoder.decode(url.substringAfter("&token="), "UTF-8")
        // 128 bytes is 1024 bits, the length of one block encrypted with a key of that size.
        assertEquals(128, Base64.getDecoder().decode(token).size)
        val c = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, c.responseCode)
        // The served page must name the signed-in user, showing that the backend accepted the
        // token.
        assertTrue(c.inputStream.reader().readText().contains("Olivia Owner"))
        AppHost.screenshot(home, File("/tmp/rewards.png"))
    }

    @Test
    fun noRewardPlatformNoToolbarReward() {
        // The feature is turned off before sign-in, so the home screen is built without it.
        synchronized(Backend::class.java) { Backend.db().getAsJsonObject("features").addProperty("hasRewardPlatfrom", false) }
        val home = AppHost.signIn()
        AppHost.idle()
        assertEquals(View.GONE, home.findViewById<View>(R.id.tvReward).visibility)
    }
}
