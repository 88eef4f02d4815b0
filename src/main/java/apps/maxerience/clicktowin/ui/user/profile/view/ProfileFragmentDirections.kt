/*
 * Supplies the navigation action from the profile screen to the change-email screen; the private
 * constructor leaves the companion function as the only entry.
 */
package apps.maxerience.clicktowin.ui.user.profile.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import apps.maxerience.clicktowin.R

class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionNavProfileToChangeEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_profile_to_ChangeEmailFragment)
  }
}
