/*
 * Removes a cooler's existing scene by its coolerCode before a retake, then re-syncs from the
 * database.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import apps.maxerience.clicktowin.network.model.outlet.CoolerData

internal suspend fun ScenesFragment.sceneRetakeAlertCoroutine(coolerData: CoolerData) {
    outletViewModel?.deleteExistingSceneAndImages(coolerData.coolerCode ?: "")
    syncCoolerDataWithDB()
}
