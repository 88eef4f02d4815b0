/*
 * Builds navigation directions from the login screen; each companion factory wraps one action ID
 * in an ActionOnlyNavDirections, so these transitions carry no arguments, and the private
 * constructor prevents instances.
 */
package apps.maxerience.clicktowin.ui.user.login.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import apps.maxerience.clicktowin.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToForgotPasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_LoginFragment_to_ForgotPasswordFragment)

        fun actionLoginFragmentToSignUpStep1Fragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_LoginFragment_to_signUpStep1Fragment)
    }
}
