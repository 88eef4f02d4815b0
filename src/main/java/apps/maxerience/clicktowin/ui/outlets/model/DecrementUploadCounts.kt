package apps.maxerience.clicktowin.ui.outlets.model

import apps.maxerience.clicktowin.service.ImageUploadService

// The uploaded counter is only touched while the total counter is still positive
internal suspend fun OutletViewModel.decrementUploadCounts() {
    // A null counter counts as 0, so neither ever drops below zero; e.g. total 3, uploaded 0
    // becomes total 2, uploaded 0.
    if ((ImageUploadService.totalCountLiveData.value ?: 0) > 0) {
        ImageUploadService.totalCountLiveData.value = ImageUploadService.totalCountLiveData.value?.plus(-1)
        if ((ImageUploadService.uploadedCountLiveData.value ?: 0) > 0) {
            ImageUploadService.uploadedCountLiveData.value =
                ImageUploadService.uploadedCountLiveData.value?.plus(-1)
        }
    }
}
