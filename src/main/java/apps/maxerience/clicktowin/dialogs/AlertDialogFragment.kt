/*
 * Builds a custom alert dialog from the arguments Bundle written by newInstance and from listeners
 * set through the setters. onCreateDialog reads the listeners only once, so they must be set
 * before the dialog is created, and the listeners decide which controls show. With no close
 * listener the OK button shows, a negative listener adds the cancel button, and a close listener
 * adds the close icon. The listeners and the cancel flag are plain fields rather than arguments,
 * so only the Bundle values are kept when the fragment is recreated.
 */
package apps.maxerience.clicktowin.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.databinding.DialogAlertBinding
import apps.maxerience.clicktowin.utils.Constants

class AlertDialogFragment : DialogFragment() {
    private var onPositiveClickListener: DialogInterface.OnClickListener? = null
    private var onNegativeClickListener: DialogInterface.OnClickListener? = null
    private var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    private var onDialogCloseListener: View.OnClickListener? = null
    /**
     * Used for both outside-touch cancelling and the fragment's isCancelable, so false also stops
     * back-press cancelling.
     */
    private var isCancelableOutSideTouch = true

    fun setOnPositiveClickListener(onClickListener: DialogInterface.OnClickListener?) {
        onPositiveClickListener = onClickListener
    }

    fun setOnNegativeClickListener(onClickListener: DialogInterface.OnClickListener?) {
        onNegativeClickListener = onClickListener
    }

    fun setOnCheckChangedListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    fun setOnDialogCloseListener(onDialogCloseListener: View.OnClickListener?) {
        this.onDialogCloseListener = onDialogCloseListener
    }

    fun setCancelableDialog(isCancelable: Boolean) {
        this.isCancelableOutSideTouch = isCancelable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val stBuilder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val binding: DialogAlertBinding =
            DialogAlertBinding.inflate(LayoutInflater.from(context), null, false)
        stBuilder.setView(binding.root)
        // A missing message becomes an empty string, but a missing title stays null when it is
        // bound below.
        val message: String = arguments?.getString("message") ?: ""
        binding.message = message
        val dlg: AlertDialog = stBuilder.create()
        binding.title = arguments?.getString("title")
        // true gives instruction_title_color with ropasans_regular, and false or absent gives
        // title_login with ropasans_bold.
        val isTitleColorChange: Boolean = arguments?.getBoolean("is_title_color_change") ?: false
        if (isTitleColorChange) {
            binding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.instruction_title_color))
        } else {
            binding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.title_login))
        }
        binding.tvTitle.typeface = ResourcesCompat.getFont(
            requireContext(),
            if (isTitleColorChange) R.font.ropasans_regular else R.font.ropasans_bold
        )

        val checkBoxTxt: String? = arguments?.getString("dialog_checkbox_txt")
        binding.checkBoxTxt = checkBoxTxt
        // The listener is attached here only when there is checkbox text to go with it.
        if (!checkBoxTxt.isNullOrEmpty() && onCheckedChangeListener != null) {
            binding.cbCheck.setOnCheckedChangeListener(onCheckedChangeListener)
        }
        val negativeBtnTxt: String = arguments?.getString("negative_btn") ?: ""
        binding.negativeBtnTxt = negativeBtnTxt
        val positiveBtnTxt: String = arguments?.getString("positive_btn") ?: ""
        binding.positiveBtnTxt = positiveBtnTxt
        // The OK button is shown only when there is no close icon, and a click with no positive
        // listener just dismisses.
        if (onDialogCloseListener == null) {
            binding.btnOk.visibility = View.VISIBLE
            // Dismisses first and then reports BUTTON_POSITIVE, so the listener runs after the
            // dialog is closed.
            binding.btnOk.setOnClickListener {
                dialog?.dismiss()
                onPositiveClickListener?.onClick(dialog, Dialog.BUTTON_POSITIVE)
            }
        }
        // The cancel button shows only when a negative listener exists, so it always has a
        // callback to report BUTTON_NEGATIVE to.
        if (onNegativeClickListener != null) {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.setOnClickListener {
                dialog?.dismiss()
                onNegativeClickListener?.onClick(dialog, Dialog.BUTTON_NEGATIVE)
            }
        }
        if (onDialogCloseListener != null) {
            binding.ivClose.visibility = View.VISIBLE
            binding.ivClose.setOnClickListener {
                dialog?.dismiss()
                onDialogCloseListener?.onClick(it)
            }
            // With only a close listener, the whole button row is removed and the close icon is
            // the only way to dismiss.
            if (onPositiveClickListener == null && onNegativeClickListener == null) {
                binding.llButtons.visibility = View.GONE
                // For the isRica flavor, the message is start-aligned and the checkbox is pinned
                // to the start edge. Its margin comes from minus_8, or is 0 when there is no
                // context.
                if (Constants.Flavor.isRica) {
                    binding.tvMessage.gravity = Gravity.START
                    (binding.cbCheck.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = 0f
                    (binding.cbCheck.layoutParams as ConstraintLayout.LayoutParams).marginStart =
                        context?.resources?.getDimensionPixelOffset(R.dimen.minus_8) ?: 0
                }
            }
        }
        // Attaches the checkbox listener whenever one is set, whatever the checkbox text.
        if (onCheckedChangeListener != null) {
            binding.cbCheck.setOnCheckedChangeListener(onCheckedChangeListener)
        }
        dlg.setCanceledOnTouchOutside(isCancelableOutSideTouch)
        isCancelable = isCancelableOutSideTouch
        // A transparent window background lets only the inflated layout draw, without the default
        // dialog frame behind it.
        dlg.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dlg
    }

    override fun onResume() {
        super.onResume()

        val layoutParams: WindowManager.LayoutParams? = dialog?.window?.attributes
        dialog?.window?.attributes = layoutParams
    }

    companion object {
        /**
         * The Bundle keys written here must match the keys read in onCreateDialog. chkTxt goes
         * under dialog_checkbox_txt and shows as the checkbox label.
         */
        fun newInstance(
            title: String?,
            message: String,
            positiveBtn: String,
            negativeBtn: String,
            chkTxt: String,
            isTitleColorChange: Boolean
        ): AlertDialogFragment {
            var dialog: AlertDialogFragment = AlertDialogFragment()
            var bundle: Bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", message)
            bundle.putString("dialog_checkbox_txt", chkTxt)
            bundle.putString("positive_btn", positiveBtn)
            bundle.putString("negative_btn", negativeBtn)
            bundle.putBoolean("is_title_color_change", isTitleColorChange)
            dialog.arguments = bundle
            return dialog
        }
    }
}
