/*
 * Robolectric test of the profile screen's password change. It signs in, opens the profile from
 * the drawer and checks the prefilled fields. It then tries a series of password changes and
 * expects the alert each one produces. The backend's stored password is read under the Backend
 * class lock to see whether a change reached the server.
 */
package apps.maxerience.clicktowin.ui.profile

import android.view.View
import android.widget.EditText
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.ui.user.profile.view.ProfileFragment
import apps.maxerience.clicktowin.utils.Language
import backend.Backend
import host.AppHost
import org.junit.Assert.assertEquals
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
class ProfileTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    /**
     * Reads the first user's password straight from the backend's JSON store.
     */
    private fun ownerPassword() = synchronized(Backend::class.java) {
        Backend.db().getAsJsonArray("users")[0].asJsonObject.get("password").asString
    }

    @Test
    fun ownerChangesPasswordWithTheAppsChecks() {
        val home = AppHost.signIn()
        AppHost.drawer(home, R.id.nav_profile)
        AppHost.waitUntil("profile") { AppHost.shown(home) is ProfileFragment }
        val view = AppHost.shown(home)!!.requireView()
        fun text(id: Int) = view.findViewById<EditText>(id).text.toString()
        assertEquals(listOf("owner@example.com", "Olivia", "Owner"), listOf(text(R.id.etEmail), text(R.id.etFirstName), text(R.id.etLastName)))
        AppHost.screenshot(home, File("/tmp/profile.png"))
        // Fills the three fields, taps save, and expects the alert whose text is the Language
        // value for key.
        fun save(old: String, new: String, confirm: String, key: String) {
            view.findViewById<EditText>(R.id.etOldPassword).setText(old)
            view.findViewById<EditText>(R.id.etNewPassword).setText(new)
            view.findViewById<EditText>(R.id.etConfNewPassword).setText(confirm)
            view.findViewById<View>(R.id.btnSave).performClick()
            AppHost.answerAlert(home, Language.getValue(key))
        }
        // An empty old password is rejected, even though the two new entries match.
        save("", "Better@456", "Better@456", "enterYourOldPassword")
        // better456 differs from the accepted Better@456 only by case and the missing symbol, and
        // is rejected.
        save("Owner@123", "better456", "better456", "newPasswordValidation")
        // Passes the format check, but the confirmation differs in its last digit.
        save("Owner@123", "Better@456", "Better@457", "newConfirmPasswordNotMatch")
        // The server checks the old password (code 1802).
        save("Owner@124", "Better@456", "Better@456", "passwordMissMatch")
        // The refused attempt left the stored password unchanged.
        assertEquals("Owner@123", ownerPassword())
        save("Owner@123", "Better@456", "Better@456", "profileUpdated")
        // Only the attempt with the correct old password and a valid, matching new one reaches the
        // store.
        assertEquals("Better@456", ownerPassword())
        // The password fields are emptied after the success dialog.
        assertEquals(listOf("", "", ""), listOf(text(R.id.etOldPassword), text(R.id.etNewPassword), text(R.id.etConfNewPassword)))
    }
}
