/*
 * Provides the one navigation action from the second sign-up step to the terms screen, with no
 * arguments; the private constructor leaves only the companion function for callers.
 */
package apps.maxerience.clicktowin.ui.user.signup.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import apps.maxerience.clicktowin.R

class SignUpStep2FragmentDirections private constructor() {
  companion object {
    fun actionSignUpStep2FragmentToTermsAndConditionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpStep2Fragment_to_termsAndConditionFragment)
  }
}
