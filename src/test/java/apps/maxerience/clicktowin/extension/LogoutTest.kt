/*
 * Signs in against the local backend, then logs out twice from the navigation menu. The first
 * time, a stored session row makes logout show the uploadingUnderProcess alert, and the user stays
 * signed in. The second time, after that row is deleted and the startup sync has finished,
 * logoutAlert is answered and sign-in opens again. The final asserts check each thing logout
 * resets: the user id, the preference tokens, scene types, notifications, the upload service and
 * the API client instance.
 */
package apps.maxerience.clicktowin.extension

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.db.entity.SessionData
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.service.ImageUploadService
import apps.maxerience.clicktowin.ui.SingleActivity
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.getStringPref
import com.google.android.material.navigation.NavigationView
import host.AppHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    @Test
    fun logoutRefusedWhileUploadingThenClearsTheSession() {
        val home = AppHost.signIn()
        val db = App.instance!!.database!!
        // A session row stored so that logout finds work not yet uploaded.
        val pending = SessionData(userId = 1, sessionUid = "s-1", sessionStartTime = 1, sessionEndTime = 0, outletCode = "OUT101",
            visitDate = "2024-01-02", localTimeZone = "UTC", latitude = "0", longitude = "0", attributes = "{}")
        runBlocking { db.sessionDataDao.insert(pending) }
        val menu = home.findViewById<NavigationView>(R.id.navView).menu
        fun logout() {
            menu.performIdentifierAction(R.id.nav_logout, 0)
            // Gives the menu action and the alert it posts 300 ms of main-looper time before the
            // alert is answered.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        }
        logout()
        AppHost.answerAlert(home, Language.getValue("uploadingUnderProcess"))
        // Still signed in as user 1 after the refused logout.
        assertEquals(1, App.instance!!.loginUserId)

        runBlocking { db.sessionDataDao.delete("s-1") }
        // Waits for three scene types and a registration id, so the later 0 and null asserts show
        // that logout cleared them rather than that they never arrived.
        AppHost.waitUntil("catalogue synced, device registered") {
            runBlocking { db.sceneSubSceneDao.getSceneTypes() }.size == 3 && App.instance!!.preference!!.getStringPref("registrationID", null) != null }
        // The upload service HomeActivity started, as the system runs it.
        val uploads = Robolectric.buildService(ImageUploadService::class.java, shadowOf(AppHost.app).nextStartedService).create().get()
        // Kept to check that logout replaces the client instance.
        val client = ApiClient.instance
        logout()
        AppHost.answerAlert(home, Language.getValue("logoutAlert"))
        // Logout ends by starting SingleActivity, and waiting for that intent keeps the asserts
        // from running before the clean-up.
        AppHost.waitUntil("sign-in") { shadowOf(AppHost.app).peekNextStartedActivity()?.component?.className == SingleActivity::class.java.name }
        assertTrue(home.isFinishing)
        assertEquals(0, App.instance!!.loginUserId)
        assertNull(App.instance!!.preference!!.getStringPref("auth_token", null))
        assertNull(App.instance!!.preference!!.getStringPref("registrationID", null))
        assertEquals(0, runBlocking { db.sceneSubSceneDao.getSceneTypes() }.size)
        assertEquals(0, runBlocking(Dispatchers.IO) { db.notificationDao.getNotifications() }.size)
        assertTrue(shadowOf(uploads).isStoppedBySelf)
        assertNotSame(client, ApiClient.instance)
    }
}
