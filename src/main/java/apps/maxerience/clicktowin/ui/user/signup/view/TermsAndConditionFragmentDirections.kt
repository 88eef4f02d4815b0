/*
 * Provides the argument-free navigation action from the terms screen to the web view; the private
 * constructor leaves only the companion function for callers.
 */
package apps.maxerience.clicktowin.ui.user.signup.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import apps.maxerience.clicktowin.R

class TermsAndConditionFragmentDirections private constructor() {
  companion object {
    fun actionTermsAndConditionFragmentToWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_termsAndConditionFragment_to_webViewFragment)
  }
}
