/*
 * Acts as the process-wide holder for app state: onCreate stores this object as the static
 * instance, registers an activity tracker, loads the shared preferences and sets up crash
 * reporting and analytics. Location values, accuracy settings and the logged-in user id are read
 * from and written to those preferences. Each getter falls back to a fixed default while the
 * preferences are still null, which is the case before onCreate runs. The database is opened
 * lazily on first access and then cached. The stored locale is applied both when the base context
 * is attached and on every configuration change.
 */
package apps.maxerience.clicktowin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.support.bugfender.MyBugfender
import apps.maxerience.clicktowin.db.AppDatabase
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.utils.ActivityManager
import apps.maxerience.clicktowin.utils.LocaleHelper
import apps.maxerience.clicktowin.utils.getAccuracy
import apps.maxerience.clicktowin.utils.getIntPref
import apps.maxerience.clicktowin.utils.getLatitute
import apps.maxerience.clicktowin.utils.getLocationAccuracyMode
import apps.maxerience.clicktowin.utils.getLogitute
import apps.maxerience.clicktowin.utils.getPreference
import apps.maxerience.clicktowin.utils.setAccuracy
import apps.maxerience.clicktowin.utils.setLatitute
import apps.maxerience.clicktowin.utils.setLocationAccuracyMode
import apps.maxerience.clicktowin.utils.setLogitute
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File

class App : Application() {
    /**
     * Registered as lifecycle callbacks in onCreate, which is what lets getCurrentActivity answer.
     */
    private val activityManager: ActivityManager = ActivityManager()
    /**
     * Stays null until onCreate assigns it, so every accessor below uses the safe call and
     * supplies its own default.
     */
    var preference: SharedPreferences? = null
    private var db: AppDatabase? = null

    companion object {
        /**
         * Assigned in onCreate, so instance is null until the Application has been
         * created.
         */
        private var app: App ? = null

        val instance: App?
            get() {
            return app
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        logI("App -> onLowMemory.. Device has gone to low memory state.. app shall be killed any time")
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        logI("App -> onTrimMemory.. level is $level")
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that code running later in onCreate, or after it, sees a non-null
        // instance.
        app = this
        registerActivityLifecycleCallbacks(activityManager)
        preference = this.getPreference()
        MyBugfender.init(this, "YOUR_BUGFENDER_APP_KEY");
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.setLocale(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.setLocale(this)
    }

    val database: AppDatabase?
        get() {
        // The first access creates the database through getDatabase, and later accesses return the
        // cached object.
        if (db == null) {
            db = AppDatabase.getDatabase(this)
        }
        return db
    }

    lateinit var firebaseAnalytics: FirebaseAnalytics
        private set

    fun getCurrentActivity(): Activity? {
        return activityManager.getCurrentActivity()
    }

    var latitude: String
        get() {
        // "0.0" is returned only when the preferences are not loaded yet; otherwise the value
        // comes from getLatitute.
        return preference?.getLatitute() ?: "0.0"
    }

    set(
            latitude) {
        preference?.setLatitute(latitude)
    }

    var longitude: String
        get() {
        return preference?.getLogitute() ?: "0.0"
    }

    set(
            longitude) {
        preference?.setLogitute(longitude)
    }

    fun getAccuracy(): String {
        return preference?.getAccuracy() ?: "0"
    }

    fun setAccuracy(
            accuracy: String) {
        preference?.setAccuracy(accuracy)
    }

    fun getLocationAccuracyMode(): Int {
        // -1 marks that the preferences are not loaded yet.
        return preference?.getLocationAccuracyMode() ?: -1
    }

    fun setLocationAccuracyMode(
            accuracyMode: Int) {
        preference?.setLocationAccuracyMode(accuracyMode)
    }

    val loginUserId: Int
        get() {
        return preference?.getIntPref("user_id", 0) ?: 0
    }

    /**
     * A user counts as logged in only if the stored user_id is positive; a missing key reads as 0,
     * which gives false.
     */
    fun isLogin(): Boolean {
        return (preference?.getIntPref("user_id", 0) ?: 0) > 0
    }


    /**
     * Reads localization/localization.json from internal storage and creates the directory first
     * if it is absent. It returns an empty string when the file does not exist or when reading it
     * throws.
     */
    fun readJsonFile(): String {
        val directory = File(filesDir, "localization")
        if (!directory.exists()) {
            directory.mkdir()
        }

        return try {
            val file = File(directory, "localization.json")
            if (file.exists()) {
                file.inputStream().bufferedReader().use { it.readText() }
            } else {
                ""
            }

        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

}
