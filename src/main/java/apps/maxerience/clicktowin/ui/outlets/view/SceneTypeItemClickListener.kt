/*
 * Handles a pick in a sub-scene selection dialog by closing the dialog and starting capture for
 * the chosen sub-scene.
 */
package apps.maxerience.clicktowin.ui.outlets.view

import android.app.Dialog

import apps.maxerience.clicktowin.db.entity.SceneTypeData
import apps.maxerience.clicktowin.db.entity.SubSceneTypeData
import apps.maxerience.clicktowin.dialogs.OnSingleItemClickListener
import apps.maxerience.clicktowin.dialogs.SingleSelectionAdapter

/**
 * The scene type is fixed when the listener is built, so each listener instance serves a single
 * scene type.
 */
class SceneTypeItemClickListener(val fragment : ScenesFragment, val sceneTypeData: SceneTypeData) : OnSingleItemClickListener<SingleSelectionAdapter<*>.SingleSelectionHolder,SubSceneTypeData>{

    override fun onSingleItemClick(dialog: Dialog?, holder: SingleSelectionAdapter<*>.SingleSelectionHolder, data: SubSceneTypeData?) {
        dialog?.dismiss()
        // A null selection only dismisses the dialog and starts no capture.
        data?.let {
            fragment.captureScene(sceneTypeData,it)

        }
    }

}
