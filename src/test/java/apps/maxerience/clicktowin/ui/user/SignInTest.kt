package apps.maxerience.clicktowin.ui.user

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.ui.home.HomeActivity
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    @Test
    fun signInStoresSessionAndOpensHome() {
        val home = AppHost.signIn()
        assertTrue(home is HomeActivity)
        assertTrue(File(AppHost.app.filesDir, "localization/localization.json").exists())
        assertEquals(1, App.instance!!.loginUserId)
    }
}
