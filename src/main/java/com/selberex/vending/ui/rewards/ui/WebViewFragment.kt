/*
 * Shows a web page inside this screen, with a toolbar title and URL taken from the fragment
 * arguments. init sets up the toolbar and the WebView settings. setListener adds a back handler
 * that steps back through the page history before leaving the screen. process attaches the
 * progress client and then either loads the URL or, when offline, shows an alert. Loading progress
 * reported by the WebView turns the loading indicator on and off.
 */
package com.selberex.vending.ui.rewards.ui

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentWebviewBinding
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.utils.Language

class WebViewFragment : BaseFragment<FragmentWebviewBinding>() {
    companion object {
        /**
         * Builds the argument bundle for this screen; the "title" and "url" keys must match the
         * keys read in init and loadUrl.
         */
        fun getData(title: String, url: String): Bundle {
            return Bundle().apply {
                putString("title", title)
                putString("url", url)
            }
        }

        private const val TAG = "WebViewFragment"
    }

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentWebviewBinding {
        return FragmentWebviewBinding.inflate(inflater, container, false)
    }

    override fun init() {
        binding.apply {
            language = Language
            context?.let {
                viewHeader.apply {
                    toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
                    // Without a "title" argument the header falls back to the privacyPolicy label.
                    tvTitle.text =
                        arguments?.getString("title") ?: Language.getValue("privacyPolicy")

                    toolbar.background =
                        ContextCompat.getDrawable(toolbar.context, R.drawable.ic_toolbar_bg)
                    (tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // A bias of 0.3 places the title nearer the top of its constraints than
                        // the centre (0.5).
                        verticalBias = 0.3f
                    }

                    toolbar.setNavigationOnClickListener {
                        findNavController().popBackStack()
                    }
                }
            }

            webViewTC.apply {
                settings.apply {
                    loadsImagesAutomatically = true
                    // JavaScript is turned on so scripted pages work; the MyBrowser client below
                    // only passes each callback to the default WebViewClient behaviour.
                    javaScriptEnabled = true
                    setSupportZoom(true)
                }
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                webViewClient = MyBrowser()
            }
        }
    }

    override fun setListener() {
        // Navigate back inside the web view first; leave the screen once there is no history left
        onBackPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                if (binding.webViewTC.canGoBack()) {
                    binding.webViewTC.goBack()
                } else {
                    // The callback removes itself before re-dispatching, so the dispatcher does
                    // not call it again and loop; the back press then goes to the next handler or
                    // the activity's default.
                    onBackPressedCallback.remove()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
    }

    override fun process() {
        binding.webViewTC.webChromeClient = WebViewChromeClient()

        // A null context counts as offline, because null is not equal to true.
        if (context?.isNetworkAvailable() == true) {
            loadUrl()
        } else {
            showAlertDialog(
                message = Language.getValue("internetNotAvailable"),
                positiveClickListener = { dialog, _ ->
                    dialog.dismiss()
                })
        }
    }

    private inner class MyBrowser : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }
    }

    private fun loadUrl() {
        // A missing "url" argument becomes an empty string, which is still passed to loadUrl.
        val webUrl = arguments?.getString("url") ?: ""
        logI("WebViewFragment -> loadUrl -> $webUrl")
        // The loading indicator stays on until onProgressChanged in WebViewChromeClient reports
        // 100.
        setLoading(true)
        binding.webViewTC.loadUrl(webUrl)
    }

    /**
     * Returns false after stepping back through the WebView history and true only when there is no
     * page to go back to.
     */
    override fun onBackPressed(): Boolean {
        return if (binding.webViewTC.canGoBack()) {
            binding.webViewTC.goBack()
            false
        } else {
            true
        }
    }

    override fun initViewModel() {

    }

    private inner class WebViewChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            logI("WebViewFragment -> onProgressChanged -> $newProgress", false)
            // Progress below 100 keeps loading on. For example, 45 gives true and 100 gives false.
            setLoading(newProgress < 100)
            super.onProgressChanged(view, newProgress)
        }
    }
}
