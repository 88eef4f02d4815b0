/*
 * Shows a spinner of languages read from the stored "appLanguages" JSON and lets the user switch
 * the app language. Save is enabled only when the chosen code differs from the current
 * LocaleHelper language. Pressing it checks the network, asks for confirmation and then calls the
 * ViewModel. The ViewModel's response LiveData then shows either a failure alert or a success
 * dialog whose OK applies the locale, recreates the activity and navigates home. Other streams
 * show messages, log out on an unauthorized result and toggle loading.
 */
package apps.maxerience.clicktowin.ui.language.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentLanguageBinding
import apps.maxerience.clicktowin.extension.doLogout
import apps.maxerience.clicktowin.extension.hideKeyboard
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.jsonToArray
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.network.model.user.LanguageResponseData
import apps.maxerience.clicktowin.ui.language.model.LanguageViewModel
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.LocaleHelper
import apps.maxerience.clicktowin.utils.getLanguage
import apps.maxerience.clicktowin.utils.getStringPref
import java.util.Locale

class LanguageFragment : BaseFragment<FragmentLanguageBinding>() {

    private lateinit var languageViewModel: LanguageViewModel
    private var languageNameList: ArrayList<LanguageResponseData> = arrayListOf()
    /**
     * Holds the code sent on save; it starts as the US locale's language and is replaced by each
     * spinner selection.
     */
    private var selectedLanguage = Locale.US.language

    override fun initViewModel() {
        languageViewModel = ViewModelProvider(this).get(LanguageViewModel::class.java)
        // Null values are skipped, so setLanguageLocale can clear the value after a success
        // without firing this observer again.
        languageViewModel.languageResponseLiveData.observe(this) { model ->
            if (model != null) {
                // Only an explicit false counts as a failure; a null success flag falls through to
                // the success branch.
                if (model.success == false) {
                    showAlertDialog(message = model.message)
                } else {
                    // The locale is applied only when the user confirms the success dialog, using
                    // whatever code is selected at that moment.
                    showAlertDialog(message = Language.getValue("changeLanguageSuccess"), positiveClickListener = { dialog, _ ->
                        dialog.dismiss()
                        setLanguageLocale(selectedLanguage)
                    })
                }
            }
        }

        languageViewModel.message.observe(this) {
            activity?.hideKeyboard(view)
            it?.let {

                showAlertDialog(message = it)
            }

        }

        languageViewModel.unauthorized.observe(this) {
            activity?.hideKeyboard(view)
            // The host activity is cast to BaseActivity to reach doLogout.
            if (it == true && activity != null) {
                (activity as BaseActivity<*>).doLogout()
            }
        }

        languageViewModel.loadingLiveData().observe(this) {
            setLoading(it)
        }

    }

    override fun init() {
        binding.language = Language
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentLanguageBinding {
        return FragmentLanguageBinding.inflate(inflater, container, false)
    }

    override fun setListener() {
        binding.btnSave.setOnSingleClickListener {
            if (context?.isNetworkAvailable() == true) {
                // The request is sent only from the confirmation's positive button; cancel just
                // closes the dialog.
                showAlertDialog(message = Language.getValue("languageChangeConfirmation"), positiveBtnTitle = Language.getValue("ok"), negativeBtnTitle = Language.getValue("cancel"), positiveClickListener = { dialog, _ ->
                    dialog.dismiss()
                    languageViewModel.callChangeLanguage(selectedLanguage)
                }, negativeClickListener = { dialog, _ ->
                    dialog.dismiss()
                })
            } else {
                showAlertDialog(message = Language.getValue("internetNotAvailable"))
            }
        }
    }

    override fun process() {
        // Reads the language list saved as JSON under "appLanguages" and casts it to the spinner's
        // element type.
        languageNameList = App.instance?.preference?.getStringPref("appLanguages", "")?.jsonToArray() as ArrayList<LanguageResponseData>
        buildUi()
    }
    private fun buildUi(){
        val adapter = ArrayAdapter(requireContext(), R.layout.custom_spinner_dropdown_item, R.id.tvSpinner, languageNameList)
        binding.spLanguage.adapter = adapter
        setDefaultLanguage()

        binding.spLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, leg: Long) {
                // Position i indexes languageNameList directly, because the adapter wraps that
                // same list.
                selectedLanguage = languageNameList[i].code
                // Disabling and dimming Save when the choice equals the current LocaleHelper
                // language avoids a request that would change nothing.
                if (selectedLanguage == LocaleHelper.getLanguage()) {
                    binding.btnSave.isEnabled = false
                    binding.btnSave.alpha = 0.4f
                } else {
                    binding.btnSave.isEnabled = true
                    binding.btnSave.alpha = 1f
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {}
        }
    }
    /**
     * Selects the row whose code equals what getLanguage returns for the current LocaleHelper
     * language. If several rows match, the last one wins; if none match, row 0 stays selected. For
     * example, with codes [en, es, fr] and a result of es, index 1 is selected.
     */
    private fun setDefaultLanguage() {
        val mDefaultLanguage = App.instance?.getLanguage(LocaleHelper.getLanguage()) ?:""
        var mySelection = 0

        for (i in languageNameList.indices) {

            if (mDefaultLanguage == languageNameList[i].code) {
                mySelection = i
            }
        }
        binding.spLanguage.setSelection(mySelection)
    }

    private fun setLanguageLocale(selected_language: String) {
        Language.setLanguage(languageName = selected_language)
        // Clearing the response stops the null-skipping observer from showing the success dialog
        // again after recreation.
        languageViewModel.languageResponseLiveData.value = null
        // Recreating the activity rebuilds its screens under the language set above; navigation
        // then leaves for home.
        requireActivity().recreate()
        findNavController().navigate(R.id.action_LanguageFragment_to_nav_home)
    }


    companion object {
        const val TAG = "LanguageFragment"
        fun newInstance(): LanguageFragment = LanguageFragment()
    }

}
