/*
 * Takes an invited user through sign-up. Step 1 refuses a malformed address and an existing one,
 * step 2 refuses each bad field in turn, and the terms must be accepted before they hand back to
 * step 2. The account created then signs in with user id 3. The backend's third user record must
 * hold the names capitalised.
 */
package apps.maxerience.clicktowin.ui.user

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.ui.SingleActivity
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.user.signup.view.SignUpStep1Fragment
import apps.maxerience.clicktowin.ui.user.signup.view.SignUpStep2Fragment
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

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    @Test
    fun invitedUserSignsUpAcceptsTermsAndSignsIn() {
        val single = AppHost.launch()
        AppHost.shown(single)!!.requireView().findViewById<View>(R.id.tvSignUp).performClick()
        AppHost.idle()
        val step1 = AppHost.shown(single) as SignUpStep1Fragment
        for ((text, key) in listOf("invited@example" to "wrongEmail", "owner@example.com" to "accountExist")) {
            step1.requireView().findViewById<EditText>(R.id.etEmail).setText(text)
            step1.requireView().findViewById<View>(R.id.btnNext).performClick()
            AppHost.answerAlert(single, Language.getValue(key))
        }
        step1.requireView().findViewById<EditText>(R.id.etEmail).setText("invited@example.com")
        step1.requireView().findViewById<View>(R.id.btnNext).performClick()
        AppHost.waitUntil("step 2") { AppHost.shown(single) is SignUpStep2Fragment }

        var step2 = AppHost.shown(single)!!.requireView()
        // A local helper that sets all four fields, taps Sign Up and expects the alert for key; it
        // reads step2 at the time of each call.
        fun fill(first: String, last: String, password: String, confirm: String, key: String) {
            step2.findViewById<EditText>(R.id.etFirstName).setText(first)
            step2.findViewById<EditText>(R.id.etLastName).setText(last)
            step2.findViewById<EditText>(R.id.etPassword).setText(password)
            step2.findViewById<EditText>(R.id.etConfPassword).setText(confirm)
            step2.findViewById<View>(R.id.btnSignUp).performClick()
            AppHost.answerAlert(single, Language.getValue(key))
        }
        // Each call clears the previous call's fault: a digit in the first name, an empty last
        // name, a password that fails the rules, a confirmation that differs, and finally unticked
        // terms.
        fill("ivy2", "invited", "Invite@123", "Invite@123", "validFirstName")
        fill("ivy", "", "Invite@123", "Invite@123", "enterYourLastName")
        fill("ivy", "invited", "invite123", "invite123", "passwordValidation")
        fill("ivy", "invited", "Invite@123", "Invite@124", "confirmPasswordNotMatch")
        fill("ivy", "invited", "Invite@123", "Invite@123", "msgAcceptTermsConditions")

        // The terms link opens the terms with the e-mail: Accept and Continue hand IS_ACCEPT back.
        val terms = step2.findViewById<TextView>(R.id.tvTermsCondition)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        AppHost.idle()
        val tnc = AppHost.shown(single) as TermsAndConditionFragment
        val accept = tnc.requireView().findViewById<CheckBox>(R.id.cbAcceptTC)
        // When opened from sign-up, the terms screen shows its accept box.
        assertEquals(View.VISIBLE, accept.visibility)
        tnc.requireView().findViewById<View>(R.id.btnContinue).performClick()
        // Continue without the box ticked gives the same alert that step 2 gave.
        AppHost.answerAlert(single, Language.getValue("msgAcceptTermsConditions"))
        accept.isChecked = true
        tnc.requireView().findViewById<View>(R.id.btnContinue).performClick()
        AppHost.waitUntil("back at step 2") { AppHost.shown(single) is SignUpStep2Fragment && AppHost.shown(single)!!.view != null }
        // Step 2 has a new view after the return, so it is looked up again.
        step2 = AppHost.shown(single)!!.requireView()
        // The acceptance comes back as the ticked terms box on step 2.
        AppHost.waitUntil("terms ticked") { step2.findViewById<CheckBox>(R.id.cbTermsCondition).isChecked }
        step2.findViewById<View>(R.id.btnSignUp).performClick()
        AppHost.answerAlert(single, Language.getValue("userOnBoardSuccess"))

        // Index 2 is the new user, placed after the two existing accounts.
        val invited = Backend.db().getAsJsonArray("users")[2].asJsonObject
        assertEquals("Ivy", invited["firstName"].asString)
        assertEquals("Invited", invited["lastName"].asString)
        // AppHost.next takes the activity started after the success alert, which must be the
        // sign-in screen.
        val again = AppHost.next()
        assertTrue(again is SingleActivity)
        assertTrue(AppHost.signIn("invited@example.com", "Invite@123", again) is HomeActivity)
        assertEquals(3, App.instance!!.loginUserId)
    }
}
