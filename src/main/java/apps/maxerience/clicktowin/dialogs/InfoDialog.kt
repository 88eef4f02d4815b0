package apps.maxerience.clicktowin.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import apps.maxerience.clicktowin.databinding.DialogInfoBinding

/**
 * Shows a title and info text with a close icon. position is -1 when built with the title and info
 * constructor, or by the fragment manager when it restores the dialog; title and info are kept in
 * the arguments, so a restored dialog shows them again.
 */
class InfoDialog(context: Context? = null, val position: Int = -1): DialogFragment() {

    private val title : String
        get() = arguments?.getString("title") ?: ""
    private val info : String
        get() = arguments?.getString("info") ?: ""


    companion object {
        const val TAG ="InfoDialog"
    }
    constructor(
        context: Context,
        title: String,
        info: String
    ) : this(context, -1) {
        arguments = bundleOf("title" to title, "info" to info)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = DialogInfoBinding.inflate(LayoutInflater.from(context), null, false)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(view.root)
        view.title = title
        view.info = info
        view.ivClose.setOnClickListener {
            dialog?.dismiss()
        }
        val dlg = builder.create()
        // Outside touches do not close this dialog, but the back key does.
        dlg.setCanceledOnTouchOutside(false)
        dlg.setCancelable(true)
        return dlg
    }

}
