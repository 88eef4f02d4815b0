/*
 * Second step of sign-up: takes the email passed in the arguments and collects first name, last
 * name, a password typed twice and acceptance of the terms. It sends them through
 * SignUpStep2ViewModel. The BaseFragment hooks split the work: initViewModel observes the view
 * model's response, message and loading data, and init sets up the toolbar and listens for the
 * terms screen's result. setListener wires the sign-up button and the help icons, and process
 * builds the tappable terms text. performSignUp checks the fields one at a time and stops at the
 * first failure, so only one alert appears per attempt.
 */
package apps.maxerience.clicktowin.ui.user.signup.view

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentSignupStep2Binding
import apps.maxerience.clicktowin.extension.capFirstChar
import apps.maxerience.clicktowin.extension.getResultLiveData
import apps.maxerience.clicktowin.extension.hideSoftKeyboard
import apps.maxerience.clicktowin.extension.isEmpty
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.isValidName
import apps.maxerience.clicktowin.extension.isValidPassword
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.extension.showToast
import apps.maxerience.clicktowin.ui.SingleActivity
import apps.maxerience.clicktowin.ui.user.signup.model.SignUpStep2ViewModel
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.getStringPref
import java.util.Locale

class SignUpStep2Fragment : BaseFragment<FragmentSignupStep2Binding>() {

    companion object {
        const val TAG: String = "SignUpStep2Fragment"

        /**
         * Puts the email under "EMAIL", the same key that performSignUp and the terms link read
         * back later.
         */
        fun newInstance(email: String): SignUpStep2Fragment {
            val bundle = Bundle()
            bundle.putString("EMAIL", email)
            val fragment = SignUpStep2Fragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until initViewModel runs, so earlier calls through ?. do nothing.
     */
    private var signUpViewModel: SignUpStep2ViewModel? = null

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentSignupStep2Binding = FragmentSignupStep2Binding.inflate(inflater, container, false)

    override fun initViewModel() {
        setLoading(false)
        // The !! throws if App.instance is null, so the application object must exist before this
        // runs.
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance!!)
        signUpViewModel = ViewModelProvider(this, factory)[SignUpStep2ViewModel::class.java]
        // Observes with the fragment itself as lifecycle owner, not its view, so each response
        // arrives while the fragment is started. A null response is ignored.
        signUpViewModel?.signUpResponse?.observe(this) { signUpResponse ->
            if (signUpResponse != null) {
                if (signUpResponse.success == true) {
                    showAlertDialog(Language.getValue("registration"), Language.getValue("userOnBoardSuccess"), positiveClickListener = { dialog, _ ->
                        dialog.dismiss()
                        val intent = Intent(activity, SingleActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    })
                } else {
                    // Falls back to an empty message when App.instance is null, so the dialog
                    // still opens.
                    val msg = App.instance?.let { signUpResponse.getErrorMessage(it) } ?: ""
                    showAlertDialog(message = msg)
                }

            }
        }

        signUpViewModel?.message?.observe(this) { s: String? ->
            if (s != null) showToast(s)
        }

        // Mirrors the view model's loading flag into the base class's loading state.
        // setLoading(false) above clears it before any request starts.
        signUpViewModel?.loadingLiveData()?.observe(this) {
            setLoading(it)
        }
    }

    override fun init() {
        binding.language = Language
        if (context != null) {
            binding.viewHeader.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
            binding.viewHeader.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        }

        // Each Boolean that comes back under IS_ACCEPT sets the checkbox to that value. It then
        // scrolls so the top of the sign-up button sits at the top of the scroll view.
        getResultLiveData<Boolean>("IS_ACCEPT")?.observe(this) {
            binding.cbTermsCondition.isChecked = it
            binding.svSignUp.scrollTo(0, binding.btnSignUp.top)
        }
    }

    override fun setListener() {

        // Focusing the sign-up button by touch triggers the sign-up as well
        binding.btnSignUp.setOnFocusChangeListener { _, b ->
            if (b && binding.btnSignUp.isInTouchMode) {
                // Gaining focus by touch runs the same click handler, so validation and sign-up
                // also start on that first tap.
                try {
                    binding.btnSignUp.callOnClick()
                } catch (e: Exception) {
                    // Any exception from the click path is passed to showException, so it does not
                    // escape the focus listener.
                    e.showException()
                }
            }
        }

        binding.btnSignUp.setOnClickListener {
            activity?.let { it.hideSoftKeyboard() }
            // A null activity takes the same branch as no network and shows the no-internet alert.
            if (activity != null && requireActivity().isNetworkAvailable()) {
                performSignUp()
            } else showAlertDialog(message = Language.getValue("internetNotAvailable"))
        }

        // Both instruction icons show the same password rules dialog, which can be dismissed by
        // touching outside it.
        binding.ivPasswordInstruction.setOnSingleClickListener {
            showAlertDialog(Language.getValue("instruction"), Language.getValue("passwordValidation"), positiveBtnTitle = "", isTitleColorChange = true, isCancelable = true)
        }

        binding.ivConfirmPasswordInstruction.setOnSingleClickListener {
            showAlertDialog(Language.getValue("instruction"), Language.getValue("passwordValidation"), positiveBtnTitle = "", isTitleColorChange = true, isCancelable = true)
        }
    }

    override fun process() {
        App.instance?.preference?.let { it.getStringPref("language", Locale.getDefault().language) }
        val checkText = Language.getValue("agreeWithTermsAndConditions")
        // If the translated terms phrase is not inside the full sentence, indexOf returns -1.
        // setSpan then throws, and the catch in makeClickableSpanString leaves the text unset.
        val checkStart = checkText.indexOf(Language.getValue("termsAndCondition"))
        val checkEnd = checkStart + Language.getValue("termsAndCondition").length
        makeClickableSpanString(Language.getValue("agreeWithTermsAndConditions"), checkStart, checkEnd, true)
    }

    private fun performSignUp() {
        try {
            // Checks run in order: first name, last name, password, confirmation and then the
            // checkbox. Only the first failing check shows its alert and moves focus to its field,
            // except the checkbox, which gets no focus.
            if (binding.etFirstName.isEmpty()) {
                showAlertDialog(message = Language.getValue("enterYourFirstName"))
                binding.etFirstName.requestFocus()
            } else if (!binding.etFirstName.isValidName()) {
                showAlertDialog(message = Language.getValue("validFirstName"))
                binding.etFirstName.requestFocus()
            } else if (binding.etLastName.isEmpty()) {
                showAlertDialog(message = Language.getValue("enterYourLastName"))
                binding.etLastName.requestFocus()
            } else if (!binding.etLastName.isValidName()) {
                showAlertDialog(message = Language.getValue("validLastName"))
                binding.etLastName.requestFocus()
            } else if (binding.etPassword.isEmpty()) {
                showAlertDialog(message = Language.getValue("enterYourPassword"))
                binding.etPassword.requestFocus()
            } else if (!binding.etPassword.isValidPassword()) {
                showAlertDialog(message = Language.getValue("passwordValidation"))
                binding.etPassword.requestFocus()
            } else if (binding.etPassword.text.toString().trim() != binding.etConfPassword.text.toString().trim()) {
                showAlertDialog(message = Language.getValue("confirmPasswordNotMatch"))
                binding.etConfPassword.requestFocus()
            } else if (!binding.cbTermsCondition.isChecked) {
                showAlertDialog(message = Language.getValue("msgAcceptTermsConditions"))
            } else {
                // A missing EMAIL argument sends an empty string. The terms flag is sent as the
                // text "true", since this branch is reached only when the box is checked.
                signUpViewModel?.callSignUp(
                    arguments?.getString("EMAIL") ?: "",
                    capFirstChar(binding.etFirstName.text.toString().trim()),
                    capFirstChar(binding.etLastName.text.toString().trim()),
                    binding.etPassword.text.toString().trim(),
                    binding.cbTermsCondition.isChecked.toString()
                )
            }
        } catch (e: Exception) {
            e.showException()
        }
    }

    /**
     * The span covers the text from start up to end, not including end. isShowTC chooses between
     * opening the terms screen and toggling the checkbox.
     */
    private fun makeClickableSpanString(fullString: String, start: Int, end: Int, isShowTC: Boolean) {
        try {
            val spanProcess = SpannableString(fullString)
            spanProcess.setSpan(object : ClickableSpan() {
                private var mLastClickTime: Long = 0
                override fun onClick(view: View) {
                    // Taps within 1000 ms of the last accepted tap are dropped. For example, a tap
                    // at 5000 ms followed by one at 5600 ms opens the screen once.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    (view as TextView).text.let {
                        // Moves the selection to offset 0 and redraws the view, which clears the
                        // highlight LinkMovementMethod leaves over the tapped span.
                        Selection.setSelection((it as Spannable), 0)
                        view.invalidate()
                        if (isShowTC) {
                            val bundle = Bundle()
                            // Sends the current checkbox state and the email to the terms screen,
                            // which can return its answer through IS_ACCEPT.
                            bundle.putBoolean("IS_ACCEPT", binding.cbTermsCondition.isChecked)
                            bundle.putString("EMAIL", arguments?.getString("EMAIL") ?: "")
                            findNavController().navigate(R.id.action_signUpStep2Fragment_to_termsAndConditionFragment, bundle)
                        } else {
                            binding.cbTermsCondition.isChecked = !binding.cbTermsCondition.isChecked
                        }
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
            binding.tvTermsCondition.movementMethod = LinkMovementMethod.getInstance()
            binding.tvTermsCondition.text = spanProcess
        } catch (e: Exception) {
            e.showException()
        }
    }
}
