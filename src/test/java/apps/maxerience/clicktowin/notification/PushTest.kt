package apps.maxerience.clicktowin.notification

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.utils.getBooleanPref
import apps.maxerience.clicktowin.utils.getStringPref
import backend.Backend
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    @Test
    fun registersDevice() {
        val home = AppHost.signIn()
        val pref = App.instance!!.preference!!
        AppHost.waitUntil("device registered") { pref.getBooleanPref("deviceRegistered", false) }
        val regId = pref.getStringPref("registrationID", "")
        println("REGID=$regId token=${pref.getStringPref("FCMtoken", "")}")
        synchronized(Backend::class.java) { println(Backend.db().get("devices")) }
    }
}
