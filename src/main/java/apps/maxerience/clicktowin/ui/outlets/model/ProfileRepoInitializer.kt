/*
 * Builds a fresh ProfileRepository on each call, for use wherever a no-argument factory function
 * is expected.
 */
package apps.maxerience.clicktowin.ui.outlets.model

import apps.maxerience.clicktowin.ui.user.profile.repo.ProfileRepository

class ProfileRepoInitializer : Function0<ProfileRepository> {
    override fun invoke(): ProfileRepository {
        return ProfileRepository()
    }
}
