/*
 * Supplies the one navigation action from the IR result screen to the assets screen, carrying no
 * arguments.
 */
package apps.maxerience.clicktowin.ui.irresult.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import apps.maxerience.clicktowin.R

class IrResultFragmentDirections private constructor() {
    companion object {
        fun actionIrResultFragmentToAssetsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_irResultFragment_to_assetsFragment)
        }
    }
}
