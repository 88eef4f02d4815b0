/*
 * Converts the single navigation argument checkTermsCondition between a typed value and either a
 * Bundle or a SavedStateHandle, always under the key "checkTermsCondition". The to- methods write
 * it out, and the companion's from- methods read it back, each falling back to false when the key
 * is absent.
 */
package apps.maxerience.clicktowin.ui.user.signup.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignUpStep2FragmentArgs(
  val checkTermsCondition: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("checkTermsCondition", this.checkTermsCondition)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("checkTermsCondition", this.checkTermsCondition)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignUpStep2FragmentArgs {
      // Sets the bundle's class loader before any value is read from it.
      bundle.classLoader = SignUpStep2FragmentArgs::class.java.classLoader
      val __checkTermsCondition : Boolean
      if (bundle.containsKey("checkTermsCondition")) {
        __checkTermsCondition = bundle.getBoolean("checkTermsCondition")
      } else {
        __checkTermsCondition = false
      }
      return SignUpStep2FragmentArgs(__checkTermsCondition)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpStep2FragmentArgs {
      val __checkTermsCondition : Boolean?
      if (savedStateHandle.contains("checkTermsCondition")) {
        __checkTermsCondition = savedStateHandle["checkTermsCondition"]
        // A present key holding null is rejected rather than defaulted, because the field is a
        // non-null Boolean.
        if (__checkTermsCondition == null) {
          throw IllegalArgumentException("Argument \"checkTermsCondition\" of type boolean does not support null values")
        }
      } else {
        __checkTermsCondition = false
      }
      return SignUpStep2FragmentArgs(__checkTermsCondition)
    }
  }
}
