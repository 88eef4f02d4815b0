/*
 * Shows the splash layout, waits 800 ms on the main looper and then routes to sign-in or home
 * depending on the stored login user id. process posts the delayed runnable and onDestroy removes
 * it, so a splash closed early never starts another screen. goToHome finishes the splash after
 * starting the next activity, so it is left off the back stack.
 */
package apps.maxerience.clicktowin.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.databinding.ActivitySplashBinding
import apps.maxerience.clicktowin.extension.startActivity
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.utils.Constants
import apps.maxerience.clicktowin.utils.getLoginUserId

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class SplashScreenActivity : BaseActivity<ActivitySplashBinding>() {
	private var parentJob: CompletableJob = Job()
	
	private val routeHandler = Handler(Looper.getMainLooper())
	
	private val routeRunnable = Runnable { goToHome(Constants.ACTIVITY_TRANSITION.RIGHT_OPEN) }
	
	/**
	 * Built during construction and reads parentJob through getCoroutineContext, so parentJob must
	 * stay declared above this property.
	 */
	private val scope: CoroutineScope = CoroutineScope(getCoroutineContext())
	
	private fun getCoroutineContext(): CoroutineContext {
		return parentJob + Dispatchers.Main
	}
	
	
	public override fun process() {
		routeHandler.postDelayed(routeRunnable, 800L)
	}
	
	override fun onDestroy() {
		// Removing the pending route first stops goToHome from running on a destroyed activity.
		routeHandler.removeCallbacks(routeRunnable)
		super.onDestroy()
	}
	
	override fun init() {
	}
	
	// A stored login user id sends the user straight to home, otherwise to the sign-in screen
	private fun goToHome(transition: Constants.ACTIVITY_TRANSITION) {
		val pref = App.instance?.preference?.let { it.getLoginUserId() }

		// A missing App instance, preference or id gives 0; 0 or any negative id, for example no
		// login yet, routes to sign-in.
		var id = pref ?: 0

		if (id <= 0) {
			val newInt = Intent(this, SingleActivity::class.java)
			this.startActivity(newInt, transition)
		} else {
			val newInt = Intent()
			newInt.setClass(this, HomeActivity::class.java)
			this.startActivity(newInt, transition)
		}
		finish()
	}
	
	override fun getLayout(): Int {
		return R.layout.activity_splash
	}
	
	override fun setLoading(isLoading: Boolean) {
	}
	
	override fun setListener() {
	
	}
}
