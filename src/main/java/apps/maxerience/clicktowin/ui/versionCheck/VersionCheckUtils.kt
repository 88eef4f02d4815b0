package apps.maxerience.clicktowin.ui.versionCheck

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.extension.doLogout
import apps.maxerience.clicktowin.extension.showAlertDialog
import apps.maxerience.clicktowin.ui.versionCheck.model.VersionCheckResponse
import apps.maxerience.clicktowin.utils.Language

class VersionCheckUtils {
    companion object {
        /**
         * Codes compared with apiVersionResponse; IGNORE is never tested below, so 0 and any
         * unknown code take the callback branch.
         */
        const val IGNORE = 0
        const val OPTIONAL = 1
        const val FORCE = 2
    }

    fun versionResponse(
        activity: BaseActivity<*>,
        versionCheckResponse: VersionCheckResponse,
        versionCheckCallback: ((versionResponse: Int) -> Unit)?
    ) {
        // Branches are tried in order, so with a null callback and a code other than OPTIONAL or
        // FORCE nothing happens at all.
        when {
            versionCheckResponse.apiVersionResponse == OPTIONAL -> {
                // With no link there is nothing to open, so only an OK button is passed, and it
                // hands the code back so the caller can continue.
                if (versionCheckResponse.downloadLink.isEmpty()) {
                    showAlertDialog(
                        activity, versionCheckResponse.text,
                        true, negativeText = Language.getValue("ok"),
                        negativeClickListener = { dialog, i ->
                            dialog.dismiss()
                            versionCheckCallback?.invoke(versionCheckResponse.apiVersionResponse)
                        }
                    )
                } else {
                    // Both buttons here invoke the callback with the same code, so the caller
                    // continues whether the user updates or cancels.
                    showAlertDialog(
                        activity, versionCheckResponse.text,
                        true, Language.getValue("update"),
                        DialogInterface.OnClickListener { dialog, i ->
                            dialog.dismiss()
                            var url = versionCheckResponse.downloadLink
                            if (!versionCheckResponse.downloadLink.startsWith("http://") && !versionCheckResponse.downloadLink.startsWith(
                                    "https://"
                                )
                            ) url = "https://" + versionCheckResponse.downloadLink

                            // The view intent is started before the callback is invoked.
                            activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(url)
                            })

                            versionCheckCallback?.invoke(versionCheckResponse.apiVersionResponse)
                        },
                        Language.getValue("cancel"),
                        DialogInterface.OnClickListener { dialog, i ->
                            dialog.dismiss()
                            versionCheckCallback?.invoke(versionCheckResponse.apiVersionResponse)
                        })
                }
            }
            // Neither forced-update path invokes the callback: each button ends in finish() or
            // doLogout, so a caller cannot rely on hearing back.
            versionCheckResponse.apiVersionResponse == FORCE -> {
                // Without a link the server text is replaced by the localized newUpdate message,
                // and OK closes the activity.
                if (versionCheckResponse.downloadLink.isEmpty()) {
                    showAlertDialog(
                        activity,
                        Language.getValue("newUpdate"),
                        false, negativeText = Language.getValue("ok"),
                        negativeClickListener = DialogInterface.OnClickListener { dialog, i ->
                            dialog.dismiss()
                            activity.finish()
                        }
                    )
                } else {
                    // The Update listener does not dismiss the dialog itself; it only normalises
                    // the URL and passes it to doLogout.
                    showAlertDialog(
                        activity, versionCheckResponse.text,
                        false, Language.getValue("update"),
                        DialogInterface.OnClickListener { dialog, i ->
                            var url = versionCheckResponse.downloadLink
                            if (!versionCheckResponse.downloadLink.startsWith("http://") && !versionCheckResponse.downloadLink.startsWith(
                                    "https://"
                                )
                            ) url = "https://" + versionCheckResponse.downloadLink

                            activity.doLogout(url)
                        },
                        Language.getValue("cancel"),
                        DialogInterface.OnClickListener { dialog, i ->
                            dialog.dismiss()
                            // Cancelling a forced update still closes the activity.
                            activity.finish()
                        })
                }
            }
            versionCheckCallback != null -> {
                versionCheckCallback.invoke(versionCheckResponse.apiVersionResponse)
            }
        }
    }

    /**
     * Adapts the call to the AppCompatActivity extension, always passing an empty title and an
     * empty string in the seventh position; the positive text and listener default to empty and
     * null, which is how the no-link dialogs pass only a negative button.
     */
    private fun showAlertDialog(
        activity: BaseActivity<*>,
        message: String,
        isCancellable: Boolean = false,
        positiveText: String = "",
        positionClickListener: DialogInterface.OnClickListener? = null,
        negativeText: String = "",
        negativeClickListener: DialogInterface.OnClickListener?
    ) {
        (activity as AppCompatActivity).showAlertDialog(
            "",
            message,
            positionClickListener,
            negativeClickListener,
            positiveText,
            negativeText,
            "",
            isCancellable)
    }
}
