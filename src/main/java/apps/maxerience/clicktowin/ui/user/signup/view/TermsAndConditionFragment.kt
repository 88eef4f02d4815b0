/*
 * Shows the terms-and-conditions PDF and downloads it only when the server reports a newer version
 * than the one cached on the device. process() asks SignUpViewModel for the document's metadata.
 * The tnCResponse observer compares the server's modifiedOn with the timestamp kept in
 * preferences, then either requests the file, deletes and re-requests it, or reopens the cached
 * copy. The pdfResponse observer writes the downloaded body to disk, records its path and
 * timestamp, then renders it. When opened with an EMAIL argument, the screen also lets the user
 * accept the terms and hands that choice back through setResult; otherwise it is read-only.
 */
package apps.maxerience.clicktowin.ui.user.signup.view

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.support.bugfender.MyBugfender
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentTermsAndConditionBinding
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.isValidUrl
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.extension.setResult
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.extension.showToast
import apps.maxerience.clicktowin.ui.user.signup.model.SignUpViewModel
import apps.maxerience.clicktowin.utils.getEmail
import apps.maxerience.clicktowin.utils.getLongPref
import apps.maxerience.clicktowin.utils.getStringPref
import apps.maxerience.clicktowin.utils.putLongPref
import apps.maxerience.clicktowin.utils.putStringPref

import com.selberex.vending.ui.rewards.ui.WebViewFragment

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

import okhttp3.ResponseBody

class TermsAndConditionFragment : BaseFragment<FragmentTermsAndConditionBinding>() {

    /**
     * Assigned only inside writeResponseBodyToDisk; the pdfResponse observer reads it only after
     * that call has returned true.
     */
    lateinit var pdfFile: File
    /**
     * Path of the last saved PDF, loaded from preferences in process() and used to reopen or
     * delete the cached copy.
     */
    private var mFinalFilename = ""
    /**
     * Holds the server's modifiedOn between the metadata response and the later file write, so it
     * is persisted only once the new PDF is on disk.
     */
    private var newModifiedOnTimeStamp: Long= 0
    private lateinit var signUpViewModel: SignUpViewModel
    /**
     * Sent with the metadata request; taken from the EMAIL argument or, when that is missing, from
     * stored preferences.
     */
    private var email = ""

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentTermsAndConditionBinding {
        return FragmentTermsAndConditionBinding.inflate(inflater, container, false)
    }

    override fun initViewModel() {

        signUpViewModel = getViewModel(SignUpViewModel::class.java)

        signUpViewModel.tnCResponse.observe(this@TermsAndConditionFragment) { response ->
            try {
                response?.let {
                    if (it.success == true) {
                        logI("loadData > ${it.fileUrl}")
                        // When the server reports a modifiedOn of 0, none of the branches below
                        // run.
                        if(it.modifiedOn != 0L){
                            // Zero is both the preference default and the marker for never having
                            // saved a PDF.
                            var modifiedOnDate = App.instance?.preference?.getLongPref("modifiedOn",0) ?: 0L
                            if(modifiedOnDate==0L){
                                //if no date is stored locally, load pdf file and store the server date once it is saved
                                newModifiedOnTimeStamp = it.modifiedOn
                                downloadThePdfFromURL(it.fileUrl)
                            }
                            else if(modifiedOnDate != 0L) {
                                // Example: stored 100 with server 200 takes the first branch and
                                // refetches; stored 200 with server 200 or 150 reuses the cached
                                // file.
                                when {
                                    //if server date is greater than local date, delete the previous pdf, download it again and store the date once saved
                                    modifiedOnDate < it.modifiedOn -> {
                                        newModifiedOnTimeStamp = it.modifiedOn
                                        //delete the previous pdf file
                                        deleteAndDownloadPdfFile(it.fileUrl)
                                    }

                                    //for all other terms if it's equal or local date is greater than server date, load the displayed pdf
                                    modifiedOnDate == it.modifiedOn || modifiedOnDate > it.modifiedOn -> {
                                        //show the previously downloaded pdf if it still exists
                                        checkPreviousFileAvailable()
                                    }
                                }
                            }
                        }
                    } else {
                        setLoading(false)
                        showAlertDialog(message = it.message)
                    }
                }?: run{
                    // A null response only ends the loading state.
                    setLoading(false)
                }
            } catch (e: Exception) {
                e.showException()
            }
        }


        // Any message from the view model ends the loading state before it is shown as a toast.
        signUpViewModel.message.observe(this@TermsAndConditionFragment) {
            try {
                it?.let {
                    setLoading(false)
                    showToast(it)
                }
            } catch (e: Exception) {
                e.showException()
            }
        }

        signUpViewModel.pdfResponse.observe(this@TermsAndConditionFragment) {
            try {
                it?.let {
                    val writtenToDisk = writeResponseBodyToDisk(it)
                    if (writtenToDisk) {
                        App.instance?.preference?.putStringPref("downloadedPdfFileName", pdfFile.toString())
                        // The timestamp is saved only after a successful write, so a failed
                        // download leaves the old value and the next visit compares against it and
                        // tries again.
                        App.instance?.preference?.putLongPref("modifiedOn", newModifiedOnTimeStamp)
                        showPdf(pdfFile)
                    } else {
                        // On a failed write only loading stops; neither preference changes.
                        setLoading(false)
                    }
                }
            } catch (e: Exception) {
                e.showException()
            }
        }
    }

    override fun init() {
        binding.language = apps.maxerience.clicktowin.utils.Language
        email = arguments?.getString("EMAIL")?:""

        // An EMAIL argument switches the screen into accept mode, with the toolbar, checkbox and
        // continue button shown.
        if (email.isNotEmpty()) {
            binding.viewHeader.toolbar.visibility = View.VISIBLE
            binding.cbAcceptTC.visibility = View.VISIBLE
            binding.btnContinue.visibility = View.VISIBLE

            context?.let {
                binding.viewHeader.toolbar.apply {
                    setNavigationIcon(R.drawable.ic_arrow_back)
                    binding.viewHeader.tvTitle.text = apps.maxerience.clicktowin.utils.Language.getValue("privacyPolicy")
                    background = ContextCompat.getDrawable(context, R.drawable.ic_toolbar_bg)

                    (binding.viewHeader.tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // A bias below 0.5 places the title above the toolbar's vertical centre.
                        verticalBias = 0.3f
                    }
                   setNavigationOnClickListener {
                       MyBugfender.Log.e("onBackPressed","button called")
                       findNavController().popBackStack()
                    }
                }
            }
        }else{
            // Without an EMAIL argument, the stored email is used for the request and the
            // acceptance controls are hidden.
            email = App.instance?.preference?.getEmail(false) ?: ""
            binding.viewHeader.toolbar.visibility = View.GONE
            binding.cbAcceptTC.visibility = View.GONE
            binding.btnContinue.visibility = View.GONE
        }
    }

    override fun setListener() {
        binding.btnContinue.setOnClickListener {
            // The checked state is handed back under IS_ACCEPT only when the box is ticked;
            // otherwise the user is asked to accept first.
            if (binding.cbAcceptTC.isChecked) {
                setResult("IS_ACCEPT", binding.cbAcceptTC.isChecked, true)
            } else {
                showAlertDialog(message = apps.maxerience.clicktowin.utils.Language.getValue("msgAcceptTermsConditions"))
            }
        }
    }

    override fun process() {
        // Stays empty when no PDF has been saved yet.
        mFinalFilename= App.instance?.preference?.getStringPref("downloadedPdfFileName","") ?: ""
        // Restores the checkbox from an IS_ACCEPT argument, unchecked if none was passed.
        binding.cbAcceptTC.isChecked = arguments?.getBoolean("IS_ACCEPT") ?: false

        setLoading(true)
        if (context?.isNetworkAvailable() == true) {
            signUpViewModel.callTnCDocApi(this.email)
        } else {
            setLoading(false)
            showAlertDialog(message = apps.maxerience.clicktowin.utils.Language.getValue("internetNotAvailable"))
        }
    }

    //call api for pdf file (when no modifiedOn is stored or the server's one is newer)
    private fun downloadThePdfFromURL(fileUrl: String) {
        // Without a network only an alert is shown; with a network, an empty URL is ignored and no
        // request is made.
        if (context?.isNetworkAvailable() == true) {
            if (fileUrl.isNotEmpty()) {
                signUpViewModel.callPDfURL(fileUrl)
            }
        } else {
            showAlertDialog(message = apps.maxerience.clicktowin.utils.Language.getValue("internetNotAvailable"))
        }
    }

    private fun writeResponseBodyToDisk(body: ResponseBody?): Boolean {
        try {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                // A fixed name, tnc.pdf, in the app's external documents directory, so each
                // download overwrites the previous one.
                pdfFile = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString() + File.separator + "tnc.pdf")

                // Copies in chunks: a 10,000-byte body arrives as reads of 4096, 4096 and 1808
                // bytes before read returns -1.
                var fileReader = ByteArray(4096)
                // Used only in the progress log line.
                val fileSize = body?.contentLength()
                var fileSizeDownloaded: Long = 0
                inputStream = body?.byteStream()
                outputStream = FileOutputStream(pdfFile)
                while (true) {
                    val read = inputStream?.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    read?.let { outputStream.write(fileReader, 0, it) }
                    fileSizeDownloaded += read?.toLong()!!
                    MyBugfender.Log.d(TAG, "file download: $fileSizeDownloaded of $fileSize")
                }
                // Flushes before reporting success, so buffered bytes reach the file first.
                outputStream.flush()
                return true
            } catch (e: IOException) {
                // An I/O error during the copy reports failure, and the caller then only stops
                // loading.
                return false
            } finally {
                // Both streams are closed whether the copy succeeded or failed.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            // a failure while closing the streams also counts as a failed write
            return false
        }
    }

    //for handling clicks on terms and condition pdf
    private fun handleLink(link: String) {
        // Empty links from the PDF are ignored.
        if (link.isEmpty()) {
            return
        }
        // Lowercasing makes the mailto check case-insensitive.
        if (link.lowercase(Locale.getDefault()).startsWith("mailto:")) {
            // handle mailto params
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse(link)
            startActivity(intent)
        } else if (link.isValidUrl()) {
            findNavController().navigate(R.id.action_termsAndConditionFragment_to_webViewFragment, WebViewFragment.getData(apps.maxerience.clicktowin.utils.Language.getValue("privacyPolicy"), link))
        }
    }

    //open the displayed pdf from file
    private fun showPdf(pdfFile : File){
        // Loading is turned off before rendering starts, so it is not left on if rendering fails.
        setLoading(false)
        // Opens at the first page with vertical scrolling and routes every tapped link through
        // handleLink.
        binding.pdfViewer.fromFile(pdfFile)
            .password(null)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .spacing(0)
            .linkHandler { link ->
                val selectLink = link.link.uri
                handleLink(selectLink)
            }
            .autoSpacing(false)
            .onError {
                // Rendering errors are reported through showException.
                it.showException()
            }
            .load()
    }

    private fun checkPreviousFileAvailable() {
        // Uses the path read in process(); if that file no longer exists, nothing is shown.
        val file = File("$mFinalFilename")
        if (file.exists()) {
            showPdf(file)
        }
    }

    private fun deleteAndDownloadPdfFile(fileUrl: String){
        val file = File("$mFinalFilename")
        if (file.exists()) {
            // Removing the file and clearing the stored path together keeps a later visit from
            // trying to open a deleted PDF.
            file.delete()
            //clear the stored file name before downloading the new pdf
            mFinalFilename = ""
            App.instance?.preference?.putStringPref("downloadedPdfFileName",mFinalFilename)
        }
        // The download runs whether or not an old file was found.
        downloadThePdfFromURL(fileUrl)
    }

    companion object {
        /**
         * Tag for the download-progress log lines.
         */
        const val TAG = "TermsAndConditionFragment"
    }
}
