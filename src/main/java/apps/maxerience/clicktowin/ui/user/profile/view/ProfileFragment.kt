/*
 * Shows the stored email and names and lets the user change password through a ProfileViewModel.
 * BaseFragment hooks register LiveData observers, fill the fields from shared preferences, attach
 * listeners and lock the name fields. Save checks connectivity, then validates the fields in a
 * fixed order before handing them to the view model. A non-null profile response writes the
 * current name fields back to preferences, shows a confirmation and clears the password fields;
 * messages, unauthorized flags and loading state are observed separately.
 */
package apps.maxerience.clicktowin.ui.user.profile.view

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentProfileBinding
import apps.maxerience.clicktowin.extension.doLogout
import apps.maxerience.clicktowin.extension.isEmpty
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.isValidName
import apps.maxerience.clicktowin.extension.isValidPassword
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.ui.user.profile.model.ProfileViewModel
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.getEmail
import apps.maxerience.clicktowin.utils.getStringPref
import apps.maxerience.clicktowin.utils.putStringPref

class ProfileFragment : BaseFragment<FragmentProfileBinding>() {

    companion object {
        const val TAG = "ProfileFragment"

        fun newInstance() = ProfileFragment()
    }

    /**
     * Assigned in initViewModel; every later use goes through ?. so calls made before then do
     * nothing.
     */
    private var profileViewModel: ProfileViewModel? = null
    /**
     * Read once when the fragment is constructed; if App.instance or its preference is null, the
     * reads and writes below are skipped.
     */
    private val preference: SharedPreferences? = App.instance?.preference

    override fun initViewModel() {
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)

        // Any non-null response is treated as success, and the names saved are read from the
        // fields at that moment rather than from the response.
        profileViewModel?.profileResponse?.observe(this) { response ->
            response?.let {
                preference?.putStringPref("first_name", binding.etFirstName.text.toString())
                preference?.putStringPref("last_name", binding.etLastName.text.toString())
                val value = Language.getValue("profileUpdated")
                showAlertDialog(message = value,
                    positiveClickListener = { dialog, _ ->
                        dialog.dismiss()
                        resetPassword()
                    })

            }
        }

        profileViewModel?.message?.observe(this) { message ->
            message?.let {
                showAlertDialog(message = it)
            }
        }

        // Logs out only when the flag is true and the host is a BaseActivity; false, null or any
        // other host is ignored.
        profileViewModel?.unauthorized?.observe(this) { unauthorized ->
            val activity = activity
            if(unauthorized == true && activity is BaseActivity<*>) {
                activity.doLogout()
            }
        }

        profileViewModel?.loadingLiveData()?.observe(this) { loading ->
            setLoading(loading)
        }
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(inflater, container, false)
    }

    override fun init() {
        binding.language = Language
        // Email is shown read-only.
        binding.etEmail.isEnabled = false
        binding.etEmail.setText(preference?.getEmail(false))
        // Names fall back to empty text when nothing is stored.
        binding.etFirstName.setText(preference?.getStringPref("first_name", ""))
        binding.etLastName.setText(preference?.getStringPref("last_name", ""))
    }

    override fun setListener() {
        binding.btnSave.setOnClickListener {
            // A null context fails this check, so it shows the no-internet alert instead of
            // validating.
            if (context?.isNetworkAvailable() == true) {
                callProfileUpdate()
            } else {
                val value = Language.getValue("internetNotAvailable")
                showAlertDialog(message = value)
            }
        }

        // Both info icons open the same cancelable password-rules dialog.
        binding.ivNewPasswordInstruct.setOnSingleClickListener {
            val key = "passwordValidation"
            showAlertDialog(Language.getValue("instruction"), Language.getValue(key), "", isTitleColorChange = true, isCancelable = true)
        }

        binding.ivConfNewPasswordInstruct.setOnSingleClickListener {
            val key = "passwordValidation"
            showAlertDialog(Language.getValue("instruction"), Language.getValue(key), "", isTitleColorChange = true, isCancelable = true)
        }
    }

    override fun process() {
        activity?.let {
            // Only warns; the screen stays usable offline, and a null activity skips the check.
            if (!it.isNetworkAvailable()) {
                val value = Language.getValue("internetNotAvailable")
                showAlertDialog(message = value)
            }
        }

        // Names are locked, so an update sends back the values loaded from preferences in init.
        binding.etFirstName.isEnabled = false
        binding.etLastName.isEnabled = false
    }

    private fun callProfileUpdate() {
        // Checks run top to bottom and stop at the first failure, which gets an alert and focus;
        // for example, an empty first name plus an empty old password reports only the first name.
        if (binding.etFirstName.isEmpty()) {
            val value = Language.getValue("enterYourFirstName")
            showAlertDialog(message = value)
            binding.etFirstName.requestFocus()
        } else if (!binding.etFirstName.isValidName()) {
            val value = Language.getValue("validFirstName")
            showAlertDialog(message = value)
            binding.etFirstName.requestFocus()
        } else if (binding.etLastName.isEmpty()) {
            val value = Language.getValue("enterYourLastName")
            showAlertDialog(message = value)
            binding.etLastName.requestFocus()
        } else if (!binding.etLastName.isValidName()) {
            val value = Language.getValue("validLastName")
            showAlertDialog(message = value)
            binding.etLastName.requestFocus()
        } else if (binding.etOldPassword.isEmpty()) {
            val value = Language.getValue("enterYourOldPassword")
            showAlertDialog(message = value)
            binding.etOldPassword.requestFocus()
        } else if (binding.etNewPassword.isEmpty() || !binding.etNewPassword.isValidPassword()) {
            val value = Language.getValue("newPasswordValidation")
            showAlertDialog(message = value)
            binding.etNewPassword.requestFocus()
        } else if (binding.etNewPassword.isEmpty() ||
            binding.etNewPassword.text.toString() != binding.etConfNewPassword.text.toString()) {
            val value = Language.getValue("newConfirmPasswordNotMatch")
            showAlertDialog(message = value)
            binding.etConfNewPassword.requestFocus()
        } else {
            callUpdateProfile()
        }
    }

    /**
     * Runs after the success dialog is dismissed: clears all three password fields and returns
     * focus to the old password.
     */
    private fun resetPassword() {
        binding.apply {
            etOldPassword.text?.clear()
            etNewPassword.text?.clear()
            etConfNewPassword.text?.clear()
            etOldPassword.requestFocus()
        }
    }

    /**
     * Sends the untrimmed field text as first name, last name, old password and new password, in
     * that order.
     */
    private fun callUpdateProfile() {
        profileViewModel?.callUserProfile(binding.etFirstName.text.toString(),
            binding.etLastName.text.toString(), binding.etOldPassword.text.toString(),
            binding.etNewPassword.text.toString())
    }
}
