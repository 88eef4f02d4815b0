/*
 * Shows the sign-in layout and, when started with a non-empty download link extra, passes that
 * link on as an ACTION_VIEW intent.
 */
package apps.maxerience.clicktowin.ui

import android.content.Intent
import android.net.Uri

import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.databinding.ActivitySigninBinding
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.extension.startActivity
import apps.maxerience.clicktowin.utils.Constants

class SingleActivity : BaseActivity<ActivitySigninBinding>() {
	
	override fun init() {
		try {
			// The variable starts as the launching intent and is replaced by the view intent once
			// a link is found.
			var intent: Intent? = intent
			
			if (intent != null) {
				// Opens the download link passed in by a forced update, if any
				var intExtra: String? = intent.getStringExtra("app.forceupdate.downloadlink")
				// A missing extra becomes an empty string, so the single isNotEmpty check covers
				// both null and empty.
				if (intExtra == null) {
					intExtra = ""
				}
				
				if (intExtra.isNotEmpty()) {
					intent = Intent(Intent.ACTION_VIEW, Uri.parse(intExtra))
					startActivity(intent, Constants.ACTIVITY_TRANSITION.RIGHT_OPEN)
				}
			}
			
		} catch (e: Exception) {
			// Any failure while building or starting the view intent goes to showException instead
			// of leaving init.
			e.showException()
		}
	}

	override fun getLayout(): Int = R.layout.activity_signin
	
	override fun process() {

	}
	
	override fun setListener() {
	}
	
	override fun setLoading(isLoading: Boolean) {
		// Only the loading flag on the binding reacts here.
		binding.isLoading = isLoading
	}
}
