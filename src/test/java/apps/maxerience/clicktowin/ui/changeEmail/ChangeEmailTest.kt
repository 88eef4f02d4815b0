/*
 * Follows the owner through changing their e-mail and completing the profile update that the next
 * sign-in requires. The local helpers confirm and fill enter values, press the screen's button and
 * expect the alert whose text is the Language value for the given key. So each call checks one
 * validation rule, in the order the screen applies them. owner() reads the owner's record from the
 * backend, so asserts check what the server stored rather than what the screen shows. The update
 * view is fetched again after the terms screen because returning there gives the fragment a new
 * view.
 */
package apps.maxerience.clicktowin.ui.changeEmail

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.extension.doLogout
import apps.maxerience.clicktowin.ui.changeEmail.view.ChangeEmailFragment
import apps.maxerience.clicktowin.ui.changeEmail.view.ProfileUpdateFragment
import apps.maxerience.clicktowin.ui.outlets.view.OutletsFragment
import apps.maxerience.clicktowin.ui.user.profile.view.ProfileFragment
import apps.maxerience.clicktowin.ui.user.signup.view.TermsAndConditionFragment
import apps.maxerience.clicktowin.utils.Language
import backend.Backend
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class ChangeEmailTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    /**
     * The owner is the first user on the server; deepCopy, taken under the lock, returns a
     * snapshot that later backend writes do not change.
     */
    private fun owner() = synchronized(Backend::class.java) { Backend.db().getAsJsonArray("users")[0].asJsonObject.deepCopy() }

    @Test
    fun ownerChangesEmailThenCompletesProfileOnNextSignIn() {
        val home = AppHost.signIn()
        AppHost.drawer(home, R.id.nav_profile)
        AppHost.waitUntil("profile") { AppHost.shown(home) is ProfileFragment }
        val toolbarItem = home.findViewById<TextView>(R.id.tvChangeEmail)
        // The change-e-mail entry is shown in the toolbar while the profile is open.
        assertEquals(View.VISIBLE, toolbarItem.visibility)
        toolbarItem.performClick()
        AppHost.waitUntil("change e-mail") { AppHost.shown(home) is ChangeEmailFragment }
        val change = AppHost.shown(home)!!.requireView()
        AppHost.screenshot(home, File("/tmp/change-email.png"))
        // Each call expects exactly one alert, so any check that passed when it should have failed
        // makes the answer step fail.
        fun confirm(email: String, again: String, password: String, key: String) {
            change.findViewById<EditText>(R.id.etNewEmail).setText(email)
            change.findViewById<EditText>(R.id.etReinsertEmail).setText(again)
            change.findViewById<EditText>(R.id.etPassword).setText(password)
            change.findViewById<View>(R.id.btnConfirm).performClick()
            AppHost.answerAlert(home, Language.getValue(key))
        }
        // An address with no top-level domain is rejected as malformed.
        confirm("olivia.new@example", "olivia.new@example", "Owner@123", "wrongEmail")
        confirm("olivia.new@example.com", "olivia.new@example.org", "Owner@123", "emailMisMatch")
        // The two addresses differ only in case and the alert is about the missing password, so
        // the match ignores case.
        confirm("olivia.new@example.com", "Olivia.New@example.com", "", "enterYourPassword")
        confirm("olivia.new@example.com", "Olivia.New@example.com", "Owner@124", "passwordMissMatch")
        // An address another user already has is refused.
        confirm("staff@example.com", "staff@example.com", "Owner@123", "userAlreadyRegistered")
        // The mixed-case address succeeds and is stored in lower case, as the next asserts show.
        confirm("Olivia.New@example.com", "olivia.new@example.com", "Owner@123", "successEmailUpdate")
        AppHost.waitUntil("back on the profile") { AppHost.shown(home) is ProfileFragment }
        assertEquals("olivia.new@example.com", owner().get("email").asString)
        // The server marks the account, and the next sign-in reads that mark.
        assertTrue(owner().get("isNewEmail").asBoolean)

        // The next sign-in answers isNewEmail: the profile update is the start destination and holds the user.
        (home as BaseActivity<*>).doLogout()
        AppHost.waitUntil("sign-in screen") { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        // Signs in from the sign-in activity that doLogout started.
        val again = AppHost.signIn("olivia.new@example.com", "Owner@123", from = AppHost.next())
        AppHost.waitUntil("profile update") { AppHost.shown(again) is ProfileUpdateFragment }
        // The drawer is locked closed, so the update screen cannot be left through it.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            again.findViewById<DrawerLayout>(R.id.drawerLayout).getDrawerLockMode(GravityCompat.START))
        // Back does not leave the update screen either.
        again.onBackPressed()
        AppHost.idle()
        assertTrue(AppHost.shown(again) is ProfileUpdateFragment)

        // A var because the screen's view is replaced after the terms screen.
        var update = AppHost.shown(again)!!.requireView()
        fun fill(first: String, last: String, old: String, new: String, confirm: String) {
            update.findViewById<EditText>(R.id.etFirstName).setText(first)
            update.findViewById<EditText>(R.id.etLastName).setText(last)
            update.findViewById<EditText>(R.id.etOldPassword).setText(old)
            update.findViewById<EditText>(R.id.etNewPassword).setText(new)
            update.findViewById<EditText>(R.id.etConfNewPassword).setText(confirm)
            update.findViewById<View>(R.id.btnSignUp).performClick()
        }
        // A last name containing a digit is refused.
        fill("Olivia", "Owner2", "Owner@123", "Fresh@789", "Fresh@789")
        AppHost.answerAlert(again, Language.getValue("validLastName"))
        fill("Olivia", "Newman", "Owner@123", "Fresh@789", "Fresh@788")
        AppHost.answerAlert(again, Language.getValue("newConfirmPasswordNotMatch"))
        // With valid fields, the terms still have to be accepted.
        fill("Olivia", "Newman", "Owner@123", "Fresh@789", "Fresh@789")
        AppHost.answerAlert(again, Language.getValue("msgAcceptTermsConditions"))

        // The terms are accepted on their own screen and come back as IS_ACCEPT.
        val terms = update.findViewById<TextView>(R.id.tvTermsCondition)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        AppHost.waitUntil("terms") { AppHost.shown(again) is TermsAndConditionFragment }
        val tnc = AppHost.shown(again)!!.requireView()
        tnc.findViewById<CheckBox>(R.id.cbAcceptTC).isChecked = true
        tnc.findViewById<View>(R.id.btnContinue).performClick()
        // Waits until the fragment is shown again and its view exists before reading it.
        AppHost.waitUntil("back at the profile update") { (AppHost.shown(again) as? ProfileUpdateFragment)?.view != null }
        update = AppHost.shown(again)!!.requireView()
        // The acceptance comes back ticked on the update screen.
        AppHost.waitUntil("terms ticked") { update.findViewById<CheckBox>(R.id.cbTermsCondition).isChecked }
        // The names entered in lower case are stored with a capital first letter, as the final
        // assert shows.
        fill("olivia", "newman", "Owner@123", "Fresh@789", "Fresh@789")
        AppHost.answerAlert(again, Language.getValue("profileUpdated"))
        AppHost.waitUntil("home") { AppHost.shown(again) is OutletsFragment }
        // The new password is stored and the new-email mark is cleared.
        assertEquals(listOf("Olivia", "Newman", "Fresh@789", "false"),
            owner().let { u -> listOf("firstName", "lastName", "password", "isNewEmail").map { u.get(it).asString } })
    }
}
