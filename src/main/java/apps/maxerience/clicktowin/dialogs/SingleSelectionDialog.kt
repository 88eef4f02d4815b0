/*
 * Shows a titled list of Parcelable items and reports the item the user taps. newInstance puts the
 * title and the list in the arguments, and onCreateDialog loads that list into a
 * SingleSelectionAdapter. It then routes the adapter's row clicks to the listener set by
 * setOnSingleItemClickListener. The dialog never dismisses itself on a tap, so the listener
 * decides whether to close it through the Dialog it is given.
 */
package apps.maxerience.clicktowin.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import apps.maxerience.clicktowin.databinding.DialogListSingleSelctionBinding
import apps.maxerience.clicktowin.utils.view.recyclerView.OnItemClickListener

import java.util.ArrayList

class SingleSelectionDialog<K : Parcelable> : DialogFragment() {
    private var adapter: SingleSelectionAdapter<K>? = null
    private var onSingleItemClickListener: OnSingleItemClickListener<in SingleSelectionAdapter<K>.SingleSelectionHolder, in K>? =
        null
    private var isCancelableOutSideTouch = true

    @Suppress("UNCHECKED_CAST")
    fun setOnSingleItemClickListener(onSingleItemClickListener: OnSingleItemClickListener<in SingleSelectionAdapter<K>.SingleSelectionHolder, *>?) {
        // The cast only changes the static type, so the caller must pass a listener whose data
        // type accepts K.
        this.onSingleItemClickListener =
            onSingleItemClickListener as OnSingleItemClickListener<in SingleSelectionAdapter<K>.SingleSelectionHolder, in K>?
    }

    fun setCancelableDialog(isCancelable: Boolean) {
        this.isCancelableOutSideTouch = isCancelable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val binding = DialogListSingleSelctionBinding.inflate(LayoutInflater.from(context), null, false)
        builder.setView(binding.root)
        val dialog = builder.create()
        // A missing "DATA" entry gives an empty list, and the dialog then shows only its title.
        val data: ArrayList<K> = arguments?.getParcelableArrayList("DATA") ?: ArrayList()
        binding.title = arguments?.getString("title")
        adapter = SingleSelectionAdapter()
        adapter?.addAll(data)
        binding.rvItems.adapter = adapter
        adapter?.onItemClickListener = object : OnItemClickListener<SingleSelectionAdapter<K>.SingleSelectionHolder> {
            @Suppress("UNCHECKED_CAST")
            override fun onItemClick(view: View, holder: SingleSelectionAdapter<K>.SingleSelectionHolder) {
                // Passes the fragment's dialog property rather than the local dialog, together
                // with the holder and the item at the holder's current layout position.
                onSingleItemClickListener?.onSingleItemClick(
                        this@SingleSelectionDialog.dialog,
                        holder,
                        adapter?.getItem(holder.layoutPosition) as K
                )
            }
        }
        // One flag controls both outside-touch cancelling and back-press cancelling through
        // isCancelable.
        dialog.setCanceledOnTouchOutside(isCancelableOutSideTouch)
        isCancelable = isCancelableOutSideTouch
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onResume() {
        super.onResume()
        val layoutParams = dialog?.window?.attributes
        dialog?.window?.attributes = layoutParams
    }

    companion object {
        fun <K : Parcelable> newInstance(
            title: String,
            dataList: ArrayList<K>
        ): SingleSelectionDialog<K> {
            val dialog = SingleSelectionDialog<K>()
            val bundle = Bundle()
            bundle.putString("title", title)
            // The key "DATA" must match the one read in onCreateDialog, and the list is kept as
            // Parcelables in the arguments.
            bundle.putParcelableArrayList("DATA", dataList)
            dialog.arguments = bundle
            return dialog
        }
    }
}
