/*
 * Builds the navigation directions for the action from sign-up step one to step two, carrying one
 * boolean argument that defaults to false. The class cannot be instantiated; callers get a
 * NavDirections from the companion factory, which wraps the private data class.
 */
package apps.maxerience.clicktowin.ui.user.signup.view

import android.os.Bundle
import androidx.navigation.NavDirections
import apps.maxerience.clicktowin.R

class SignUpStep1FragmentDirections private constructor() {
  private data class ActionSignUpStep1FragmentToSignUpStep2Fragment(
    val checkTermsCondition: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signUpStep1Fragment_to_signUpStep2Fragment

    /**
     * Each call builds a new Bundle that holds only the flag, under "checkTermsCondition".
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("checkTermsCondition", this.checkTermsCondition)
      return result
    }
  }

  companion object {
    fun actionSignUpStep1FragmentToSignUpStep2Fragment(checkTermsCondition: Boolean =
        false): NavDirections = ActionSignUpStep1FragmentToSignUpStep2Fragment(checkTermsCondition)
  }
}
