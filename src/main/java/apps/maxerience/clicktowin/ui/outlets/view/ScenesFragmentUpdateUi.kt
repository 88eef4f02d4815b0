/*
 * Refreshes the scenes screen: it updates the finish button first, then reloads the list from
 * capturedSceneList.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import apps.maxerience.clicktowin.extension.logI

internal fun ScenesFragment.updateSceneUi() {
    logI("ScenesFragment update ui")
    handleFinishButton()
    sceneAdapter.replaceAll(capturedSceneList)
    // The list scrolls to the newest, last scene only when it holds three or more.
    if (sceneAdapter.itemCount > 2) {
        binding.rvAssets.smoothScrollToPosition(sceneAdapter.itemCount - 1)
    }
}
