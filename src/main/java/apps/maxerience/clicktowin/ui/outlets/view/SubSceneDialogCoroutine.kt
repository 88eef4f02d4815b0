/*
 * Shows a cancelable single-choice dialog of coolers for one scene and returns whatever
 * showSingleSelectionDialog returns. When the user picks a cooler, the callback closes the dialog,
 * stores both positions on the fragment and then starts capture. Both fields are set before
 * captureScene is called.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import android.app.Dialog

import androidx.fragment.app.DialogFragment

import apps.maxerience.clicktowin.dialogs.OnSingleItemClickListener
import apps.maxerience.clicktowin.dialogs.SingleSelectionAdapter
import apps.maxerience.clicktowin.network.model.outlet.CoolerData
import apps.maxerience.clicktowin.utils.Language

internal suspend fun ScenesFragment.subSceneDialogCoroutine(
    sceneName: String,
    it: List<CoolerData>,
    position: Int
): DialogFragment? {
    return showSingleSelectionDialog(
        title = String.format(Language.getValue("select"), sceneName),
        dataList = it as ArrayList<CoolerData>,
        isCancelable = true,
        onOnSingleItemClickListener = object :
            OnSingleItemClickListener<
                    SingleSelectionAdapter<*>.SingleSelectionHolder,
                    CoolerData> {
            override fun onSingleItemClick(
                dialog: Dialog?, holder: SingleSelectionAdapter<*>.SingleSelectionHolder,
                data: CoolerData?
            ) {
                dialog?.dismiss()
                data?.let {
                    // position is the scene index given when the dialog was built, while
                    // holder.layoutPosition is the row picked inside the dialog.
                    currentSceneSelected = position
                    currentPosition = holder.layoutPosition
                    captureScene(it)
                }
            }
        }
    )
}
