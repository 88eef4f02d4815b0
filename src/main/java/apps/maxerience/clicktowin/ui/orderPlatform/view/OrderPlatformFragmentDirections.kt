/*
 * Supplies the navigation action from this screen to the home destination as NavDirections that
 * carry no arguments.
 */
package apps.maxerience.clicktowin.ui.orderPlatform.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import apps.maxerience.clicktowin.R

class OrderPlatformFragmentDirections private constructor() {
    companion object {
        fun actionTargetedPortfolioFragmentToNavHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_targetedPortfolioFragment_to_nav_home)
    }
}
