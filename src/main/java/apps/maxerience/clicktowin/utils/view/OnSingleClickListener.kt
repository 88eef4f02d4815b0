/*
 * Drops clicks arriving within defaultInterval milliseconds of the last accepted click and passes
 * the others to onSingleClick.
 */
package apps.maxerience.clicktowin.utils.view

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(
    private var defaultInterval: Int = 1000,
    private val onSingleClick: (View) -> Unit,
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if ((SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval)) {
            return
        }

        // Only accepted clicks reset the window, so rejected taps don't extend it.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSingleClick.invoke(v)
    }
}
