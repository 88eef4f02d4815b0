/*
 * Signs a stored user in, launches the app from its start and checks that it lands on
 * HomeActivity, the same activity the App reports as current.
 */
package apps.maxerience.clicktowin.ui

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.ui.home.HomeActivity
import host.AppHost
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start's signed-in route (StartTest covers the signed-out one). */
@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {
    @Test
    fun storedUserStartsAtHome() {
        AppHost.startBackend()
        AppHost.grantPermissions()
        AppHost.signIn("staff@example.com", "Staff@123")
        val shown = AppHost.launch()
        assertTrue(shown is HomeActivity)
        assertSame(shown, App.instance!!.getCurrentActivity())
    }
}
