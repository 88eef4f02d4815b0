/*
 * Covers sign-in: a success for a user whose language is Spanish, the refusals for bad fields and
 * server errors, and the remember-me and server-prefix rules across a change of user. Private
 * helpers fill and submit the form, insert sessions straight into the database and reopen the
 * sign-in screen. @After sets English back because the first test switches the language.
 */
package apps.maxerience.clicktowin.ui.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.db.entity.SessionData
import apps.maxerience.clicktowin.ui.SingleActivity
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.getBooleanPref
import apps.maxerience.clicktowin.utils.getServerType
import apps.maxerience.clicktowin.utils.getStringPref
import backend.Backend
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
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
        AppHost.grantPermissions()
    }

    /**
     * Works on whichever fragment is shown, so the sign-in form must be on screen; the remember
     * box is unticked unless asked for.
     */
    private fun submit(single: Activity, email: String, password: String, remember: Boolean = false) {
        val view = AppHost.shown(single)!!.requireView()
        view.findViewById<EditText>(R.id.etEmail).setText(email)
        view.findViewById<EditText>(R.id.etPassword).setText(password)
        view.findViewById<CheckBox>(R.id.cbRemindMe).isChecked = remember
        view.findViewById<View>(R.id.btnLogin).performClick()
    }

    private val sessions get() = App.instance!!.database!!.sessionDataDao

    /**
     * A session with end time 0 is open and has isUploaded 0, while one with an end time is closed
     * and has isUploaded 3.
     */
    private fun session(uid: String, end: Long) = runBlocking {
        sessions.insert(SessionData(userId = 2, sessionUid = uid, sessionStartTime = 1, sessionEndTime = end, outletCode = "OUT101",
            visitDate = "2024-01-02", localTimeZone = "UTC", latitude = "0", longitude = "0", attributes = "{}", isUploaded = if (end > 0) 3 else 0))
    }

    /** The sign-in screen as the app opens it again, once the pending-upload check of LoginFragment has run. */
    private fun signInScreen(): Activity = AppHost.start(Intent(AppHost.app, SingleActivity::class.java)).also { Thread.sleep(500); AppHost.idle() }

    @After
    fun englishAgain() = Language.setLanguage("en")

    @Test
    fun signInStoresSessionDownloadsTextsAndOpensHome() {
        // The users list is changed under the Backend class lock, as the other backend edits in
        // these tests are.
        synchronized(Backend::class.java) { Backend.db().getAsJsonArray("users")[1].asJsonObject.addProperty("languageCode", "es") }
        val home = AppHost.signIn("staff@example.com", "Staff@123")
        assertTrue(home is HomeActivity)
        // Both the stored localization file and Language.getValue must carry the Spanish text.
        assertTrue(File(AppHost.app.filesDir, "localization/localization.json").readText().contains("Inicio"))
        assertEquals("Inicio", Language.getValue("home"))
        val pref = App.instance!!.preference!!
        assertEquals(2, App.instance!!.loginUserId)
        assertEquals("Sam", pref.getStringPref("first_name", ""))
        assertEquals("staff@example.com", pref.getStringPref("email", ""))
        assertTrue(pref.getStringPref("auth_token", "")!!.isNotEmpty())
    }

    @Test
    fun badFieldsAndServerErrorsAreRefused() {
        val single = AppHost.launch()
        // Each case must raise its own alert, starting with an empty email and ending with an
        // unknown user.
        for ((email, password, key) in listOf(
            Triple("", "Owner@123", "enterEmail"),
            Triple("owner@example", "Owner@123", "wrongEmail"),
            Triple("owner@example.com", "", "enterYourPassword"),
            Triple("owner@example.com", "Owner@124", "passwordMissMatch"),
            Triple("nobody@example.com", "Owner@123", "noUser"))) {
            submit(single, email, password)
            AppHost.answerAlert(single, Language.getValue(key))
        }
        // After every refusal nobody is signed in (user id 0) and no activity has been started.
        assertEquals(0, App.instance!!.loginUserId)
        assertNull(shadowOf(AppHost.app).peekNextStartedActivity())
    }

    @Test
    fun prefixRememberMeAndChangeOfUser() {
        val pref = App.instance!!.preference!!
        // The qa: prefix selects server type 1, and the remember box is ticked before signIn
        // submits.
        AppHost.signIn("qa:staff@example.com", "Staff@123", AppHost.launch().also { it.findViewById<CheckBox>(R.id.cbRemindMe).isChecked = true })
        assertEquals(2, App.instance!!.loginUserId)
        assertEquals(1, pref.getServerType())
        assertTrue(pref.getBooleanPref("remember_me", false))
        // A finished session, so the change of user below is not blocked.
        session("done-1", 5)

        // Remembered: the form comes back filled; another user on the same server wipes the local data.
        var single = signInScreen()
        // Because remember-me was on, the form comes back with the prefixed email filled in.
        assertEquals("qa:staff@example.com", single.findViewById<EditText>(R.id.etEmail).text.toString())
        AppHost.signIn("qa:owner@example.com", "Owner@123", single)
        assertEquals(1, App.instance!!.loginUserId)
        AppHost.waitUntil("local data wiped") { runBlocking { sessions.getSessionData("done-1") } == null }

        // A pending upload blocks a change of user and a change of server.
        session("pending-1", 0)
        single = signInScreen()
        // Both a different user on the same server and an email without the prefix, which would
        // change server, are refused with the same alert; the server type stays 1 and the open
        // session is kept.
        submit(single, "qa:staff@example.com", "Staff@123")
        AppHost.answerAlert(single, Language.getValue("uploadPendingData"))
        submit(single, "owner@example.com", "Owner@123")
        AppHost.answerAlert(single, Language.getValue("uploadPendingData"))
        assertEquals(1, pref.getServerType())
        assertEquals(1, runBlocking { sessions.getActiveSessionCount() })
    }
}
