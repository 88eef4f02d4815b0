/*
 * Ends a scene session by adding one to the shared upload total, then navigating back.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import apps.maxerience.clicktowin.service.ImageUploadService

internal suspend fun ScenesFragment.performFinishSessionCoroutine() {
    ImageUploadService.totalCountLiveData
        .value = ImageUploadService.totalCountLiveData.value?.plus(1)
    activity?.onBackPressed()
}
