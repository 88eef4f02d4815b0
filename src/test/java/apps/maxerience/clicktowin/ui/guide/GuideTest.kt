/*
 * Checks how the guide menu item follows the backend's feature flags: by default it plays the
 * guide in the app, with isVideoLink alone it opens a browser, and with both flags off it is
 * hidden. features writes both flags on the server under the Backend lock. The second test changes
 * them and signs in again before checking, so the item reflects the flags read at that later
 * sign-in. baseUrl comes from startBackend and builds the expected media address.
 */
package apps.maxerience.clicktowin.ui.guide

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.media3.ui.PlayerView
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.extension.doLogout
import apps.maxerience.clicktowin.ui.outlets.view.OutletsFragment
import backend.Backend
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonPrimitive
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1000dp")
class GuideTest {
    /**
     * Set in setUp from the running backend, so the expected URI matches whatever address it
     * serves from.
     */
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        baseUrl = AppHost.startBackend()
        AppHost.grantPermissions()
    }

    private fun features(isVideo: Boolean, isVideoLink: Boolean) = synchronized(Backend::class.java) {
        // Both flags are written together, so no combination is left over from an earlier call.
        Backend.db().getAsJsonObject("features").apply {
            add("isVideo", JsonPrimitive(isVideo))
            add("isVideoLink", JsonPrimitive(isVideoLink))
        }
    }

    /**
     * Looks the item up in the drawer's menu; visibility is checked there rather than on screen.
     */
    private fun guideItem(home: android.app.Activity) = home.findViewById<NavigationView>(R.id.navView).menu.findItem(R.id.nav_guide)

    @Test
    fun guideVideoPlaysTheStoredUrlInTheApp() {
        val home = AppHost.signIn()
        assertTrue(guideItem(home).isVisible)
        AppHost.drawer(home, R.id.nav_guide)
        // Waits for the fragment to be resumed as well, since its player is read next.
        AppHost.waitUntil("video screen") { AppHost.shown(home) is VideoPlayFragment && AppHost.shown(home)!!.isResumed }
        val player = AppHost.shown(home)!!.requireView().findViewById<PlayerView>(R.id.video_view).player!!
        // The player's item is the stored guide path on the backend's address.
        assertEquals(baseUrl + "guide/guide.mpd", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // While the video plays, the drawer is locked closed and the action bar is hidden.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, home.findViewById<DrawerLayout>(R.id.drawerLayout).getDrawerLockMode(GravityCompat.START))
        assertFalse((home as AppCompatActivity).supportActionBar!!.isShowing)
        // Close goes back to the outlets.
        AppHost.shown(home)!!.requireView().findViewById<View>(R.id.ivClose).performClick()
        AppHost.waitUntil("home") { AppHost.shown(home) is OutletsFragment }
    }

    @Test
    fun videoLinkOpensTheBrowserAndNoFlagHidesTheGuide() {
        features(isVideo = false, isVideoLink = true)
        val home = AppHost.signIn()
        assertTrue(guideItem(home).isVisible)
        AppHost.drawer(home, R.id.nav_guide)
        // With only the link flag set, the item starts a VIEW intent instead of opening a screen.
        AppHost.waitUntil("browser") { shadowOf(AppHost.app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // nextStartedActivity also consumes the intent, so the later wait for the sign-in activity
        // is not confused by it.
        assertEquals(baseUrl + "guide/guide.mpd", shadowOf(AppHost.app).nextStartedActivity.dataString)
        // The app itself stays on the outlets.
        assertTrue(AppHost.shown(home) is OutletsFragment)

        features(isVideo = false, isVideoLink = false)
        (home as BaseActivity<*>).doLogout()
        AppHost.waitUntil("sign-in screen") { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        val again = AppHost.signIn(from = AppHost.next())
        // With both flags off at this sign-in, the guide item is hidden.
        assertFalse(guideItem(again).isVisible)
    }
}
