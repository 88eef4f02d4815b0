/*
 * Runs the first sign-up screen, where the user enters an email that the server checks before the
 * flow moves on. Tapping Next hides the keyboard, requires a network connection and a valid email,
 * and picks a server from an optional prefix on the typed text. It then asks SignUpViewModel to
 * verify the email without that prefix. The view model's LiveData drive the rest: the response
 * either opens step two with the email in a bundle or shows an alert, and message and loading
 * updates become toasts and the loading state. The isEmailVarified flag is shared by the click
 * handler and the response observer so that one response is not acted on twice.
 */
package apps.maxerience.clicktowin.ui.user.signup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentSignupStep1Binding
import apps.maxerience.clicktowin.extension.hideSoftKeyboard
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.isValidEmail
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.extension.showToast
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.network.ApiConstants
import apps.maxerience.clicktowin.ui.user.signup.model.SignUpViewModel
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.setServerType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class SignUpStep1Fragment : BaseFragment<FragmentSignupStep1Binding>() {

    /**
     * Set from each response's success flag and cleared before each new request. While it is true,
     * later deliveries of signUpResponse are ignored, so a success value delivered again does not
     * navigate a second time.
     */
    private var isEmailVarified = false

    private var signUpViewModel: SignUpViewModel? = null

    /**
     * A plain Job combined with the main dispatcher. The scope captures that context once, so
     * cancelling parentJob cancels anything launched in the scope.
     */
    private var parentJob: CompletableJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

    private val scope = CoroutineScope(coroutineContext)
    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentSignupStep1Binding {
        return FragmentSignupStep1Binding.inflate(inflater, container, false)
    }

    override fun initViewModel() {
        // The view model is scoped to this fragment and built with the application factory.
        // App.instance must be set, or the !! throws.
        signUpViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance!!)).get(SignUpViewModel::class.java)
        signUpViewModel?.signUpResponse?.observe(this, Observer {
            try {
                // Null responses are skipped, and once a success has been handled, nothing more is
                // handled until the next Next tap resets the flag.
                if (!isEmailVarified && it != null) {
                    // A null success counts as false, which leaves the observer open for a later
                    // response.
                    isEmailVarified = it.success ?: false
                    if (it.success == true) {
                        val bundle = Bundle()
                        bundle.putString("EMAIL", getEmail())
                        // Passes the email without its prefix to step two under the "EMAIL" key.
                        findNavController().navigate(R.id.action_signUpStep1Fragment_to_signUpStep2Fragment, bundle)
                    } else {
                        // Known server codes map to localized texts through Language, and any
                        // other code shows the server's own message.
                        when (it.code) {
                            1803 -> showAlertDialog(null, Language.getValue("noUser"))
                            1805 -> showAlertDialog(null, Language.getValue("verifyEmailResponse"))
                            1806 -> showAlertDialog(null, Language.getValue("accountExist"))
                            else -> showAlertDialog(null, it.message)
                        }
                    }
                }
            } catch (e: Exception) {
                e.showException()
            }
        })
        // Null messages are dropped, and any other text is shown as a toast.
        signUpViewModel?.message?.observe(this, Observer {
            it?.let {
                try {
                    showToast(it)
                } catch (e: Exception) {
                    e.showException()
                }
            }
        })

        signUpViewModel?.loadingLiveData()?.observe(this, Observer {
            setLoading(it)
        })
    }

    override fun init() {
        binding.language = Language
        // The toolbar is styled only while the fragment has a context. Its back arrow hands off to
        // the activity's back handling.
        context?.let {
            binding.viewHeader.toolbar.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_bg)
            binding.viewHeader.toolbar.visibility = View.VISIBLE
            binding.viewHeader.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
            binding.viewHeader.toolbar.setNavigationOnClickListener { _ ->
                activity?.onBackPressed()
            }
        }
    }

    override fun process() {
    }

    override fun setListener() {

        // When the button gains focus, it fires its click once and then gives up focusability, so
        // it cannot take focus and fire again.
        binding.btnNext.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                try {
                    binding.btnNext.callOnClick()
                    binding.btnNext.isFocusable = false
                } catch (e: Exception) {
                    e.showException()
                }
            }
        }
        binding.btnNext.setOnClickListener {
            try {
                activity?.let {
                    it.hideSoftKeyboard()
                }
                // A missing activity counts as no network and shows the offline alert.
                if (activity?.let { it.isNetworkAvailable() } == true) {
                    val email = getEmail()
                    if (!email.isValidEmail()) {
                        showAlertDialog(null, Language.getValue("wrongEmail"))
                    } else {
                        // Uses the raw text, because the prefix is already gone from email. The
                        // server switch therefore happens before the request is made.
                        checkForServerType(binding.etEmail.text.toString())
                        // Reopens the response observer for this new request.
                        isEmailVarified = false
                        signUpViewModel?.callVerifyEmail(email)
                    }
                } else {
                    showAlertDialog(null, Language.getValue("internetNotAvailable"))
                }
            } catch (e: Exception) {
                e.showException()
            }
        }
    }


    // Strips a server-selection prefix (qa:, pp:, dv:) from the entered email
    private fun getEmail(): String {
        return if (binding.etEmail.text.toString().startsWith("qa:")) {
            binding.etEmail.text.toString().substring(3)
        } else if (binding.etEmail.text.toString().startsWith("pp:")) {
            binding.etEmail.text.toString().substring(3)
        } else if (binding.etEmail.text.toString().startsWith("dv:")) {
            binding.etEmail.text.toString().substring(3)
        } else {
            binding.etEmail.text.toString()
        }
    }

    /**
     * Maps qa: to 1, pp: to 2, dv: to 3 and anything else to 0, so an entry with no prefix
     * switches back to server type 0.
     */
    private fun checkForServerType(email: String) {
        if (email.startsWith("qa:")) {
            changeServer(1)
        } else if (email.startsWith("pp:")) {
            changeServer(2)
        } else if (email.startsWith("dv:")) {
            changeServer(3)
        } else {
            changeServer(0)
        }
    }

    /**
     * In order, clears the current API client, stores the server type in preferences, resets the
     * view model's repository reference and creates a new client with ApiConstants.URL.baseUrl. An
     * exception is reported instead of thrown, and any steps that already ran stay in effect.
     */
    private fun changeServer(serverType: Int) {
        try {
            ApiClient.instance?.clear()
            App.instance?.preference?.let { it.setServerType(serverType) }
            signUpViewModel?.resetRepositoryRef()
            ApiClient.instance?.create(ApiConstants.URL.baseUrl)
        } catch (e: Exception) {
            e.showException()
        }
    }


    companion object {
        const val TAG = "SignUpStep1Fragment"

        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): SignUpStep1Fragment {
            return SignUpStep1Fragment()
        }
    }

}
