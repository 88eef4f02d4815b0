/*
 * Gives the home screen two suspend queries: whether images are still waiting to upload, through
 * UploadRepository, and the unread notification count, through NotificationRepository.
 */
package apps.maxerience.clicktowin.ui.home

import android.app.Application
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.base.BaseViewModel
import apps.maxerience.clicktowin.service.UploadRepository
import apps.maxerience.clicktowin.ui.notification.repo.NotificationRepository

class HomeViewModel(val app: Application) : BaseViewModel(app) {

    private val uploadRepository = UploadRepository()
    /**
     * When App.instance is null, the safe call hands the repository a null database.
     */
    private val notificationRepo = NotificationRepository(App.instance?.database)

    suspend fun hasPendingImageUpload() = uploadRepository.hasPendingUploads()

    /**
     * A positive coolerId marks that cooler's result notifications as read first; 0 only counts.
     */
    suspend fun getUnreadNtCount(coolerId: Int): Int {
        // A coolerId of 0 or below skips the update, so the call only counts.
        if (coolerId > 0)
            notificationRepo.updateNtAsRead(coolerId)
        return notificationRepo.getUnReadNtCount()
    }
}
