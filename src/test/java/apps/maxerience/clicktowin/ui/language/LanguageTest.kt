/*
 * Walks a user through switching the app to Spanish. The language screen lists two choices, keeps
 * save disabled until the selection changes, and asks for confirmation before anything is written.
 * The test cancels once and checks that the backend's languageCode stays "en". It then confirms,
 * checks that the code becomes "es", and checks that a new HomeActivity instance comes back on the
 * outlets list with Spanish drawer titles.
 */
package apps.maxerience.clicktowin.ui.language

import android.app.Activity
import android.view.View
import android.widget.Spinner
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.language.view.LanguageFragment
import apps.maxerience.clicktowin.ui.outlets.view.OutletsFragment
import apps.maxerience.clicktowin.utils.Language
import backend.Backend
import com.google.android.material.navigation.NavigationView
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1000dp")
class LanguageTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    /**
     * After the change the app shows a different HomeActivity instance than the one signIn
     * returned, so the latest resumed instance is found through the lifecycle monitor.
     */
    private fun resumedHome(): Activity? =
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).lastOrNull { it is HomeActivity }

    @Test
    fun userSwitchesToSpanishAndHomeComesBackInSpanish() {
        val home = AppHost.signIn()
        AppHost.drawer(home, R.id.nav_language)
        AppHost.waitUntil("language") { AppHost.shown(home) is LanguageFragment }
        val view = AppHost.shown(home)!!.requireView()
        val spinner = view.findViewById<Spinner>(R.id.spLanguage)
        val save = view.findViewById<View>(R.id.btnSave)
        assertEquals(listOf("English", "Español"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() })
        assertEquals(0, spinner.selectedItemPosition)
        AppHost.idle()
        // Save stays disabled while the spinner still holds the current language at position 0.
        assertFalse(save.isEnabled)
        AppHost.screenshot(home, File("/tmp/language.png"))
        spinner.setSelection(1)
        AppHost.idle()
        save.performClick()
        // Cancel first: nothing is sent.
        AppHost.answerAlert(home, Language.getValue("languageChangeConfirmation"), R.id.btnCancel)
        assertEquals("en", synchronized(Backend::class.java) { Backend.db().getAsJsonArray("users")[0].asJsonObject.get("languageCode").asString })
        // Moves the main looper's clock forward 1100 ms before save is tapped again, running any
        // main-thread work the first tap posted with a delay.
        org.robolectric.Shadows.shadowOf(home.mainLooper).idleFor(java.time.Duration.ofMillis(1100))
        save.performClick()
        AppHost.answerAlert(home, Language.getValue("languageChangeConfirmation"))
        // Two alerts come in turn: first the confirmation, then the success message. Each is
        // answered without naming a button.
        AppHost.answerAlert(home, Language.getValue("changeLanguageSuccess"))
        assertEquals("es", synchronized(Backend::class.java) { Backend.db().getAsJsonArray("users")[0].asJsonObject.get("languageCode").asString })
        // The recreated activity must be a different instance from the original and back on the
        // outlets list before its menu is read.
        AppHost.waitUntil("recreated home") { resumedHome().let { it != null && it !== home && AppHost.shown(it) is OutletsFragment } }
        val again = resumedHome()!!
        val menu = again.findViewById<NavigationView>(R.id.navView).menu
        assertEquals(listOf("Inicio", "Cambiar idioma"), listOf(menu.findItem(R.id.nav_home).title.toString(), menu.findItem(R.id.nav_language).title.toString()))
        AppHost.screenshot(again, File("/tmp/language-es.png"))
    }
}
