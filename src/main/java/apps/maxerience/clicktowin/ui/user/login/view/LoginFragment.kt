/*
 * Drives the sign-in screen. It fills the email and password fields from remembered preferences,
 * checks for pending image uploads in the background, validates input on the login button and
 * passes the credentials to LoginViewModel. An address prefix of "qa:", "pp:" or "dv:" picks a
 * server type, which is stored before login and stripped from the address that is sent. The view
 * model's observers complete the flow: loginResponse records the language code, and a localization
 * result calls goToHome, which applies that code and opens HomeActivity. A server change is
 * refused while uploads are pending; otherwise the stored data is deleted.
 */
package apps.maxerience.clicktowin.ui.user.login.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentLoginBinding
import apps.maxerience.clicktowin.extension.isEmpty
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.isValidEmail
import apps.maxerience.clicktowin.extension.setDrawableStartWithTint
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.extension.startActivity
import apps.maxerience.clicktowin.network.ApiClient
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.user.login.model.LoginViewModel
import apps.maxerience.clicktowin.utils.Constants
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.clearLoginDetails
import apps.maxerience.clicktowin.utils.getBooleanPref
import apps.maxerience.clicktowin.utils.getEmail
import apps.maxerience.clicktowin.utils.getServerType
import apps.maxerience.clicktowin.utils.getStringPref
import apps.maxerience.clicktowin.utils.putBooleanPref
import apps.maxerience.clicktowin.utils.putStringPref
import apps.maxerience.clicktowin.utils.removeRememberedLogin
import apps.maxerience.clicktowin.utils.setServerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class LoginFragment : BaseFragment<FragmentLoginBinding>() {


    private lateinit var loginViewModel: LoginViewModel
    @Volatile
    private var hasPendingData = false
    /**
     * Job of the pending-upload check. The login click joins it, so hasPendingData holds its final
     * value before it is read.
     */
    private var pendingDataCheck: Job? = null
    /**
     * Set from the login response and applied in goToHome. It stays empty if no response arrived
     * first.
     */
    private var languageCode: String = ""

    companion object {
        const val TAG = "LoginFragment"
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    val credentials = arrayOf(
        "qa:tester.one@mail.example|<PASSWORD>",
        "qa:tester.two@mail.example|<PASSWORD>",
        "qa:tester.three@mail.example|<PASSWORD>",
        "qa:tester.four@mail.example|<PASSWORD>",
        "qa:tester.five@mail.example|<PASSWORD>",
        "qa:tester.six@mail.example|<PASSWORD>",
        "qa:tester.seven@mail.example|<PASSWORD>",
        "qa:tester.five@mail.example|<PASSWORD>",
        "pp:tester.nine@mail.example|<PASSWORD>",
        "qa:tester.ten@mail.example|<PASSWORD>"
    )
    var iSelectedCred: Int = 0

    override fun initViewModel() {
        loginViewModel = getViewModel(LoginViewModel::class.java)
        setupLoginObserver()
    }

    /**
     * All observers use the fragment itself as lifecycle owner. goToHome reads languageCode, so
     * the chosen language takes effect only if loginResponse has emitted before
     * localizationResLiveData does.
     */
    private fun setupLoginObserver() {
        loginViewModel.loginResponse.observe(this) {
            try {
                if (it != null) {
                    languageCode = it.languageCode
                }
            } catch (ex: Exception) {
                ex.showException()
            }
        }

        loginViewModel.loadingLiveData().observe(this) {
            setLoading(it)
        }

        loginViewModel.message.observe(this) {
            try {
                if (it != null) {
                    showAlertDialog(null, it)
                    // Clearing the value after showing it stops the same alert from appearing
                    // again when the LiveData re-delivers its current value to a new observer.
                    loginViewModel.message.value = null
                }
            } catch (ex: Exception) {
                ex.showException()
            }

        }

        loginViewModel.localizationResLiveData.observe(this) {
            // Any emission navigates, whatever value it carries.
            goToHome()
        }

    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginBinding = FragmentLoginBinding.inflate(inflater, container, false)

    /**
     * Only the checkbox state is restored here. The field text is filled later by setDefault,
     * which process calls.
     */
    override fun init() {
        var isRemembered = false
        App.instance?.preference?.let {
            isRemembered = it.getBooleanPref("remember_me", false)
        }
        binding.language = Language
        binding.cbRemindMe.isChecked = isRemembered
    }

    override fun setListener() {

        // A button that is focusable in touch mode takes focus on the first tap instead of
        // clicking. When focus arrives in touch mode, this forwards that tap as a click.
        binding.btnLogin.setOnFocusChangeListener(View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.btnLogin.isInTouchMode) {
                try {
                    binding.btnLogin.callOnClick()
                } catch (ex: Exception) {
                    ex.showException()
                }
            }
        })

        binding.btnLogin.setOnClickListener {
            try {
                if (context?.isNetworkAvailable() == true) {
                    // Waits for the pending-upload check launched in process, so hasPendingData is
                    // settled. If process has not run, the job is null and nothing waits.
                    runBlocking { pendingDataCheck?.join() }
                    val oldEmail = App.instance?.preference?.getEmail(false)
                    val newEmail = getEmail()
                    when {
                        newEmail.isEmpty() -> {
                            showAlertDialog(null, Language.getValue("enterEmail"))
                            binding.etEmail.requestFocus()
                        }
                        !newEmail.isValidEmail() -> {
                            showAlertDialog(null, Language.getValue("wrongEmail"))
                            binding.etEmail.requestFocus()
                        }
                        binding.etPassword.isEmpty() -> {
                            showAlertDialog(null, Language.getValue("enterYourPassword"))
                            binding.etPassword.requestFocus()
                        }
                        // oldEmail is the stored address. Switching accounts is blocked only when
                        // uploads are pending and a non-empty stored address differs from the new
                        // one.
                        hasPendingData && (!oldEmail.isNullOrEmpty() && newEmail != oldEmail) -> {
                            showAlertDialog(null, Language.getValue("uploadPendingData"))
                            return@setOnClickListener
                        }
                        else -> {
                            // Uses the raw field text including any prefix. A false result means
                            // the server change was refused, and login is skipped.
                            if (checkForServerType(binding.etEmail.text.toString())) {
                                App.instance?.preference?.let {
                                    // The saved email is the raw field text, so any server prefix
                                    // is kept with it.
                                    if (binding.cbRemindMe.isChecked) {
                                        it.putBooleanPref("remember_me", binding.cbRemindMe.isChecked)
                                        it.putStringPref("email", binding.etEmail.text.toString().trim())
                                        it.putStringPref("password", binding.etPassword.text.toString().trim())
                                    } else {
                                        // Unchecking the box clears stored credentials only if
                                        // they were remembered before.
                                        val isRemembered = it.getBooleanPref("remember_me", false)
                                        if (isRemembered)
                                            it.removeRememberedLogin()
                                    }
                                }
                                // newEmail has already had any server prefix removed by getEmail.
                                loginViewModel.callLogin(
                                    newEmail,
                                    binding.etPassword.text.toString()
                                )
                            }
                        }
                    }
                } else {
                    showAlertDialog(null, Language.getValue("internetNotAvailable"))
                }
            } catch (ex: Exception) {
                ex.showException()
            }
        }

        // Sign-up, like forgot-password below, navigates only when a network is available;
        // otherwise it shows the same offline alert.
        binding.tvSignUp.setOnSingleClickListener {
            try {
                if (context?.isNetworkAvailable() == true)
                    findNavController().navigate(R.id.action_LoginFragment_to_signUpStep1Fragment)
                else {
                    showAlertDialog(null, Language.getValue("internetNotAvailable"))
                }
            } catch (ex: Exception) {
                ex.showException()
            }
        }

        binding.tvForgotPwd.setOnSingleClickListener {
            if (context?.isNetworkAvailable() == true)
                findNavController().navigate(R.id.action_LoginFragment_to_ForgotPasswordFragment)
            else
                showAlertDialog(null, Language.getValue("internetNotAvailable"))
        }
    }

    /**
     * The fields are filled before the background check is launched. The check's Job is kept so
     * the login click can wait for it.
     */
    override fun process() {
        setDefault()
        if (context?.isNetworkAvailable() == false)
            showAlertDialog(null, Language.getValue("internetNotAvailable"))
        binding.etEmail.setDrawableStartWithTint(
            R.drawable.ic_email,
            R.color.colorPrimary
        )
        binding.etPassword.setDrawableStartWithTint(
            R.mipmap.ic_password,
            R.color.colorPrimary
        )

        //Check if the pending data exists
        pendingDataCheck = CoroutineScope(Dispatchers.IO).launch {
            // Runs on the IO dispatcher. The result reaches the click handler only through the
            // volatile flag.
            hasPendingData = loginViewModel.hasPendingImageUpload()
        }
    }


    /**
     * Both fields are set to empty text unless remember_me is stored as true, in which case they
     * are filled from preferences. A null stored password becomes empty.
     */
    private fun setDefault() {
        try {
            var email: String? = ""
            var password: String? = ""
            App.instance?.preference?.let {
                if (it.getBooleanPref("remember_me", false)) {
                    binding.cbRemindMe.isChecked = true
                    email = it.getEmail(true)
                    password = it.getStringPref("password", "") ?: ""
                }
            }
            binding.etEmail.setText(email)
            binding.etPassword.setText(password)
        } catch (ex: Exception) {
            ex.showException()
        }
    }

    /**
     * The language is switched before HomeActivity starts, so the new screen uses it. Finishing
     * the hosting activity means pressing Back does not return to this login screen.
     */
    private fun goToHome(transition: Constants.ACTIVITY_TRANSITION = Constants.ACTIVITY_TRANSITION.RIGHT_OPEN) {
        try {
            Language.setLanguage(languageCode)
            val intent = Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent, transition)
            activity?.finish()
        } catch (ex: Exception) {
            ex.showException()
        }
    }

    private fun checkForServerType(email: String): Boolean {
        return when {
            email.startsWith("qa:") -> {
                changeServer(1)
            }
            email.startsWith("pp:") -> {
                changeServer(2)
            }
            email.startsWith("dv:") -> {
                changeServer(3)
            }
            else -> {
                changeServer(0)
            }
        }
    }

    private fun getEmail(): String {
        var email = binding.etEmail.text.toString()
        if (email.startsWith("qa:") || email.startsWith("pp:") || email.startsWith("dv:")) {
            email = email.substring(3)
        }
        return email
    }

    /**
     * When the stored server type differs from iServerType, the change is refused if uploads are
     * pending; otherwise a background deletion is started and not awaited. In every non-refused
     * case, including an unchanged type, the API client and login details are cleared, the type is
     * stored and the repository reference is reset. The method returns true even after catching an
     * exception.
     */
    private fun changeServer(iServerType: Int): Boolean {
        try {
            if (App.instance?.preference?.getServerType() != iServerType) {
                //Check for pending data
                if (hasPendingData) {
                    showAlertDialog(null, Language.getValue("uploadPendingData"))
                    return false
                } else {
                    //call and delete all the pending data
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            loginViewModel.deleteAll()
                        } catch (ex: Exception) {
                            ex.showException()
                        }
                    }
                }
            }

            //Refresh the client instance
            ApiClient.instance?.clear()

            //Reset the preference
            App.instance?.preference?.run {
                clearLoginDetails()
                setServerType(iServerType)
                // Called after setServerType, inside the same preference block.
                loginViewModel.resetRepositaryRef()
            }
        } catch (ex: Exception) {
            ex.showException()
        }

        return true
    }
}
