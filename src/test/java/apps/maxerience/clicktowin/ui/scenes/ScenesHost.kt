/*
 * Drives the outlet list, the scene picker, the camera and the upload service with Robolectric, so
 * that each test reads as a series of taps. openScenes has to run first because it returns the
 * ScenesFragment that chooseScene needs. chooseScene returns a CameraXActivity built from the
 * intent that home started; capture adds images to it, and done closes it and hands its result
 * back to home. Every wait goes through AppHost.waitUntil, and every database check reads the
 * app's database through db.
 */
package apps.maxerience.clicktowin.ui.scenes

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.service.ImageUploadService
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.outlets.view.OutletsFragment
import apps.maxerience.clicktowin.ui.outlets.view.ScenesFragment
import com.melretia.ircamera.CameraStandIn
import com.melretia.ircamera.camera.ui.CameraXActivity
import host.AppHost
import host.AppHost.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** Steps of the scenes screens that the scene, upload and finish tests share, taken as a user takes them. */
object ScenesHost {
    /**
     * The getter reads the database again on each access; the !! operators throw while the app or
     * its database is not yet created.
     */
    val db get() = App.instance!!.database!!

    /**
     * Finds the outlet row whose name text matches exactly and taps its expand control, then
     * returns the fragment shown after that.
     */
    fun openScenes(home: HomeActivity, outlet: String): ScenesFragment {
        val outlets = AppHost.shown(home) as OutletsFragment
        val rv = outlets.requireView().findViewById<RecyclerView>(R.id.rvOutlets)
        AppHost.waitUntil("outlet rows") { texts(rv, R.id.tvOutletName).contains(outlet) }
        // The tap must wait until exactly three scene types are stored; the scenes test expects
        // three type chips.
        AppHost.waitUntil("scene types stored") { runBlocking { db.sceneSubSceneDao.getSceneTypes().size } == 3 }
        // Only the rows the RecyclerView has laid out are searched, and first throws if none of
        // them matches.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvOutletName).text == outlet }
        row.findViewById<View>(R.id.ivExpandCollapse).performClick()
        AppHost.waitUntil("scenes") { AppHost.shown(home) is ScenesFragment }
        return AppHost.shown(home) as ScenesFragment
    }

    /** Taps the scene type, then the item of the selection dialog; returns the camera it opens. */
    fun chooseScene(home: HomeActivity, scenes: ScenesFragment, type: String, item: String, retake: Boolean = false): CameraXActivity {
        val types = scenes.requireView().findViewById<RecyclerView>(R.id.rvHScenes)
        AppHost.waitUntil("scene types") { texts(types, R.id.tvSceneName).contains(type) }
        (0 until types.childCount).map { types.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvSceneName).text == type }.performClick()
        // The wait passes only when the "alert" fragment's dialog exists and is showing; a null
        // dialog makes the let give null, not true.
        AppHost.waitUntil("selection dialog") { home.supportFragmentManager.findFragmentByTag("alert")?.let { (it as DialogFragment).dialog?.isShowing } == true }
        val dialog = (home.supportFragmentManager.findFragmentByTag("alert") as DialogFragment).dialog!!
        val items = dialog.findViewById<RecyclerView>(R.id.rvItems)
        AppHost.waitUntil("items") { items.childCount > 0 }
        // The labels are read in child order, so indexOf gives the index of the matching child;
        // the wanted item must be among the rows laid out.
        val labels = (0 until items.childCount).map { (items.getChildAt(it).findViewById<TextView>(R.id.textView1)).text.toString() }
        items.getChildAt(labels.indexOf(item)).performClick()
        // A retake asks for confirmation, which is answered yes before the camera is looked for.
        if (retake) alertYes(home)
        // peek leaves the intent in the queue so that the next line takes the same one.
        AppHost.waitUntil("camera") { shadowOf(home).peekNextStartedActivityForResult()?.intent?.component?.className == CameraXActivity::class.java.name }
        val started = shadowOf(home).nextStartedActivityForResult
        // setup takes the camera built from that intent through create, start and resume.
        return Robolectric.buildActivity(CameraXActivity::class.java, started.intent).setup().get()
    }

    /**
     * Hands the camera a capture for seed, then waits until its counter shows expectCount, the
     * running total in this camera (3 after the third capture).
     */
    fun capture(camera: CameraXActivity, seed: Long, expectCount: Int) {
        CameraStandIn.capture(camera, seed)
        AppHost.waitUntil("image $expectCount") { camera.findViewById<TextView>(com.melretia.ircamera.R.id.image_count_textview).text.toString() == "$expectCount" }
    }

    /**
     * Done must finish the camera. receiveResult then delivers the camera's result code and data
     * to home against the camera's own intent, because Robolectric does not pass results back by
     * itself.
     */
    fun done(home: HomeActivity, camera: CameraXActivity) {
        camera.findViewById<View>(com.melretia.ircamera.R.id.doneBtn).performClick()
        assertTrue(camera.isFinishing)
        val result = shadowOf(camera)
        shadowOf(home).receiveResult(camera.intent, result.resultCode, result.resultIntent)
    }

    /**
     * The as? cast lets the wait keep polling while no dialog fragment has the tag.
     */
    fun alertYes(home: HomeActivity) {
        AppHost.waitUntil("alert") { (home.supportFragmentManager.findFragmentByTag("alert") as? DialogFragment)?.dialog?.isShowing == true }
        (home.supportFragmentManager.findFragmentByTag("alert") as DialogFragment).dialog!!.findViewById<View>(R.id.btnOk).performClick()
    }

    /** The intent as the started activity gets it: through a Parcel, so Serializable extras are copies. */
    fun delivered(intent: Intent): Intent {
        val parcel = android.os.Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        // Reading would start where writing ended unless the position is reset to 0.
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    /**
     * The camera's image strip; its child count is how the tests count thumbnails.
     */
    fun strip(camera: CameraXActivity) = camera.findViewById<RecyclerView>(com.melretia.ircamera.R.id.recyclerview)

    /** The open session's scenes of the outlet, as "type/subtype/asset/coolerId:images". */
    fun scenes(outlet: String = "OUT101") = runBlocking {
        // The !! makes this throw while the outlet has no active session, so callers that may run
        // first check the session before calling it.
        val session = db.sessionDataDao.getActiveOutletSessionData(outlet)!!
        // For example, a scene of type 2, sub-type 21, with no asset, cooler id 0 and two images
        // reads 2/21//0:2.
        db.sceneDataDao.getNonDeletedAllScenes(session.sessionUid)!!.map {
            "${it.sceneTypeId}/${it.subSceneType}/${it.assetCode}/${it.coolerId}:" + db.sceneImagesDataDao.getSceneImages(it.sceneUid).size
        }
    }

    /** The upload queue has sent what was pending; the next count starts from 0 of 0. */
    fun queueDone() = AppHost.waitUntil("upload queue done") { !ImageUploadService.isUploadingRunning && ImageUploadService.totalCountLiveData.value == 0 }

    /** The upload service the app asked for, created and started as the system would. */
    fun uploadService(): ServiceController<ImageUploadService> {
        ImageUploadService.isUploadingRunning = false // as in a fresh process, whatever an earlier test left running
        // Started-service intents come off the queue in order, and those for other services are
        // dropped.
        var intent = shadowOf(AppHost.app).nextStartedService
        while (intent.component?.className != ImageUploadService::class.java.name) intent = shadowOf(AppHost.app).nextStartedService
        // After create, startCommand calls onStartCommand with flags 0 and start id 1.
        return Robolectric.buildService(ImageUploadService::class.java, intent).create().startCommand(0, 1)
    }
}
