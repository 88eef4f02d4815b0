/*
 * One long test takes a signed-in user through the scenes of one outlet. The user captures an
 * Ambient shelf and then edits and crops it, abandons a capture, takes and retakes an Asset
 * cooler, deletes a scene, and opens a camera whose permission is refused. Each outcome is checked
 * in the database through ScenesHost.scenes, so every later expectation depends on the steps
 * before it running in order. Before each test, setUp starts the backend, grants permissions and
 * installs the camera capture hook, all before any activity exists.
 */
package apps.maxerience.clicktowin.ui.scenes

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.ui.home.HomeActivity
import backend.Backend
import com.google.gson.JsonParser
import com.melretia.ircamera.CameraStandIn
import com.melretia.ircamera.camera.ui.CameraXActivity
import com.melretia.ircamera.cropimage.CropImageActivity
import com.melretia.ircamera.fullImage.FullImageActivity
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.alertYes
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.capture
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.chooseScene
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.db
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.delivered
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.done
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.openScenes
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.scenes
import apps.maxerience.clicktowin.ui.scenes.ScenesHost.strip
import host.AppHost.texts
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/**
 * The tall screen qualifier helps the rows the helpers search get laid out as children, and NATIVE
 * graphics makes the bitmap decode and crop below act on real pixels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1400dp")
class ScenesTest {

    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
        CameraStandIn.install(AppHost.app)
    }

    @Test
    fun captureScenesViewCropDeleteRetakeAndDelete() {
        // A sub-scene code is unique only within its scene type: Cooler and Display have a 21 too
        for ((type, name) in listOf(0 to "Side cooler", 2 to "Side display"))
            // These sub-types are added to the backend before sign-in, so they are downloaded with
            // the rest; the Ambient request below must still carry type 2.
            Backend.db().getAsJsonArray("sceneTypes")[type].asJsonObject.getAsJsonArray("sceneSubData").add(JsonParser.parseString(
                """{"sceneId": ${5 + type}, "sceneSubTypeCode": 21, "sceneTypeName": "$name", "captureCount": 1, "isDisplay": true, "otherLanguage": [{"en": "$name"}]}"""))
        val home = AppHost.signIn() as HomeActivity
        val fragment = openScenes(home, "Corner Market (OUT101)")
        val types = fragment.requireView().findViewById<RecyclerView>(R.id.rvHScenes)
        // The labels must match exactly, in this order, and the asterisk is part of the Asset
        // label.
        AppHost.waitUntil("scene types") { texts(types, R.id.tvSceneName) == listOf("* Asset", "Ambient", "Display") }

        // Ambient > Main shelf: three images, the third on a second side
        var camera = chooseScene(home, fragment, "Ambient", "Main shelf")
        val request = JSONObject(camera.intent.getStringExtra("cameraRequestJson")!!)
        // For a scene with no asset, the camera request carries type 2, sub-type 21, a
        // captureCount of 4 and an empty asset code.
        assertEquals(listOf(2, 21, 4, ""), listOf(request.get("sceneTypeId"), request.get("subSceneTypeId"), request.get("captureCount"), request.get("assetCode")))
        capture(camera, 1, 1)
        capture(camera, 2, 2)
        // Starting a new group gives the third image group id 2. After the second image is
        // deleted, the stored groups are therefore 1 and 2.
        camera.findViewById<View>(com.melretia.ircamera.R.id.add_group_button).performClick()
        capture(camera, 3, 3)
        AppHost.waitUntil("strip") { strip(camera).childCount == 3 }
        AppHost.screenshot(camera, File("/tmp/camera.png"))
        // the second image is deleted from the full view, the first is cropped
        strip(camera).getChildAt(1).performClick()
        var full = Robolectric.buildActivity(FullImageActivity::class.java, delivered(shadowOf(camera).nextStartedActivityForResult.intent)).setup().get()
        assertEquals("2/3", full.findViewById<TextView>(com.melretia.ircamera.R.id.txt_count).text.toString())
        full.findViewById<View>(com.melretia.ircamera.R.id.ivDelete).performClick()
        // The delete confirmation is a platform AlertDialog, so it is found through
        // ShadowAlertDialog and not by the "alert" tag.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.waitUntil("deleted") { camera.findViewById<TextView>(com.melretia.ircamera.R.id.image_count_textview).text.toString() == "2" }
        full.onBackPressed()
        AppHost.waitUntil("strip after delete") { strip(camera).childCount == 2 }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // a pause between taps
        strip(camera).getChildAt(0).performClick()
        // fullIntent is kept so that the full view's result can later be handed to the camera for
        // this request.
        val fullIntent = shadowOf(camera).nextStartedActivityForResult
        full = Robolectric.buildActivity(FullImageActivity::class.java, delivered(fullIntent.intent)).setup().get()
        full.findViewById<View>(com.melretia.ircamera.R.id.crop_image_button).performClick()
        val cropIntent = shadowOf(full).nextStartedActivityForResult
        // The crop screen gets the image's file path as image_uri, and the width recorded here
        // shows later that the crop made the image smaller.
        val imageFile = File(cropIntent.intent.getStringExtra("image_uri")!!)
        val before = android.graphics.BitmapFactory.decodeFile(imageFile.path).width
        // A crop whose file can't be written is not reported as saved
        val failed = Robolectric.buildActivity(CropImageActivity::class.java, cropIntent.intent).setup().get()
        // Save is tapped only after the crop view holds a non-null cropped bitmap.
        AppHost.waitUntil("crop image loaded") { failed.findViewById<com.theartofdev.edmodo.cropper.CropImageView>(com.melretia.ircamera.R.id.cropImageView).croppedImage != null }
        val kept = File(imageFile.path + ".kept")
        // The image is moved aside and a directory takes its path, so saving cannot write the
        // file; both are put back before the second crop.
        assertTrue(imageFile.renameTo(kept) && imageFile.mkdir())
        failed.findViewById<View>(com.melretia.ircamera.R.id.save_button).performClick()
        // A save that fails leaves the result as RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failed).resultCode)
        assertTrue(imageFile.delete() && kept.renameTo(imageFile))
        // A second crop screen is built from the same intent, now with the file back in place.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropIntent.intent).setup().get()
        AppHost.waitUntil("crop image loaded") { crop.findViewById<com.theartofdev.edmodo.cropper.CropImageView>(com.melretia.ircamera.R.id.cropImageView).croppedImage != null }
        crop.findViewById<View>(com.melretia.ircamera.R.id.save_button).performClick()
        assertTrue(android.graphics.BitmapFactory.decodeFile(imageFile.path).width < before)
        // Results are passed back up by hand: from crop to full view, then, once the full view is
        // closed, from full view to the camera under the intent that started it.
        shadowOf(full).receiveResult(cropIntent.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        full.onBackPressed()
        shadowOf(camera).receiveResult(fullIntent.intent, shadowOf(full).resultCode, shadowOf(full).resultIntent)
        done(home, camera)
        // The session check runs first because scenes() throws while no session is active; two of
        // the three images are left after the delete.
        AppHost.waitUntil("shelf scene") { runBlocking { db.sessionDataDao.getActiveOutletSessionData("OUT101") } != null && scenes() == listOf("2/21//0:2") }
        val pictures = AppHost.app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!
        val stored = runBlocking { db.sceneImagesDataDao.getSceneImages(db.sceneDataDao.getNonDeletedAllScenes(db.sessionDataDao.getActiveOutletSessionData("OUT101")!!.sessionUid)!![0].sceneUid) }
        // Both stored images lie directly in the app's external Pictures folder, with group ids 1
        // and 2.
        assertEquals(listOf(pictures.path to 1, pictures.path to 2), stored.map { File(it.imagePath).parent to it.imageGroupId })
        // The first stored path is the cropped file itself, so the crop was saved over the
        // original.
        assertEquals(imageFile.path, stored[0].imagePath)

        // A mistake: the camera is left without a picture; nothing is stored
        camera = chooseScene(home, fragment, "Ambient", "Checkout shelf")
        // Back leaves the camera's default result, which home receives like any other; the next
        // scene check shows no scene was added.
        camera.onBackPressed()
        shadowOf(home).receiveResult(camera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)

        // Asset > the counter cooler, two images; then retaken with one
        camera = chooseScene(home, fragment, "* Asset", "Counter cooler CL1002")
        // Choosing an asset item puts that item's asset code into the request.
        assertEquals("CL1002", JSONObject(camera.intent.getStringExtra("cameraRequestJson")!!).getString("assetCode"))
        capture(camera, 4, 1)
        capture(camera, 5, 2)
        done(home, camera)
        // The list follows the order in which scenes were stored, each in the
        // type/subtype/asset/coolerId:images form.
        AppHost.waitUntil("cooler scene") { scenes() == listOf("2/21//0:2", "1/1/CL1002/1002:2") }
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.rvAssets)
        AppHost.waitUntil("scene rows") { rows.childCount == 2 }
        // A row's label puts the sub-type name first, then a dash, then the type name.
        assertEquals("Main shelf - Ambient", texts(rows, R.id.tvSceneName)[0])
        AppHost.screenshot(home, File("/tmp/scenes.png"))
        // With retake = true the replace prompt is answered yes, and the single new image leaves
        // the cooler scene with a count of 1.
        camera = chooseScene(home, fragment, "* Asset", "Counter cooler CL1002", retake = true)
        capture(camera, 6, 1)
        done(home, camera)
        AppHost.waitUntil("retaken") { scenes() == listOf("2/21//0:2", "1/1/CL1002/1002:1") }

        // The shelf scene is deleted: kept soft-deleted, to be sent to deleteSessionAndScene
        AppHost.waitUntil("rows") { rows.childCount == 2 }
        // The first row is the shelf scene.
        rows.getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        alertYes(home)
        AppHost.waitUntil("deleted scene") { scenes() == listOf("1/1/CL1002/1002:1") }
        AppHost.waitUntil("one row") { rows.childCount == 1 }
        val deleted = runBlocking { db.sceneDataDao.getDeletedScene() }!!
        // The deleted scene stays in the table with isDeleted 1 and isUploaded 0, but it is gone
        // from the non-deleted list.
        assertEquals(listOf(21, 1, 0), listOf(deleted.subSceneType, deleted.isDeleted, deleted.isUploaded))

        // Camera refused, then the screen is recreated: no empty copy of the refusal message is left
        shadowOf(AppHost.app).denyPermissions(Manifest.permission.CAMERA)
        // Only the intent of the camera that chooseScene built is used; this new controller is
        // kept so that recreate can be called on it.
        val turning = Robolectric.buildActivity(CameraXActivity::class.java, chooseScene(home, fragment, "Ambient", "Checkout shelf").intent).setup()
        AppHost.waitUntil("camera asked") { shadowOf(turning.get()).lastRequestedPermission != null }
        val asked = shadowOf(turning.get()).lastRequestedPermission
        // The denial is fed in by hand using the request code and permissions the activity asked
        // with.
        turning.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHost.waitUntil("message") { turning.get().supportFragmentManager.findFragmentByTag("IRCameraMessageDialog") != null }
        turning.recreate()
        AppHost.idle()
        // After recreate, the new activity's fragment manager must hold no message dialog.
        assertNull(turning.get().supportFragmentManager.findFragmentByTag("IRCameraMessageDialog"))
    }
}
