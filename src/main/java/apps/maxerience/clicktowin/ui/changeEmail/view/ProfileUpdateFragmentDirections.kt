/*
 * Supplies the navigation actions that leave the profile update screen. Each companion factory
 * wraps one navigation action id in an ActionOnlyNavDirections that carries no arguments, ready
 * for a NavController's navigate call; the private constructor leaves the companion as the only
 * entry point.
 */
package apps.maxerience.clicktowin.ui.changeEmail.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import apps.maxerience.clicktowin.R

class ProfileUpdateFragmentDirections private constructor() {
    companion object {
        fun actionProfileUpdateFragmentToNavHome(): NavDirections = ActionOnlyNavDirections(R.id.action_ProfileUpdateFragment_to_nav_home)
        fun actionProfileUpdateFragmentToOutletLevelOutletsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_ProfileUpdateFragment_to_OutletLevelOutletsFragment)
        fun actionProfileUpdateFragmentToTermsAndConditionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_ProfileUpdateFragment_to_termsAndConditionFragment)
    }
}
