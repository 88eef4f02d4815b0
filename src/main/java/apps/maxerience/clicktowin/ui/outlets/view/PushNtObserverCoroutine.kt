/*
 * Refreshes one captured scene's upload flag from the view model's copy and redraws that item in
 * the adapter.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ScenesFragment.pushNtObserverCoroutine(sceneUUID: String) {
    val sceneData = outletViewModel?.getSceneData(sceneUUID) ?: return
    val currentPosition = capturedSceneList.indexOf(sceneData)
    // indexOf uses equals, so -1 means the scene is not listed and nothing changes.
    if (currentPosition > -1) {
        capturedSceneList[currentPosition].isUploaded = sceneData.isUploaded
        capturedSceneList[currentPosition].updateUploadStatus(sceneData.isUploaded)
        // The adapter update touches views, so it switches to the main dispatcher.
        withContext(Dispatchers.Main) {
            sceneAdapter.updateCoolerScene(sceneData)
        }
    }
}
