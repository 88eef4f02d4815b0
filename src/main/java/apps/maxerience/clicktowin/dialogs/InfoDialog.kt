package apps.maxerience.clicktowin.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import apps.maxerience.clicktowin.databinding.DialogInfoBinding

/**
 * Shows a title and info text with a close icon. position is -1 when built with the title and info
 * constructor.
 */
class InfoDialog(context: Context, val position: Int): DialogFragment() {

    private var title : String = ""
    private var info : String = ""


    companion object {
        const val TAG ="InfoDialog"
    }
    constructor(
        context: Context,
        title: String,
        info: String
    ) : this(context, -1) {
        this.title = title
        this.info = info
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
