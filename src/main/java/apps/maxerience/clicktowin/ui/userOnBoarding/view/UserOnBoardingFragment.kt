/*
 * Lets the user register an employee email against one of the host activity's outlets.
 * initViewModel wires observers that turn the view model's LiveData into dialogs, a logout or the
 * loading state. setListener checks the network and the two email fields before calling the view
 * model with the outlet chosen in the spinner. process decides whether the form is shown at all
 * and fills that spinner. The click handler, process and showOutletList cast activity to
 * HomeActivity and read getOutletList(), so the spinner position maps straight onto the same list
 * the adapter was built from.
 */
package apps.maxerience.clicktowin.ui.userOnBoarding.view

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModelProvider

import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentOnboardingBinding
import apps.maxerience.clicktowin.extension.clear
import apps.maxerience.clicktowin.extension.doLogout
import apps.maxerience.clicktowin.extension.hideKeyboard
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.isValidEmail
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.userOnBoarding.model.UserOnBoardingViewModel
import apps.maxerience.clicktowin.utils.Language

class UserOnBoardingFragment : BaseFragment<FragmentOnboardingBinding>() {

    companion object {
        const val TAG = "UserOnBoardingFragment"
        fun newInstance(): UserOnBoardingFragment {
            return UserOnBoardingFragment()
        }
    }

    /**
     * Assigned in initViewModel; the save button's handler reads it, so it must be set before any
     * click.
     */
    private lateinit var userOnBoardingViewModel: UserOnBoardingViewModel

    override fun initViewModel() {
        userOnBoardingViewModel =
            ViewModelProvider(this)[UserOnBoardingViewModel::class.java]

        with(userOnBoardingViewModel) {
            onBoardResponseLiveData.observe(this@UserOnBoardingFragment, { response ->
                if (response != null) {
                    // Only an explicit false counts as failure; a null success flag takes the
                    // success branch, clearing the fields and showing the success text.
                    if (response.success == false) {
                        when (response.code) {
                            // The reply code picks the text: 1806 shows userAlreadyRegistered, 0
                            // shows serverUnreachable, and any other code shows the server's
                            // message.
                            1806 -> {
                                showAlertDialog(
                                    message = Language.getValue("userAlreadyRegistered")
                                )
                            }
                            0 -> {
                                showAlertDialog(
                                    message = Language.getValue("serverUnreachable")
                                )
                            }
                            else -> {
                                showAlertDialog(
                                    message = response.message
                                )
                            }
                        }
                    } else {
                        // Both fields are cleared only on success, so after a failure the user can
                        // correct what they typed.
                        binding.etConfEmail.clear()
                        binding.etEmail.clear()
                        showAlertDialog(
                            message = Language.getValue("msgUserOnBoardSuccess")
                        )
                    }
                }
            })

            // The keyboard is hidden on every message, but a null message shows no dialog.
            message.observe(this@UserOnBoardingFragment, { msg ->
                activity?.hideKeyboard(view)
                if (msg != null) {
                    showAlertDialog(
                        message = msg,
                    )
                }
            })

            unauthorized.observe(this@UserOnBoardingFragment, { unauthorize ->
                activity?.hideKeyboard(view)
                // Only true logs out. The cast assumes the host activity extends BaseActivity.
                if (unauthorize == true) {
                    activity?.let {
                        (it as BaseActivity<*>).doLogout()
                    }
                }
            })

            loadingLiveData().observe(this@UserOnBoardingFragment, { isLoading ->
                setLoading(isLoading)
            })
        }
    }

    override fun init() {
        binding.language = Language
    }

    override fun setView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnboardingBinding {
        return FragmentOnboardingBinding.inflate(inflater, container, false)
    }

    override fun setListener() {
        with(binding) {
            btnSave.setOnSingleClickListener {
                // A null context counts as offline and shows the no-internet alert.
                if (context?.isNetworkAvailable() == true) {
                    when {
                        !etEmail.isValidEmail() -> {
                            showAlertDialog(message = Language.getValue("wrongEmail"))
                            etEmail.requestFocus()
                        }
                        etEmail.text.toString() != etConfEmail.text.toString() -> {
                            showAlertDialog(message = Language.getValue("confirmEmailSame"))
                            etConfEmail.requestFocus()
                        }
                        else -> {
                            activity?.hideKeyboard(view)
                            // The selected spinner position is used as the index into
                            // getOutletList(), so the adapter and that list must keep the same
                            // order.
                            userOnBoardingViewModel.callUserOnBoarding(
                                etEmail.text.toString(),
                                (activity as HomeActivity).getOutletList()[spOutlets.selectedItemPosition].outletId
                            )
                        }
                    }
                } else {
                    showAlertDialog(message = Language.getValue("internetNotAvailable"))
                }
            }
        }
    }

    override fun process() {
        // With no outlets the form is hidden. Offline, the no-internet alert comes first and the
        // itemNotAvailable alert appears once it is dismissed. Online, itemNotAvailable appears
        // after 200 ms.
        if ((activity as HomeActivity).getOutletList().isEmpty()) {
            binding.clOnBoarding.visibility = View.GONE
            if (activity?.isNetworkAvailable() == false) {
                showAlertDialog(positiveClickListener = { dialog, _ ->
                    dialog.dismiss()
                    showAlertDialog(message = Language.getValue("itemNotAvailable"))
                }, message = Language.getValue("internetNotAvailable"))
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    showAlertDialog(message = Language.getValue("itemNotAvailable"))
                }, 200)
            }
        } else {
            // With outlets present, being offline only shows an alert; the form and spinner are
            // still filled.
            if (activity?.isNetworkAvailable() == false) {
                showAlertDialog(message = Language.getValue("internetNotAvailable"))
            }
            showOutletList()
        }
    }

    /**
     * Method show the assigned outlet list
     */
    private fun showOutletList() {
        binding.clOnBoarding.visibility = View.VISIBLE
        // If the fragment has no context, no adapter is set and the spinner stays empty.
        context?.let { _it ->
            val adapter = ArrayAdapter(
                _it,
                R.layout.support_simple_spinner_dropdown_item,
                android.R.id.text1,
                (activity as HomeActivity).getOutletList()
            )
            // ArrayAdapter shows each outlet through its toString() in the text1 view of the
            // dropdown row.
            binding.spOutlets.adapter = adapter
        }
    }
}
