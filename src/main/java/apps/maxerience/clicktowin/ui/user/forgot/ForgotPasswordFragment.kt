/*
 * Runs the forgot-password screen: it checks the entered email, picks a backend from an optional
 * prefix, and asks LoginViewModel to send the reset request. initViewModel observes the message,
 * result and loading LiveData. The submit click strips any prefix, validates the rest, switches
 * the server and only then calls callForgotPassword, so the request goes to the chosen server.
 * Handled values are set back to null so the same dialog is not shown again.
 */
package apps.maxerience.clicktowin.ui.user.forgot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentForgotPasswordBinding
import apps.maxerience.clicktowin.extension.hideSoftKeyboard
import apps.maxerience.clicktowin.extension.isValidEmail
import apps.maxerience.clicktowin.extension.setup
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.ApiConstants
import apps.maxerience.clicktowin.ui.user.login.model.LoginViewModel
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.setServerType

class ForgotPasswordFragment : BaseFragment<FragmentForgotPasswordBinding>() {

    private lateinit var loginViewModel: LoginViewModel

    companion object {
        fun newInstance(): ForgotPasswordFragment {
            return ForgotPasswordFragment()
        }

        const val TAG: String = "ForgotPasswordFragment"
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentForgotPasswordBinding {
        return FragmentForgotPasswordBinding.inflate(inflater, container, false)
    }

    override fun initViewModel() {
        loginViewModel = getViewModel(LoginViewModel::class.java)

        // LiveData replays its last value to new observers, so clearing it after the dialog stops
        // the alert from reappearing.
        loginViewModel.message.observe(this) {
            it?.let {
                showAlertDialog(message = it)
                loginViewModel.message.value = null
            }
        }
        loginViewModel.forgotPwdResLiveData.observe(this) {
            // Only success == true counts as success; false or null falls through to the error
            // branch.
            it?.let { data ->
                if(data.success == true) {
                    // Both LiveData values are cleared when the dialog closes, so the success
                    // alert is not replayed on a later visit.
                    showAlertDialog(message = Language.getValue("forgotPasswordSuccess"), positiveClickListener = { dialog, _ ->
                        dialog.dismiss()
                        activity?.onBackPressed()
                        loginViewModel.forgotPwdResLiveData.value = null
                        loginViewModel.message.value = null
                    })
                }else{
                    // The error text needs the App instance; if it is null, no dialog appears.
                    App.instance?.let { app->
                        showAlertDialog(message = data.getErrorMessage(app))
                    }
                }
            }
        }
        loginViewModel.loadingLiveData().observe(this) {
            setLoading(it)
        }
    }

    // Strips the server-selection prefix (qa:, pp:, dv:) from the entered email
    private fun getEmail(): String {
        return if (binding.etEmail.text.toString().startsWith("qa:") || binding.etEmail.text.toString().startsWith("pp:") || binding.etEmail.text.toString().startsWith("dv:")) {
            binding.etEmail.text.toString().substring(3)
        } else {
            binding.etEmail.text.toString()
        }
    }

    override fun init() {
        binding.language = Language
        binding.viewHeader.toolbar.setup()
        binding.viewHeader.tvTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
        binding.viewHeader.toolbar.background  = ContextCompat.getDrawable(requireContext(),R.drawable.ic_toolbar_bg)
    }

    override fun process() {
    }

    override fun setListener() {
        binding.viewHeader.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnSubmit.setOnClickListener {
            activity?.apply {
                this.hideSoftKeyboard()
            }
            val email = getEmail()
            // Validation runs on the stripped address, so a valid prefix never fails the email
            // check.
            if (!email.isValidEmail()) {
                showAlertDialog(message = Language.getValue("wrongEmail"))
                return@setOnClickListener
            }
            // The server must be switched before the request, because changeServer rebuilds the
            // client the call will use.
            checkForServerType(binding.etEmail.text.toString().trim())
            loginViewModel.callForgotPassword(email)
        }
    }

    // Picks the backend from the email prefix; no prefix selects the default server
    private fun checkForServerType(email : String){
        // The mapping is qa to 1, pp to 2, dv to 3, and anything else to 0.
        if (email.startsWith("qa:"))
            changeServer(1)
        else if (email.startsWith("pp:"))
            changeServer(2)
        else if (email.startsWith("dv:"))
            changeServer(3)
        else
            changeServer(0)
    }

    private fun changeServer(serverType: Int) {
        try {
            // In order, the old client is cleared, the new type is saved, the view model's
            // repository reference is reset, and a client is created from
            // ApiConstants.URL.baseUrl.
            ApiClient.instance?.clear()
            App.instance?.preference?.setServerType(serverType)
            loginViewModel.resetRepositaryRef()
            ApiClient.instance?.create(ApiConstants.URL.baseUrl)
        } catch (e: Exception) {
            // Failures are only reported here, and the submit handler still goes on to call
            // callForgotPassword.
            e.showException()
        }
    }
}
