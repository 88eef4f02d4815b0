/*
 * Gives the navigation action from the rewards screen to home, with no arguments; the private
 * constructor leaves only the companion factory.
 */
package apps.maxerience.clicktowin.ui.rewards.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import apps.maxerience.clicktowin.R

class RewardsFragmentDirections private constructor() {
    companion object {
        fun actionRewardsFragmentToNavHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rewardsFragment_to_nav_home)
    }
}
