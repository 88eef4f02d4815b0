/*
 * Shows a web report for one outlet in a WebView inside HomeActivity. newInstance puts the outlet
 * into the fragment's arguments, and process reads it back. process then sets the header title
 * and, if a network is available, builds the report URL from the location id, auth token, language
 * and time zone, and loads it. A chrome client turns page progress into the loading indicator. The
 * header refresh button reloads the page, and the back key steps through the WebView history
 * before leaving the fragment.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback

import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentResultReportBinding
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.extension.setOnSingleClickListener
import apps.maxerience.clicktowin.network.ApiConstants
import apps.maxerience.clicktowin.network.model.outlet.OutletData
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.LocaleHelper
import apps.maxerience.clicktowin.utils.getStringPref

import java.util.TimeZone

class ResultReportFragment : BaseFragment<FragmentResultReportBinding>() {

    companion object {
        const val TAG = "ResultReportFragment"

        /**
         * The outlet is stored under the same key that process reads back. A null outlet is
         * allowed and later gives an empty name, code and location id.
         */
        fun newInstance(outletData: OutletData?): ResultReportFragment {
            val bundle = Bundle().apply {
                putParcelable("OUTLET_DATA", outletData)
            }
            return ResultReportFragment().apply { arguments = bundle }
        }
    }

    /**
     * Assigned in setListener and used inside its own lambda, so the callback can unregister
     * itself.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private var outletData: OutletData? = null

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentResultReportBinding {
        return FragmentResultReportBinding.inflate(inflater, container, false)
    }

    override fun init() {
        binding.webViewTC.apply {

            settings.loadsImagesAutomatically = true

            // Javascript inabled on webview
            settings.javaScriptEnabled = true

            // Other webview options
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            // Set custom web view client
            webViewClient = MyBrowser()
        }
    }

    override fun setListener() {
        (activity as HomeActivity).binding.viewHeader.ivRefresh.setOnSingleClickListener {
            if (context != null && requireContext().isNetworkAvailable()) {
                binding.webViewTC.reload()
            } else {
                showAlertDialog(message = Language.getValue("internetNotAvailable"))
            }
        }

        // The callback must be removed before the press is forwarded, or the dispatcher would hand
        // it back to this same callback and the fragment would never be left.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {

            if (binding.webViewTC.canGoBack()) {
                binding.webViewTC.goBack()
            } else {
                onBackPressedCallback.remove()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun initViewModel() {

    }

    override fun process() {
        outletData = arguments?.getParcelable("OUTLET_DATA")

        (activity as HomeActivity).setTopHeader(getString(R.string.outletName_code, outletData?.outletName ?: "", outletData?.outletCode ?: ""), true)

        // Set before loadUrl, so the progress callbacks that clear the loading state are already
        // attached.
        binding.webViewTC.webChromeClient = WebViewChromeClient()

        if (context == null || !requireContext().isNetworkAvailable()) {

            showAlertDialog(message = Language.getValue("internetNotAvailable"))

        } else {

            loadUrl()
        }
    }

    private fun loadUrl() {
        val language = LocaleHelper.getLanguage()
        val timeZone = TimeZone.getDefault().id
        // Falls back to an empty token when the app instance, the preference store or the stored
        // value is missing.
        val token = App.instance?.preference?.getStringPref("auth_token", "") ?: ""

        val url =
            "${ApiConstants.URL.baseUrl}ClickToWinReport?locationid=${outletData?.outletId ?: ""}&&authToken=${token}&&languageCode=${language}&&timeZone=${timeZone}"

        // The auth token is left out of the log
        logI("${TAG} -> loadUrl -> ${url.substringBefore("&&authToken=")}")

        // Turned on here and turned off by WebViewChromeClient once progress reaches 100.
        setLoading(true)
        binding.webViewTC.loadUrl(url)
    }

    /**
     * While the WebView has history, steps back one page and returns false. Returns true only when
     * there is nothing left to go back to.
     */
    override fun onBackPressed(): Boolean {

        if (binding.webViewTC.canGoBack()) {
            binding.webViewTC.goBack()
        } else {
            return true
        }
        return false
    }

    // Set web view client
    private inner class MyBrowser : WebViewClient() {

        /**
         * Each override defers to WebViewClient, so pages and requests get the default handling.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }
    }

    // Set web vie chrome client
    private inner class WebViewChromeClient : WebChromeClient() {

        // Shows the loading state until the page is fully loaded
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            logI("$TAG -> onProgressChanged -> $newProgress", false)
            // For example, progress 40 keeps the indicator on, and progress 100 turns it off.
            setLoading(newProgress < 100)
            super.onProgressChanged(view, newProgress)

        }
    }
}
