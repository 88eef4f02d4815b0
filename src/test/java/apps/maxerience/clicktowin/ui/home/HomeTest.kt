/*
 * Checks that a notification intent delivered to the already running HomeActivity switches it from
 * another drawer screen to the notification list. The test signs in, opens the profile from the
 * drawer and waits for it, then hands the intent to the existing instance instead of starting a
 * new one.
 */
package apps.maxerience.clicktowin.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.ui.notification.view.NotificationMessageFragment
import apps.maxerience.clicktowin.ui.user.profile.view.ProfileFragment
import host.AppHost
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    @Test
    fun notificationTappedWhileOnAnotherScreenOpensTheList() {
        val home = AppHost.signIn()
        AppHost.drawer(home, R.id.nav_profile)
        // Waiting for the profile first proves the list is reached by leaving a different screen.
        AppHost.waitUntil("profile") { AppHost.shown(home) is ProfileFragment }
        // A tapped message notification (type 12) reaches the running HomeActivity through onNewIntent.
        val intent = Intent(home, HomeActivity::class.java)
            .putExtra("notification_data", Bundle().apply { putInt("notification_type", 12) })
        // Calling onNewIntent on the same instance, not startActivity, is what exercises the path
        // for an activity that is already running.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, intent)
        AppHost.waitUntil("notifications") { AppHost.shown(home) is NotificationMessageFragment }
    }
}
