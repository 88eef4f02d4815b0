/*
 * Gives the language screen's action to home as argument-free NavDirections, created only through
 * the companion factory.
 */
package apps.maxerience.clicktowin.ui.language.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import apps.maxerience.clicktowin.R

class LanguageFragmentDirections private constructor() {
  companion object {
    fun actionLanguageFragmentToNavHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LanguageFragment_to_nav_home)
  }
}
