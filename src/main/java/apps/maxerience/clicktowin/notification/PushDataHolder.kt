/*
 * A process-wide singleton that relays push messages to HomeActivity or fragment observers through
 * one LiveData. sendMessage adds the action to a JSON message under key a before posting it.
 * Observers are tied to a lifecycle owner and drop off with it, or can be removed through
 * unregister.
 */
package apps.maxerience.clicktowin.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.ui.home.HomeActivity
import org.json.JSONObject

class PushDataHolder private constructor() {
    private var messageLiveData = MutableLiveData<String>()

    /**
     * Setting value directly means this must be called on the main thread. If message is not a
     * JSON object, parsing fails and the raw string is posted without the action.
     */
    fun sendMessage(message: String, action: Int) {
        try {
            val jsonObject = JSONObject(message)
            jsonObject.put("a", action)
            messageLiveData.value = jsonObject.toString()
        } catch (e: Exception) {
            messageLiveData.value = message
        }
    }

    fun register(activity: HomeActivity, observer: Observer<String>) {
        messageLiveData.observe(activity, observer)
    }
    fun register(fragment: BaseFragment<*>, observer: Observer<String>) {
        messageLiveData.observe(fragment, observer)
    }

    fun unregister(observer: Observer<String>) {
        messageLiveData.removeObserver(observer)
    }

    companion object {
        @Volatile
        private var mHandler: PushDataHolder? = null

        /**
         * Double-checked locking: the volatile field and the second null check inside synchronized
         * make sure only one instance is created across threads.
         */
        fun getInstance(): PushDataHolder {
                if (mHandler == null) {
                    synchronized(PushDataHolder::class.java) {
                        if (mHandler == null) mHandler =
                            PushDataHolder()
                    }
                }
                return mHandler!!
        }
    }
}
