/*
 * Suspends while the upload repository sets the given session's status to 4.
 */
package apps.maxerience.clicktowin.ui.outlets.model

suspend fun OutletViewModel.changeSessionStatus(sessionUID: String) {
    uploadRepository.changeStatusOfSession(sessionUID, 4)
}
