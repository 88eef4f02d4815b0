package apps.maxerience.clicktowin.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityManager : Application.ActivityLifecycleCallbacks {

    private var currentActivity: Activity? = null

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityStopped(activity: Activity) {
        // Cleared when the recorded activity stops, so no activity is held once it leaves the
        // screen, and a newer one that has already resumed stays recorded.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {
        // Set on resume, so only an activity that is in the foreground is recorded.
        currentActivity = activity
    }

    /**
     * Returns null before the first resume and after a stop until the next resume.
     */
    fun getCurrentActivity(): Activity? {
        return currentActivity
    }
}
