/*
 * Takes the scene type list out of a response and passes it to the outlet repository's
 * saveSceneSubSceneTypeDetails.
 */
package apps.maxerience.clicktowin.ui.outlets.model

import apps.maxerience.clicktowin.network.sceneType.SceneTypeItem
import apps.maxerience.clicktowin.network.sceneType.SceneTypeResponse

suspend fun OutletViewModel.saveSceneTypes(sceneTypeResponse: SceneTypeResponse) {
    // The list goes on as is, so an empty list still reaches the repository.
    val sceneTypeList: List<SceneTypeItem> = sceneTypeResponse.sceneType
    outletRepo.saveSceneSubSceneTypeDetails(sceneTypeList)
}
