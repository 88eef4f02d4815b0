/*
 * Logs, then asks the fragment's outlet adapter to redraw one row, but only when the index falls
 * inside the given list.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.network.model.outlet.OutletData
import apps.maxerience.clicktowin.ui.outlets.view.adapter.OutletLevelOutletExpandRVAdapter

// Extension function for OutletsFragment
inline fun OutletsFragment.notifyOutletItemChanged(index: Int, list: MutableList<OutletData>) {
    logI("OutletsFragment -> notify $index item in list of ${list.size}", false)
    // For a list of 5, indexes 0 to 4 notify the adapter, while -1 or 5 are only logged; a null
    // adapter also skips the notify.
    if (index > -1 && index < list.size) {
        outletLevelOutletExpandRVAdapter?.notifyItemChanged(index)
    }
}
