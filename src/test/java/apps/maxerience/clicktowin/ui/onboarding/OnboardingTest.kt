/*
 * Covers adding an employee to an outlet from the owner's onboarding screen, and the limits around
 * it. openOnboarding signs in, waits for at least two outlet rows (the onboarding spinner lists
 * those outlets) and opens the screen from the drawer. add fills both e-mail fields and the
 * outlet, saves, answers the expected alert and lets two seconds of main-looper time pass. Results
 * are checked in the backend's users data. The tests then log out and carry on, either as the
 * invited address or as an existing employee.
 */
package apps.maxerience.clicktowin.ui.onboarding

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.extension.doLogout
import apps.maxerience.clicktowin.ui.outlets.view.OutletsFragment
import apps.maxerience.clicktowin.ui.user.profile.view.ProfileFragment
import apps.maxerience.clicktowin.ui.user.signup.view.SignUpStep1Fragment
import apps.maxerience.clicktowin.ui.user.signup.view.SignUpStep2Fragment
import apps.maxerience.clicktowin.ui.userOnBoarding.view.UserOnBoardingFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1000dp")
class OnboardingTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    /**
     * Returns a copy of the backend user with that e-mail, or null; deepCopy keeps later backend
     * changes out of the returned object.
     */
    private fun user(email: String) = synchronized(Backend::class.java) {
        Backend.db().getAsJsonArray("users").map { it.asJsonObject }.firstOrNull { it.get("email").asString == email }?.deepCopy()
    }

    /** Signs in, waits for the outlets (the onboarding screen lists them) and opens "Add employee". */
    private fun openOnboarding(): Pair<android.app.Activity, View> {
        val home = AppHost.signIn()
        AppHost.waitUntil("outlets") {
            ((AppHost.shown(home) as OutletsFragment).requireView().findViewById<RecyclerView>(R.id.rvOutlets).adapter?.itemCount ?: 0) >= 2
        }
        AppHost.drawer(home, R.id.nav_onboarding)
        AppHost.waitUntil("onboarding") { AppHost.shown(home) is UserOnBoardingFragment }
        // Returns the activity with the onboarding view, which the add calls fill in.
        return home to AppHost.shown(home)!!.requireView()
    }

    private fun add(home: android.app.Activity, view: View, email: String, again: String, outlet: Int, answer: String) {
        view.findViewById<EditText>(R.id.etEmail).setText(email)
        view.findViewById<EditText>(R.id.etConfEmail).setText(again)
        view.findViewById<Spinner>(R.id.spOutlets).setSelection(outlet)
        view.findViewById<View>(R.id.btnSave).performClick()
        // The expected alert text is passed in, so each call states which response the save should
        // produce.
        AppHost.answerAlert(home, answer)
        // Two seconds of main-looper time let the save's result settle before the next call.
        AppHost.app.mainLooper.let { shadowOf(it).idleFor(java.time.Duration.ofSeconds(2)) }
    }

    @Test
    fun ownerAddsAnEmployeeWhoCanThenSignUp() {
        val (home, view) = openOnboarding()
        val spinner = view.findViewById<Spinner>(R.id.spOutlets)
        assertEquals(listOf("Corner Market", "Station Kiosk"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() })
        AppHost.screenshot(home, File("/tmp/onboarding.png"))
        // The confirmation differs by one letter, so the confirmEmailSame message is expected.
        add(home, view, "new.hire@example.com", "new.hire@example.co", 1, Language.getValue("confirmEmailSame"))
        add(home, view, "new.hire@example.com", "new.hire@example.com", 1, Language.getValue("msgUserOnBoardSuccess"))
        // A successful add clears the e-mail field.
        assertEquals("", view.findViewById<EditText>(R.id.etEmail).text.toString())
        // Spinner position 1 corresponds to outlet 102 in the backend.
        assertEquals(102, user("new.hire@example.com")!!.getAsJsonArray("outlets")[0].asInt)

        // The invited e-mail signs up.
        (home as BaseActivity<*>).doLogout()
        // Logout starts the sign-in activity, which AppHost.next then takes.
        AppHost.waitUntil("sign-in screen") { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        val single = AppHost.next()
        AppHost.shown(single)!!.requireView().findViewById<View>(R.id.tvSignUp).performClick()
        AppHost.idle()
        val step1 = AppHost.shown(single) as SignUpStep1Fragment
        step1.requireView().findViewById<EditText>(R.id.etEmail).setText("new.hire@example.com")
        step1.requireView().findViewById<View>(R.id.btnNext).performClick()
        AppHost.waitUntil("sign-up step 2") { AppHost.shown(single) is SignUpStep2Fragment }
    }

    @Test
    fun refusalsOfTheServerAreShownAndOnlyOwnersMayAddOrChangeEmail() {
        val (home, view) = openOnboarding()
        // An address with nothing after "example" gets the wrongEmail message.
        add(home, view, "staff@example", "staff@example", 0, Language.getValue("wrongEmail"))
        // Already on Corner Market (code 1806): the app's own text; other refusals show the server's message.
        add(home, view, "staff@example.com", "staff@example.com", 0, Language.getValue("userAlreadyRegistered"))
        // Adding the same user to position 1 is refused with the server's own text, so the user
        // stays on outlet 101 only.
        add(home, view, "staff@example.com", "staff@example.com", 1, "An employee can not be added to more than one outlet")
        assertEquals(listOf(101), user("staff@example.com")!!.getAsJsonArray("outlets").map { it.asInt })

        (home as BaseActivity<*>).doLogout()
        AppHost.waitUntil("sign-in screen") { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        // Signs in from the activity that logout opened, this time as the existing employee.
        val staffHome = AppHost.signIn("staff@example.com", "Staff@123", from = AppHost.next())
        // The drawer hides the onboarding entry for an employee.
        assertFalse(staffHome.findViewById<NavigationView>(R.id.navView).menu.findItem(R.id.nav_onboarding).isVisible)
        // Nor may an employee change the e-mail: the profile shows no toolbar item for it.
        AppHost.drawer(staffHome, R.id.nav_profile)
        AppHost.waitUntil("profile") { AppHost.shown(staffHome) is ProfileFragment }
        assertEquals(View.GONE, staffHome.findViewById<View>(R.id.tvChangeEmail).visibility)
    }
}
