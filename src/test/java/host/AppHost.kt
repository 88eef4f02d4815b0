package host

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.db.AppDatabase
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.user.login.view.LoginFragment
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.service.ImageUploadService
import backend.Backend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Test host helpers: the backend stand-in on loopback with the app pointed at it, the launcher start, and
 * waiting for the app's background work while the main looper runs.
 */
object AppHost {
    val app: App get() = ApplicationProvider.getApplicationContext()

    /** Starts a fresh backend stand-in and points the app at it (the clicktowin.baseUrl setting). */
    fun startBackend(): String {
        val url = Backend.start(0, null)
        System.setProperty("clicktowin.baseUrl", url)
        ApiClient.instance?.clear()
        // each test's app opens its own database and local broadcasts, as a fresh process would
        AppDatabase.clearDatabase()
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        ImageUploadService::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ImageUploadService.isUploadingRunning = false
        // and no frame left scheduled on the main Choreographer by the last test's closing work (its vsync went with the old queue)
        Class.forName("org.robolectric.shadows.ShadowPausedChoreographer").getDeclaredMethod("resetChoreographers").apply { isAccessible = true }.invoke(null)
        return url
    }

    /** Runs the main looper (and the delayed tasks due in the next [ms]) until [done] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 30000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Starts the app as its launcher does and lets the splash route on; returns the activity it opened. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitUntil("the splash to route on") { shadowOf(app).peekNextStartedActivity() != null }
        return next()
    }

    /** Grants what BaseActivity's CheckPermission asks for, as a user who allows it. */
    fun grantPermissions() = shadowOf(app).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** From the launcher (or the sign-in screen [from]), signs in through LoginFragment as a user would; returns the HomeActivity it opens. */
    fun signIn(email: String = "owner@example.com", password: String = "Owner@123", from: Activity? = null): Activity {
        val login = shown(from ?: launch()) as LoginFragment
        login.requireView().findViewById<EditText>(R.id.etEmail).setText(email)
        login.requireView().findViewById<EditText>(R.id.etPassword).setText(password)
        login.requireView().findViewById<View>(R.id.btnLogin).performClick()
        waitUntil("home") { shadowOf(app).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
        return next()
    }

    /** Builds and shows the activity that the app last started. */
    fun next(): Activity = start(shadowOf(app).nextStartedActivity!!)

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The fragment shown by the activity's NavHostFragment. */
    fun shown(activity: Activity): Fragment? {
        val host = (activity as AppCompatActivity).supportFragmentManager.fragments.firstOrNull { it is NavHostFragment }
        return host?.childFragmentManager?.primaryNavigationFragment ?: host?.childFragmentManager?.fragments?.lastOrNull()
    }

    /** Taps an item of HomeActivity's drawer menu (R.id.navView) as a user would, then runs the main looper. */
    fun drawer(activity: Activity, itemId: Int) {
        activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navView).menu.performIdentifierAction(itemId, 0)
        idle()
    }

    /** The app's own alert (AlertDialogFragment, tag "alert") showing now, or null. */
    fun alert(activity: Activity): DialogFragment? =
        ((activity as AppCompatActivity).supportFragmentManager.findFragmentByTag("alert") as? DialogFragment)?.takeIf { it.dialog?.isShowing == true }

    /** The message of the alert showing now, or null. */
    fun alertText(activity: Activity): String? = alert(activity)?.dialog?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    /** Waits for the alert to show [text], then taps its button [button] (R.id.btnOk / R.id.btnCancel). */
    fun answerAlert(activity: Activity, text: String, button: Int = R.id.btnOk) {
        waitUntil("alert \"$text\"") { alertText(activity) == text }
        alert(activity)!!.dialog!!.findViewById<View>(button).performClick()
        idle()
    }

    /** The stand-in's stub/notify: the server sends the user a notification (with an image when given); returns its reply. */
    fun notify(email: String, title: String, shortText: String, fullText: String, image: ByteArray? = null): String {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("email", email).addFormDataPart("title", title)
            .addFormDataPart("shortText", shortText).addFormDataPart("fullText", fullText)
        image?.let { form.addFormDataPart("image", "image.png", it.toRequestBody("image/png".toMediaType())) }
        return OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl() + "stub/notify").post(form.build()).build()).execute().use { it.body!!.string() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The text of view [id] in each shown row of [rv] (null for a row without it). */
    fun texts(rv: RecyclerView, id: Int) =
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /** Saves what the activity shows as a PNG (NATIVE graphics) and returns the file. */
    fun screenshot(activity: Activity, file: File): File {
        val view: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
