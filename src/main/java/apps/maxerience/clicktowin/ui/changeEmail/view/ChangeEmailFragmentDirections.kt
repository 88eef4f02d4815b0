/*
 * Builds the NavDirections for the action from the change-email screen to the profile destination;
 * the class itself cannot be instantiated.
 */
package apps.maxerience.clicktowin.ui.changeEmail.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import apps.maxerience.clicktowin.R

class ChangeEmailFragmentDirections private constructor() {
  companion object {
    fun actionChangeEmailFragmentToNavProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ChangeEmailFragment_to_nav_profile)
  }
}
