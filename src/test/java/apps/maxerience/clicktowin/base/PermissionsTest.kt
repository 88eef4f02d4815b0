/*
 * Robolectric test of the launch permission flow against the local backend. It grants camera and
 * both location permissions and feeds in a GPS fix. It then checks that the fix reaches App and,
 * after sign-in, the user's appInfo in the backend database. Next it denies all three, starts
 * SingleActivity again, and checks that the refusal shows the app's own localized message.
 */
package apps.maxerience.clicktowin.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.ui.SingleActivity
import apps.maxerience.clicktowin.utils.Language
import backend.Backend
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    /**
     * The three permissions SingleActivity is expected to ask for together at launch.
     */
    private val asked = setOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Before
    fun setUp() {
        AppHost.startBackend()
    }

    @Test
    fun grantedLocationGoesWithLoginRefusedShowsTheMessage() {
        val locations = AppHost.app.getSystemService(LocationManager::class.java)
        // Location and the GPS provider are switched on in the shadow so that the simulated fix
        // below is delivered.
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val single = AppHost.launch()
        var request = shadowOf(single).lastRequestedPermission
        assertEquals(asked, request.requestedPermissions.toSet())
        // Grants in the shadow application before delivering the result, so any permission check
        // the app makes afterwards sees them as held.
        AppHost.grantPermissions()
        // The result is delivered by hand because Robolectric does not answer the request, and all
        // three are granted.
        single.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(asked.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.405 })
        // Runs pending main-looper work so the location callback stores the fix in App.
        AppHost.idle()
        assertEquals("52.52", App.instance!!.latitude)
        assertEquals("13.405", App.instance!!.longitude)
        AppHost.signIn(from = single)
        // The first user record in the backend database holds the appInfo that sign-in sent.
        val appInfo = Backend.db().getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("appInfo")
        assertEquals("52.52", appInfo["Latitude"].asString)
        assertEquals("13.405", appInfo["Longitude"].asString)

        // Refused for good: the app's own message leads to the settings.
        shadowOf(AppHost.app).denyPermissions(*asked.toTypedArray())
        val again = AppHost.start(Intent(AppHost.app, SingleActivity::class.java))
        request = shadowOf(again).lastRequestedPermission
        // All three are denied, and the message checked next comes from the app's dialog, not from
        // a system prompt.
        again.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(asked.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(Language.getValue("msgPermissionDontAskAgainAndroid"), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
