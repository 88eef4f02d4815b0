package apps.maxerience.clicktowin.ui.outlets.view

import android.content.Intent

// Extension function to update the outlet status from the broadcast intent
inline fun OutletsFragment.updateOutletStatusFromIntent(data: Intent) {
    // getStringExtra gives null when the extra is missing, and null is passed on.
    updateOutletStatus(data.getStringExtra("OUTLET_CODE"))
}
