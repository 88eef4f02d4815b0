/*
 * Shows the rewards web page in a WebView, opening the stored reward URL with an encrypted,
 * URL-encoded token appended. init sets up JavaScript and a client that hides the loading
 * indicator when a page finishes loading. process sets the header and calls loadUrl only when the
 * network is available; otherwise it shows an alert. loadUrl turns loading on before the request,
 * and MyBrowser.onPageFinished turns it off.
 */
package apps.maxerience.clicktowin.ui.rewards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentRewardsBinding
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.timestampToDate
import apps.maxerience.clicktowin.network.model.outlet.OutletData
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.rewards.rsa.RSACipher
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.getStringPref
import java.net.URLEncoder
import java.util.Calendar
import java.util.TimeZone

class RewardsFragment : BaseFragment<FragmentRewardsBinding>() {
    companion object {
        /**
         * The outlet goes into the arguments Bundle under "OUTLET_DATA", so it survives when the
         * fragment is recreated.
         */
        fun newInstance(outletData: OutletData): RewardsFragment {
            return RewardsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("OUTLET_DATA", outletData)
                }
            }
        }

        const val TAG: String = "RewardsFragment"
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentRewardsBinding {
        return FragmentRewardsBinding.inflate(inflater, container, false)
    }

    override fun initViewModel() {
    }

    override fun init() {
        binding.webViewTC.settings.loadsImagesAutomatically = true
        binding.webViewTC.settings.javaScriptEnabled = true
        binding.webViewTC.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY)
        binding.webViewTC.webViewClient = MyBrowser()
    }

    override fun process() {
        (activity as HomeActivity).setTopHeader(Language.getValue("reward"))
        if(context?.isNetworkAvailable() == true) {
            loadUrl()
        }else{
            showAlertDialog(message = Language.getValue("internetNotAvailable"))
        }
    }

    override fun setListener() {
    }

    /**
     * Pairs with setLoading(true) in loadUrl, so the indicator covers the whole page load.
     */
    private inner class MyBrowser : WebViewClient() {
        override fun onPageFinished(
            view: WebView?,
            url: String?
        ) {
            super.onPageFinished(view, url)
            setLoading(false)
        }
    }

    // Appends an RSA-encrypted "token:UTC date" query parameter to the stored reward URL
    fun loadUrl(){
        // Missing preferences give empty strings, so the loaded URL can end up as just "&token=…".
        val link: String = App.instance?.preference?.getStringPref("reward_url", "") ?: ""
        val rewardToken: String = App.instance?.preference?.getStringPref("rewardToken", "") ?: ""
        // Milliseconds are cut to whole seconds; for example, 123456789 ms becomes 123456 s.
        val timestamp = Calendar.getInstance().timeInMillis / 1000
        // Formatting in UTC keeps the string independent of the device time zone; the pattern is
        // day-month-year followed by 24-hour time.
        val dateString: String = timestampToDate(timestamp, "dd-MM-yyyy, HH:mm:ss", TimeZone.getTimeZone("UTC"))
        var tokenQuery: String ="token="
        // A new RSACipher is created on every call, so the key is rebuilt each time; the plaintext
        // is "token:date".
        val stringToEncrypt = RSACipher().encrypt("$rewardToken:$dateString")
        // URL encoding is needed because Base64 output can contain '+', '/' and '=', which a query
        // string would misread.
        tokenQuery += URLEncoder.encode(stringToEncrypt, "UTF-8")
        setLoading(true)
        // The token is joined with '&', so the stored link must already carry a query part for the
        // parameter to parse.
        binding.webViewTC.loadUrl("$link&$tokenQuery")
    }
}
