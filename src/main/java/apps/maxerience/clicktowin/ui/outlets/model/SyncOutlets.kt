/*
 * Forwards a response's outlets to syncOutletDataWithDB.
 */
package apps.maxerience.clicktowin.ui.outlets.model

import apps.maxerience.clicktowin.network.model.outlet.OutletData
import apps.maxerience.clicktowin.network.model.outlet.OutletResponse

suspend fun OutletViewModel.syncOutlets(response: OutletResponse) {
    // A null outlet list returns early without syncing, but an empty list is still forwarded.
    val outlets: List<OutletData> = response.outlets ?: return
    syncOutletDataWithDB(outlets)
}
