package apps.maxerience.clicktowin.ui.outlets.view

import apps.maxerience.clicktowin.network.model.outlet.OutletResponse

// Extension function to apply the period session date from the outlet response
inline fun OutletsFragment.applyPeriodSessionDate(data: OutletResponse) {
    // Only forwards to setPeriodSessionDate; data is passed on unchecked.
    setPeriodSessionDate(data)
}
