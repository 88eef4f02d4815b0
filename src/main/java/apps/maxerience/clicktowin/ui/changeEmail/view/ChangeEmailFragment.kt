/*
 * Lets the user replace their account email using three text fields. A confirm click checks
 * connectivity and validates the input. Only when every check passes does it call the view model's
 * callChangeEmail with lowercased emails. The fragment observes the view model's LiveData with
 * itself as lifecycle owner: non-empty messages become alerts, an unauthorized flag logs out
 * through the host activity, and a change result shows a success dialog whose OK button goes back.
 */
package apps.maxerience.clicktowin.ui.changeEmail.view

import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentChangeEmailBinding
import apps.maxerience.clicktowin.extension.doLogout
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.isValidEmail
import apps.maxerience.clicktowin.ui.changeEmail.model.ChangeEmailViewModel
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.utils.Language
import java.util.Locale

class ChangeEmailFragment : BaseFragment<FragmentChangeEmailBinding>() {

    companion object {
        const val TAG = "ChangeEmailFragment"

        fun newInstance() = ChangeEmailFragment()
    }

    /**
     * Assigned in initViewModel; reading it in process or in a confirm click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var changeEmailViewModel: ChangeEmailViewModel

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentChangeEmailBinding {
        return FragmentChangeEmailBinding.inflate(inflater, container, false)
    }

    override fun initViewModel() {
        changeEmailViewModel = getViewModel(ChangeEmailViewModel::class.java)
        changeEmailViewModel.loadingLiveData().observe(this) {
            setLoading(it)
        }
    }

    override fun init() {
        binding.language = Language

        context?.let {
            binding.viewHeader.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
            binding.viewHeader.toolbar.setNavigationOnClickListener {
                (activity as HomeActivity).onBackPressed()
            }
        }
    }

    override fun setListener() {
        binding.btnCancel.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.btnConfirm.setOnClickListener {
            // A null context makes the safe call yield null, which fails the == true check, so a
            // detached fragment shows the no-internet alert.
            if (context?.isNetworkAvailable() == true) {
                // Both email fields are trimmed, but the password is passed exactly as typed, so
                // surrounding spaces count as part of it.
                validateAndCallChangeEmail(binding.etNewEmail.text.toString().trim(), binding.etReinsertEmail.text.toString().trim(), binding.etPassword.text.toString())
            } else {
                showAlertDialog(message = Language.getValue("internetNotAvailable"))
            }
        }
    }

    override fun process() {
        changeEmailViewModel.message.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                showAlertDialog(message = it)
            }
        }

        changeEmailViewModel.unauthorized.observe(this) {
            if (it == true) {
                if (activity is BaseActivity<*>) {
                    (activity as BaseActivity<*>).doLogout()
                }
            }
        }

        changeEmailViewModel.changeEmailLiveData.observe(this) {
            // Any non-null result counts as success; its contents are never read.
            it?.let {
                showAlertDialog(message = Language.getValue("successEmailUpdate"),
                    positiveClickListener = DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        activity?.onBackPressed()
                    })
            }
        }

        changeEmailViewModel.loadingLiveData().observe(this) {
            setLoading(it)
        }
    }

    private fun validateAndCallChangeEmail(newEmail: String, confirmNewEmail: String, password: String) {
        var requestFocusView: EditText? = null
        var errorMessage = ""
       // Rules are tried in order and only the first failure is reported. For example, a bad new
       // email plus an empty password shows only the wrong-email alert and focuses the new-email
       // field.
       when {
            !newEmail.isValidEmail() -> {
                errorMessage = Language.getValue("wrongEmail")
                requestFocusView = binding.etNewEmail
            }
            !confirmNewEmail.equals(newEmail, true) -> {
                errorMessage = Language.getValue("emailMisMatch")
                requestFocusView = binding.etReinsertEmail
            }
            password.isEmpty() -> {
                errorMessage = Language.getValue("enterYourPassword")
                requestFocusView = binding.etPassword
            }
        }

        // An error text that is still empty here means all three rules passed.
        if (!TextUtils.isEmpty(errorMessage)) {
            showAlertDialog(message = errorMessage)
            requestFocusView?.requestFocus()
        } else {
            // Locale.ROOT keeps lowercasing independent of the device locale, avoiding mappings
            // such as the Turkish dotless i.
            changeEmailViewModel.callChangeEmail(newEmail.lowercase(Locale.ROOT), confirmNewEmail.lowercase(Locale.ROOT), password)
        }
    }


}
