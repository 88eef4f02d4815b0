/*
 * Suspending ScenesFragment extension that only re-syncs cooler data by calling
 * syncCoolerDataWithDB.
 */
package apps.maxerience.clicktowin.ui.outlets.view

internal suspend fun ScenesFragment.localBroadcastSyncCoroutine() {
    syncCoolerDataWithDB()
}
