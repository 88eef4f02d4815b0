/*
 * Collects a first name, last name, old password and a confirmed new password, checks them in a
 * fixed order and sends them through ProfileViewModel. A clickable span in the terms sentence
 * opens the terms screen, whose "IS_ACCEPT" result ticks or unticks the checkbox. Observers on the
 * view model show dialogs, store the submitted names in preferences on success, log out on an
 * unauthorized response and toggle the loading state. isProfileUpdated becomes true only after the
 * success dialog is confirmed, and it is what onBackPressed returns when no child fragment is
 * stacked.
 */
package apps.maxerience.clicktowin.ui.changeEmail.view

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

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentNewEmailProfileUpdateBinding
import apps.maxerience.clicktowin.extension.capFirstChar
import apps.maxerience.clicktowin.extension.doLogout
import apps.maxerience.clicktowin.extension.getResultLiveData
import apps.maxerience.clicktowin.extension.isEmpty
import apps.maxerience.clicktowin.extension.isValidName
import apps.maxerience.clicktowin.extension.isValidPassword
import apps.maxerience.clicktowin.extension.popChildFragment
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.user.profile.model.ProfileViewModel
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.Language.getValue
import apps.maxerience.clicktowin.utils.getEmail
import apps.maxerience.clicktowin.utils.putBooleanPref
import apps.maxerience.clicktowin.utils.putStringPref

class ProfileUpdateFragment : BaseFragment<FragmentNewEmailProfileUpdateBinding>() {
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Stays false until the user confirms the success dialog, and onBackPressed returns it when
     * the child back stack is empty.
     */
    private var isProfileUpdated: Boolean = false
    /**
     * Read once when the fragment is constructed and may be null, so the span click uses it
     * through a safe call.
     */
    val preference = App.instance?.preference

    override fun init() {
        binding.language = Language
        binding.viewHeader.toolbar.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_bg)

        // The returned value is assigned as-is, so declining on the terms screen unticks the box
        // as well. The scroll brings the submit button into view, and if the result live data is
        // null no observer is attached.
        getResultLiveData<Boolean>("IS_ACCEPT")?.observe(this) {
            binding.cbTermsCondition.isChecked = it
            binding.svProfileUpdate.scrollTo(0, binding.btnSignUp.top)
        }
    }

    override fun initViewModel() {
        profileViewModel = getViewModel(ProfileViewModel::class.java)
        profileViewModel.profileResponse.observe(this) {
            // Runs on every emission, including a null one, because it comes before the null
            // check.
            App.instance?.preference?.putBooleanPref("isNewEmail",false)
            if (it != null) {
                showAlertDialog(
                    message = getValue("profileUpdated"),
                    positiveClickListener = { dialog, _ ->
                        dialog.dismiss()
                        activity?.let {
                            // Set before the activity's back handling runs, so this fragment's
                            // onBackPressed returns true if it is consulted during that call.
                            isProfileUpdated = true
                            (activity as HomeActivity).onBackPressed()
                        }
                    }
                )
                // The names are stored as typed in the fields, not in the trimmed, capitalized
                // form sent by performProfileUpdate.
                App.instance?.preference?.putStringPref(
                    "first_name",
                    binding.etFirstName.text.toString()
                )
                App.instance?.preference?.putStringPref(
                    "last_name",
                    binding.etLastName.text.toString()
                )
            }
        }
        profileViewModel.message.observe(this) {
            if (it != null) {
                showAlertDialog(message = it, positiveClickListener = { dialog, _ ->
                    dialog.dismiss()
                })
            }
        }
        profileViewModel.unauthorized.observe(this) {
            // Logs out only when the value is exactly true and the host extends BaseActivity.
            if (it == true && activity is BaseActivity<*>) {
                (activity as BaseActivity<*>).doLogout()
            }
        }
        profileViewModel.loadingLiveData().observe(this) { isLoading ->
            setLoading(isLoading)
        }
    }

    override fun setView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNewEmailProfileUpdateBinding =
        FragmentNewEmailProfileUpdateBinding.inflate(inflater, container, false)

    override fun setListener() {

        // Gaining focus on the button by touch acts as a click
        binding.btnSignUp.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && binding.btnSignUp.isInTouchMode) {
                try {
                    // callOnClick runs the listener set below. A first touch that only gives the
                    // button focus therefore still submits.
                    binding.btnSignUp.callOnClick()
                } catch (e: Exception) {
                    e.showException()
                }
            }
        }
        binding.btnSignUp.setOnClickListener {
            performProfileUpdate()
        }
        // Both info icons open the same password-rules dialog, which can be dismissed by
        // cancelling.
        binding.ivNewPasswordInstruction.setOnSingleClickListener {
            showAlertDialog(
                title = getValue("instruction"),
                message = getValue("passwordValidation"),
                positiveBtnTitle = "",
                isCancelable = true,
                isTitleColorChange = true
            )
        }
        binding.ivConfNewPasswordInstruct.setOnSingleClickListener {
            showAlertDialog(
                title = getValue("instruction"),
                message = getValue("passwordValidation"),
                positiveBtnTitle = "",
                isCancelable = true,
                isTitleColorChange = true
            )
        }
    }

    override fun process() {
        val indexTermsAndCondition =
            getValue("agreeWithTermsAndConditions").indexOf(getValue("termsAndCondition"))

        // Passing true makes the span navigate to the terms screen instead of toggling the
        // checkbox.
        makeClickableSpanString(
            getValue("agreeWithTermsAndConditions"),
            indexTermsAndCondition,
            indexTermsAndCondition + getValue("termsAndCondition").length,
            true
        )

    }

    /**
     * Checks run in order and stop at the first failure, which shows its message and focuses the
     * offending field. The request is sent only when every check passes, and any exception is
     * reported through showException.
     */
    private fun performProfileUpdate() {
        try {
            if (binding.etFirstName.isEmpty()) {
                showAlertDialog(message = getValue("enterYourFirstName"))
                binding.etFirstName.requestFocus()
            } else if (!binding.etFirstName.isValidName()) {
                showAlertDialog(message = getValue("validFirstName"))
                binding.etFirstName.requestFocus()
            } else if (binding.etLastName.isEmpty()) {
                showAlertDialog(message = getValue("enterYourLastName"))
                binding.etLastName.requestFocus()
            } else if (!binding.etLastName.isValidName()) {
                showAlertDialog(message = getValue("validLastName"))
                binding.etLastName.requestFocus()
            } else if (binding.etOldPassword.isEmpty()) {
                showAlertDialog(message = getValue("enterYourOldPassword"))
                binding.etOldPassword.requestFocus()
            } else if (binding.etNewPassword.isEmpty() || !binding.etNewPassword.isValidPassword() || binding.etNewPassword.isEmpty()) {
                showAlertDialog(message = getValue("newPasswordValidation"))
                binding.etNewPassword.requestFocus()
            } else if (binding.etNewPassword.text.toString() != binding.etConfNewPassword.text.toString()) {
                showAlertDialog(message = getValue("newConfirmPasswordNotMatch"))
                binding.etConfNewPassword.requestFocus()
            } else if (!binding.cbTermsCondition.isChecked) {
                // The checkbox is not focused here, only the message is shown.
                showAlertDialog(message = getValue("msgAcceptTermsConditions"))
            } else {
                // The names are trimmed and then passed through capFirstChar, while the passwords
                // are only trimmed.
                profileViewModel.callUserProfile(
                    capFirstChar(binding.etFirstName.text.toString().trim()),
                    capFirstChar(binding.etLastName.text.toString().trim()),
                    binding.etOldPassword.text.toString().trim(),
                    binding.etNewPassword.text.toString().trim(),
                    true
                )
            }
        } catch (e: Exception) {
            e.showException()
        }
    }

    /**
     * Public setter that ticks the terms checkbox without opening the terms screen.
     */
    fun setCheckedTermsAndCondition() {
        binding.cbTermsCondition.isChecked = true
    }

    /**
     * Attaches one ClickableSpan over the range from start inclusive to end exclusive, then shows
     * the text in tvTermsCondition.
     */
    private fun makeClickableSpanString(
        value: String,
        indexTermsAndCondition: Int,
        indexAndTermsAndConditionLength: Int,
        isShowTC: Boolean
    ) {
        try {
            val spannableString = SpannableString(value)
            spannableString.setSpan(object : ClickableSpan() {
                // Each span instance keeps its own timestamp. Starting at 0 lets the first click
                // through once a second has passed since boot.
                private var lastTimeClicked: Long = 0

                override fun onClick(widget: View) {
                    // Ignore repeated clicks within one second
                    if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) return
                    lastTimeClicked = SystemClock.elapsedRealtime()
                    val spannable = (widget as TextView).text
                    // Moving the selection to 0 clears the highlight that LinkMovementMethod
                    // leaves on the tapped span.
                    Selection.setSelection(spannable as Spannable, 0)
                    widget.invalidate()
                    if (isShowTC) {
                        val bundle = Bundle()
                        // Passes the current checkbox state and the stored email. The terms
                        // screen's answer comes back through the "IS_ACCEPT" observer set in init.
                        bundle.putBoolean("IS_ACCEPT", binding.cbTermsCondition.isChecked)
                        bundle.putString("EMAIL", preference?.getEmail(false))
                        findNavController().navigate(
                            R.id.action_ProfileUpdateFragment_to_termsAndConditionFragment,
                            bundle
                        )
                    } else {
                        // When the span is not meant to show the terms screen, tapping it flips
                        // the checkbox.
                        binding.cbTermsCondition.isChecked = !binding.cbTermsCondition.isChecked
                    }
                }
            }, indexTermsAndCondition, indexAndTermsAndConditionLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod, the TextView does not deliver taps to the ClickableSpan.
            binding.tvTermsCondition.movementMethod = LinkMovementMethod.getInstance()
            binding.tvTermsCondition.text = spannableString
        } catch (e: Exception) {
            e.showException()
        }
    }

    override fun onBackPressed(): Boolean {
        // A stacked child fragment is popped first, and the result of popChildFragment is
        // returned.
        return if (childFragmentManager.backStackEntryCount > 0) {
            popChildFragment()
        } else {
            isProfileUpdated
        }
    }

    companion object {
        const val TAG = "ProfileUpdateFragment"

        fun newInstance() = ProfileUpdateFragment()
    }
}
