/*
 * Drives the version check through two launches: a newer latest version gives an optional alert
 * that can be cancelled while the user stays signed in, and a raised minimum gives a forced alert
 * that Back keeps open and whose confirmation signs out to the sign-in activity and then opens the
 * download link.
 */
package apps.maxerience.clicktowin.ui.versionCheck

import android.content.Intent
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.ui.SingleActivity
import apps.maxerience.clicktowin.ui.home.HomeActivity
import backend.Backend
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    /**
     * Locks Backend's class, as the backend's request handler does, so this edit cannot race a
     * request being served.
     */
    private fun version(key: String, value: String) =
        synchronized(Backend::class.java) { Backend.db().getAsJsonObject("version").addProperty(key, value) }

    @Test
    fun optionalUpdateAsksForcedUpdateLogsOutToTheDownload() {
        version("latest", "1.6.0")
        val home = AppHost.signIn()
        AppHost.answerAlert(home, "A new version of ClickToWin is available.", R.id.btnCancel)
        assertFalse(home.isFinishing)
        assertEquals(1, App.instance!!.loginUserId)

        // With the minimum also at 1.6.0, the same app version now falls below it, so the backend
        // answers with the forced case.
        version("minimum", "1.6.0")
        val again = AppHost.launch()
        assertTrue(again is HomeActivity)
        // Back leaves the forced update showing
        AppHost.waitUntil("forced update") { AppHost.alert(again) != null }
        AppHost.alert(again)!!.dialog!!.onBackPressed()
        AppHost.answerAlert(again, "This version is no longer supported. Please update ClickToWin.")
        AppHost.waitUntil("sign-in") { shadowOf(AppHost.app).peekNextStartedActivity()?.component?.className == SingleActivity::class.java.name }
        assertEquals(0, App.instance!!.loginUserId)
        AppHost.next()
        val download = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals(Backend.baseUrl() + "download/clicktowin.apk", download.dataString)
    }
}
