/*
 * Runs logout cleanup off the main thread: it deletes all stored notifications, then unregisters
 * the push token when App.instance exists.
 */
package apps.maxerience.clicktowin.extension

import android.os.AsyncTask

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.notification.PushNotificationHandler

class LogoutAsyncTask : AsyncTask<String?,Void?,Boolean>(){
    /**
     * Any exception is passed to showException and swallowed, so the result is true whether or not
     * cleanup succeeded.
     */
    override fun doInBackground(vararg params: String?): Boolean {
        try {
            App.instance?.database?.notificationDao?.deleteAll()

            if (App.instance != null){
                val pushNotificationHandler = PushNotificationHandler()
                pushNotificationHandler.unRegisterToken()
            }
        }catch (ex:Exception){ ex.showException() }
        return true
    }

    override fun onPostExecute(result: Boolean?) {
        super.onPostExecute(result)
    }
}
