package apps.maxerience.clicktowin.ui.user

import android.Manifest
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.user.login.view.LoginFragment
import com.google.android.material.textfield.TextInputEditText
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @Test
    fun signInOpensHome() {
        val single = AppHost.launch()
        val login = AppHost.shown(single) as LoginFragment
        login.requireView().findViewById<TextInputEditText>(R.id.etEmail).setText("owner@example.com")
        login.requireView().findViewById<TextInputEditText>(R.id.etPassword).setText("Owner@123")
        login.requireView().findViewById<android.view.View>(R.id.btnLogin).performClick()
        AppHost.waitUntil("home") { shadowOf(AppHost.app).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
        assertTrue(File(AppHost.app.filesDir, "localization/localization.json").exists())
        assertEquals(1, apps.maxerience.clicktowin.App.instance!!.loginUserId)
        val home = AppHost.next()
        AppHost.screenshot(home, File("target/home.png"))
    }
}
