/*
 * Checks how the terms screen gets its PDF. It is downloaded on first open and stored as tnc.pdf,
 * with the served modifiedOn saved in preferences. The stored copy is reused while that value is
 * unchanged and downloaded again when it differs, and after a failed download the next open
 * fetches it. The first test also follows links inside the PDF: a mail link leads to a send-to
 * intent, a web link to the app's web view. Both tests hold AsyncTask work in a paused executor
 * and open the screen through a local open helper.
 */
package apps.maxerience.clicktowin.ui.user

import android.content.Intent
import android.graphics.RectF
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.user.signup.model.SignUpViewModel
import apps.maxerience.clicktowin.ui.user.signup.view.TermsAndConditionFragment
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.getLongPref
import backend.Backend
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.Callbacks
import com.github.barteksc.pdfviewer.model.LinkTapEvent
import com.selberex.vending.ui.rewards.ui.WebViewFragment
import com.shockwave.pdfium.PdfDocument
import host.AppHost
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.util.concurrent.PausedExecutorService
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TermsTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    @Test
    fun termsDownloadedWhenNewerShownAndLinksOpen() {
        // pdfium's native library is Android-only: its decoding task is held back, so the view keeps the handlers it was given.
        val decoding = PausedExecutorService()
        // Tasks queued on this executor wait there until it is told to run them.
        ShadowPausedAsyncTask.overrideExecutor(decoding)
        val home = AppHost.signIn("staff@example.com", "Staff@123")
        // The path is resolved against the working directory, and these bytes are the ones the
        // backend serves.
        val served = File("stubs/backend/terms.pdf").readBytes()
        val pdf = File(AppHost.app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "tnc.pdf")
        fun open(): TermsAndConditionFragment {
            // The main looper is advanced a second before each tap, as a pause between taps.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            home.findViewById<View>(R.id.tvTermsCondition).performClick()
            AppHost.waitUntil("terms") { AppHost.shown(home) is TermsAndConditionFragment }
            return AppHost.shown(home) as TermsAndConditionFragment
        }
        fun back() { home.onBackPressed(); AppHost.idle() }

        val tnc = open()
        // The file is complete once its length equals the served size, and only then are the bytes
        // compared.
        AppHost.waitUntil("pdf downloaded") { pdf.exists() && pdf.length() == served.size.toLong() }
        assertArrayEquals(served, pdf.readBytes())
        // A task queued on the paused executor shows that the file was handed to the PDF view.
        AppHost.waitUntil("pdf handed to the view") { decoding.hasQueuedTasks() }
        // The served modifiedOn is stored once the file is saved.
        assertEquals(1704067200000L, App.instance!!.preference!!.getLongPref("modifiedOn", 0))
        // When opened from home, Continue is hidden.
        assertEquals(View.GONE, tnc.requireView().findViewById<View>(R.id.btnContinue).visibility)

        // Links of the document: mail opens a mail app, a web link the app's web view.
        val callbacks = PDFView::class.java.getDeclaredField("callbacks").apply { isAccessible = true }
            .get(tnc.requireView().findViewById<PDFView>(R.id.pdfViewer)) as Callbacks
        // A link event with empty rectangles that carries only the URI.
        fun tap(uri: String) = callbacks.callLinkHandler(LinkTapEvent(0f, 0f, 0f, 0f, RectF(), PdfDocument.Link(RectF(), null, uri)))
        tap("mailto:privacy@example.com")
        val mail = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:privacy@example.com", mail.dataString)
        tap("https://example.com/privacy")
        AppHost.idle()
        val web = AppHost.shown(home) as WebViewFragment
        assertEquals("https://example.com/privacy", shadowOf(web.requireView().findViewById<WebView>(R.id.webViewTC)).lastLoadedUrl)
        assertEquals(Language.getValue("privacyPolicy"), web.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        // Two backs: first the web view closes, then the terms screen.
        back()
        back()

        // Same ModifiedOn: the stored copy is shown, nothing downloaded; a newer one replaces it.
        pdf.writeText("stored copy")
        open()
        // The terms request is over when isLoading turns false.
        AppHost.waitUntil("stored copy shown") { (home as HomeActivity).binding.isLoading == false }
        assertEquals("stored copy", pdf.readText())
        back()
        // A different modifiedOn makes the next open download the file again and store the new
        // value.
        synchronized(Backend::class.java) { Backend.db().getAsJsonObject("terms").addProperty("modifiedOn", 1735689600000L) }
        open()
        AppHost.waitUntil("newer pdf downloaded") { pdf.length() == served.size.toLong() }
        assertEquals(1735689600000L, App.instance!!.preference!!.getLongPref("modifiedOn", 0))
    }

    @Test
    fun termsWhoseDownloadFailedAreFetchedOnTheNextOpen() {
        // The same paused executor, so the PDF is never decoded.
        ShadowPausedAsyncTask.overrideExecutor(PausedExecutorService())
        val home = AppHost.signIn("staff@example.com", "Staff@123")
        val pdf = File(AppHost.app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "tnc.pdf")
        // Points the backend's terms record at another file name.
        fun terms(file: String) = synchronized(Backend::class.java) { Backend.db().getAsJsonObject("terms").addProperty("file", file) }
        fun open(): TermsAndConditionFragment {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            home.findViewById<View>(R.id.tvTermsCondition).performClick()
            AppHost.waitUntil("terms") { AppHost.shown(home) is TermsAndConditionFragment }
            return AppHost.shown(home) as TermsAndConditionFragment
        }
        // the server can't send the file: its date is not kept, so the next open downloads it
        terms("missing.pdf")
        val tnc = open()
        // Waits until the fragment's SignUpViewModel holds the terms answer before leaving the
        // screen.
        AppHost.waitUntil("terms answered") { ViewModelProvider(tnc)[SignUpViewModel::class.java].tnCResponse.value != null }
        home.onBackPressed()
        AppHost.idle()
        assertFalse(pdf.exists())
        // No file is saved, and modifiedOn keeps the default 0.
        assertEquals(0L, App.instance!!.preference!!.getLongPref("modifiedOn", 0))
        terms("terms.pdf")
        open()
        // With the real file served again, it is saved in full and its modifiedOn is stored.
        AppHost.waitUntil("pdf downloaded") { pdf.length() == File("stubs/backend/terms.pdf").length() }
        assertEquals(1704067200000L, App.instance!!.preference!!.getLongPref("modifiedOn", 0))
    }
}
