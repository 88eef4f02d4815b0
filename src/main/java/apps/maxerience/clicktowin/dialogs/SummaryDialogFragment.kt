/*
 * Shows a modal summary of per-session scene counts with resume, submit and close actions.
 * newInstance stores the list in the fragment arguments under "DATA", and onCreateDialog reads it
 * back. onCreateDialog totals previous and current scene counts into the binding, fills the
 * RecyclerView adapter and wires the three buttons. Callers attach listeners and cancelability
 * through the setters. The listeners are only read when a button is tapped, while cancelability is
 * read once, during dialog creation.
 */
package apps.maxerience.clicktowin.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.databinding.DialogSummaryBinding
import apps.maxerience.clicktowin.network.sessionSummary.SessionSummaryData
import apps.maxerience.clicktowin.ui.sessionSummary.SessionSummaryRVAdapter
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.view.recyclerView.EqualSpacingItemDecoration

class SummaryDialogFragment : DialogFragment() {

    private var onPositiveClickListener: DialogInterface.OnClickListener? = null
    private var onNegativeClickListener: DialogInterface.OnClickListener? = null
    private var onDialogCloseListener: View.OnClickListener? = null
    private lateinit var sessionSummaryRVAdapter: SessionSummaryRVAdapter
    /**
     * Must be set before onCreateDialog runs, where it drives both outside-touch cancelling and
     * the fragment's isCancelable flag.
     */
    private var isCancelableOutSideTouch: Boolean = true

    fun setOnPositiveClickListener(onClickListener: DialogInterface.OnClickListener?) {
        onPositiveClickListener = onClickListener
    }

    fun setOnNegativeClickListener(onClickListener: DialogInterface.OnClickListener?) {
        onNegativeClickListener = onClickListener
    }

    fun setOnDialogCloseListener(onDialogCloseListener: View.OnClickListener?) {
        this.onDialogCloseListener = onDialogCloseListener
    }

    fun setCancelableDialog(isCancelable: Boolean) {
        isCancelableOutSideTouch = isCancelable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())

        val binding =
            DialogSummaryBinding.inflate(LayoutInflater.from(context), null, false)

        builder.setView(binding.root)

        binding.language = Language

        val alertDialog = builder.create()

        // A missing arguments bundle or "DATA" entry falls back to an empty list, so both totals
        // show 0 and the list is empty.
        var sessionSummaryDataList: ArrayList<SessionSummaryData> =
            arguments?.getParcelableArrayList("DATA") ?: arrayListOf()

        // For entries with previousSceneCount 3 and 5 this sums to 8 for previousTotalScenes; the
        // variable is then reset and reused for the current counts.
        var totalCount = 0

        for (data in sessionSummaryDataList) {
            totalCount+=data.previousSceneCount
        }

        binding.previousTotalScenes=totalCount

        totalCount = 0

        for (data in sessionSummaryDataList) {
            totalCount+=data.currentSceneCount
        }

        binding.currentTotalScenes=totalCount

        sessionSummaryRVAdapter = SessionSummaryRVAdapter()

        binding.rvSummary.apply {
            adapter = sessionSummaryRVAdapter
        }

        binding.rvSummary.addItemDecoration(
            EqualSpacingItemDecoration(
                resources.getDimensionPixelOffset(R.dimen.dim_10)
            )
        )

        sessionSummaryRVAdapter.addAll(sessionSummaryDataList)


        // Each button dismisses first and then forwards the dialog with its button constant
        // (Resume as negative, Submit as positive); with no listener set, the tap only dismisses.
        binding.btnResume.setOnClickListener {
            dialog?.dismiss()
            onNegativeClickListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        }

        binding.btnSubmit.setOnClickListener {
            dialog?.dismiss()
            onPositiveClickListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        }

        binding.ivClose.visibility = View.VISIBLE

        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
            // Unlike the other two actions, close hands the listener the tapped view rather than
            // the dialog.
            onDialogCloseListener?.onClick(it)
        }

        alertDialog.setCanceledOnTouchOutside(isCancelableOutSideTouch)

        // This also controls whether the back button can cancel the dialog.
        isCancelable = isCancelableOutSideTouch

        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        return alertDialog
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the dialog window's current layout attributes
        dialog?.window?.apply {
            val layoutParams = dialog?.window?.attributes
            attributes = layoutParams as WindowManager.LayoutParams
        }
    }

    companion object {

        const val TAG = "SummaryDialogFragment"

        /**
         * The list goes into the arguments under the same "DATA" key that onCreateDialog reads;
         * both places must use the same key.
         */
        fun newInstance(
            sessionSummaryDataList: ArrayList<SessionSummaryData>
        ): SummaryDialogFragment {

            val fragment = SummaryDialogFragment()
            val args = Bundle()
            args.putParcelableArrayList("DATA", sessionSummaryDataList)
            fragment.arguments = args
            return fragment
        }
    }
}
