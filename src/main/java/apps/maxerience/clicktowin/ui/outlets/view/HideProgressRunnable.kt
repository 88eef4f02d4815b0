/*
 * When run, casts the fragment's binding to the outlets layout binding and sets its progress card
 * to GONE.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import android.view.View
import apps.maxerience.clicktowin.databinding.FragmentOutletsBinding

class HideProgressRunnable(private val fragment: OutletsFragment) : Runnable {
    override fun run() {
        (fragment.binding as FragmentOutletsBinding).cvProgress.visibility = View.GONE
    }
}
