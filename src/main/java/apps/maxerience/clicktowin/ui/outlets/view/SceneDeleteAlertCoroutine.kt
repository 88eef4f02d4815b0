/*
 * Deletes the adapter item at the given position through the view model, then re-syncs from the
 * database.
 */
package apps.maxerience.clicktowin.ui.outlets.view

internal suspend fun ScenesFragment.sceneDeleteAlertCoroutine(position: Int) {
    val coolerData = sceneAdapter.getItem(position)
    outletViewModel?.deleteExistingSceneAndImages(coolerData)
    syncCoolerDataWithDB()
}
