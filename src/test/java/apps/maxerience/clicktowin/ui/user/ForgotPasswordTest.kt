/*
 * Checks the forgot-password flow from the sign-in screen. An ill-formed address, an unknown
 * address and a known address are submitted in turn, and each is answered through its alert. After
 * the last one the app returns to sign-in, and the backend holds exactly one mail.
 */
package apps.maxerience.clicktowin.ui.user

import android.view.View
import android.widget.EditText
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.ui.user.forgot.ForgotPasswordFragment
import apps.maxerience.clicktowin.ui.user.login.view.LoginFragment
import apps.maxerience.clicktowin.utils.Language
import backend.Backend
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    @Test
    fun resetMailIsSentThenBackToSignIn() {
        val single = AppHost.launch()
        AppHost.shown(single)!!.requireView().findViewById<View>(R.id.tvForgotPwd).performClick()
        AppHost.idle()
        val forgot = AppHost.shown(single) as ForgotPasswordFragment
        val email = forgot.requireView().findViewById<EditText>(R.id.etEmail)
        val submit = forgot.requireView().findViewById<View>(R.id.btnSubmit)
        for ((text, key) in listOf("staff@example" to "wrongEmail", "nobody@example.com" to "noUser", "staff@example.com" to "forgotPasswordSuccess")) {
            email.setText(text)
            submit.performClick()
            // answerAlert is given the localized text for the key, so each submit must show that
            // message before the next entry.
            AppHost.answerAlert(single, Language.getValue(key))
        }
        AppHost.waitUntil("back at sign-in") { AppHost.shown(single) is LoginFragment }
        val mails = Backend.db().getAsJsonArray("mails")
        assertEquals(1, mails.size())
        assertEquals("staff@example.com", mails[0].asJsonObject["to"].asString)
        // users[1] is the account whose address was submitted last, and it now carries a reset
        // token.
        assertTrue(Backend.db().getAsJsonArray("users")[1].asJsonObject.has("resetToken"))
    }
}
