/*
 * Drives the recognition flow from photo to result screen. The test signs in, opens an outlet's
 * scenes, returns two camera results, and lets the upload service and backend process them. It
 * then delivers the backend's pushes to the messaging service and opens the result screen.
 * Expected brands, categories and SKUs are read from the session the backend stored, not
 * hard-coded, so the test checks that the app shows what the backend recorded. The tall screen
 * qualifier lets every list row be laid out, which the RecyclerView childCount waits need, since
 * childCount counts only laid-out rows. Marks are checked by drawing the image view into a bitmap
 * and sampling pixels at the recognised coordinates.
 */
package apps.maxerience.clicktowin.ui.irresult

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.network.notification.MyFirebaseService
import apps.maxerience.clicktowin.service.ImageUploadService
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.irresult.view.IrResultFragment
import apps.maxerience.clicktowin.ui.outlets.view.OutletsFragment
import apps.maxerience.clicktowin.ui.outlets.view.ScenesFragment
import apps.maxerience.clicktowin.ui.scenes.ScenesHost
import apps.maxerience.clicktowin.utils.getStringPref
import backend.Backend
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import host.AppHost
import host.AppHost.texts
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.google.gson.JsonObject
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
class IrResultTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    /** A photo the camera would return: stripes of colour, differing by seed. */
    private fun photo(name: String, seed: Int): File {
        // Eight stripes 40 px wide span the full 320 px width. Channels are (seed*37+i*29),
        // (seed*91+i*53) and (i*31), each mod 256, so seed 1, stripe 0 is rgb(37, 91, 0) and seed
        // 2, stripe 0 is rgb(74, 182, 0).
        val bmp = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        for (i in 0 until 8) c.drawRect(i * 40f, 0f, i * 40f + 40, 240f, Paint().apply { color = Color.rgb((seed * 37 + i * 29) % 256, (seed * 91 + i * 53) % 256, (i * 31) % 256) })
        // Saved as a JPEG at quality 90 in filesDir, so the path put into the camera result points
        // at a file the app can read.
        return File(AppHost.app.filesDir, name).also { f -> f.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
    }

    /**
     * Builds the JSON the camera screen returns in the "cameraResponse" extra. It has one data
     * entry per image, numbered from 1 and all in group 1, with zeroed attributes. For
     * cameraResult(2, 21, a, b) the entries get imageNumber 1 and 2.
     */
    private fun cameraResult(type: Int, sub: Int, vararg images: File): Intent {
        val data = JSONArray()
        images.forEachIndexed { i, f ->
            data.put(JSONObject().put("imageNumber", i + 1).put("groupId", 1).put("captureTime", System.currentTimeMillis()).put("filePath", f.path)
                .put("imageAttributes", JSONObject().put("cameraOrientation", "0").put("screenRotationAuto", "0").put("imageVariance", "0").put("latitude", "0").put("longitude", "0")))
        }
        val response = JSONObject().put("success", true).put("sceneTypeId", type).put("subSceneTypeId", sub).put("assetCode", "").put("data", data)
        return Intent().putExtra("cameraResponse", response.toString())
    }

    @Test
    fun resultLinkShowsBrandsCategoriesSkusAndMarks() {
        val home = AppHost.signIn() as HomeActivity
        // the system starts the upload service the app asked for
        Robolectric.buildService(ImageUploadService::class.java, shadowOf(AppHost.app).nextStartedService).create().startCommand(0, 1)
        // Sign-in lands on the outlets list. Two rows must be laid out before the first row's
        // expand icon can be clicked.
        val outlets = (AppHost.shown(home) as OutletsFragment).requireView().findViewById<RecyclerView>(R.id.rvOutlets)
        AppHost.waitUntil("outlet rows") { outlets.childCount >= 2 }
        outlets.getChildAt(0).findViewById<View>(R.id.ivExpandCollapse).performClick()
        AppHost.waitUntil("scenes") { AppHost.shown(home) is ScenesFragment }
        val scenes = AppHost.shown(home) as ScenesFragment
        // Drains pending main-looper work so the scenes view is settled before the results are fed
        // in.
        AppHost.idle()
        // two scenes come back from the camera: a main shelf of two photos, a floor display of one
        scenes.onActivityResult(1001, Activity.RESULT_OK, cameraResult(2, 21, photo("shelf-1.jpg", 1), photo("shelf-2.jpg", 2)))
        val rows = scenes.requireView().findViewById<RecyclerView>(R.id.rvAssets)
        // The first scene must be listed before the second result arrives, so the two scenes are
        // handled one after the other.
        AppHost.waitUntil("first scene listed") { rows.childCount == 1 }
        scenes.onActivityResult(1001, Activity.RESULT_OK, cameraResult(3, 31, photo("display-1.jpg", 3)))
        // Pushes are looked up in the backend by the registration ID the app stored in its
        // preferences.
        val regId = App.instance!!.preference!!.getStringPref("registrationID", "")
        // Allows up to 30 seconds for two pushes whose "a" field is 11, one per scene. The same
        // filter picks the pushes delivered below.
        AppHost.waitUntil("both scenes processed", 30000) { Backend.pushes(regId).count { JSONObject(it).getInt("a") == 11 } == 2 }
        // the pushes come after the app has taken the upload responses, as they do from a real server
        ScenesHost.queueDone()
        // the two "processed" pushes reach the app
        for (push in Backend.pushes(regId).filter { JSONObject(it).getInt("a") == 11 })
            Robolectric.buildService(MyFirebaseService::class.java).create().get()
                .onMessageReceived(RemoteMessage.Builder("1234@fcm.googleapis.com").setData(mapOf("data" to push)).build())
        // Both rows must show their result link before the names are compared. The name order
        // follows the order in which the results were returned.
        AppHost.waitUntil("result links") { rows.childCount == 2 && (0 until 2).all { rows.getChildAt(it).findViewById<View>(R.id.tvIRResult).visibility == View.VISIBLE } }
        assertEquals(listOf("Main shelf - Ambient", "Floor display - Display"), texts(rows, R.id.tvSceneName))
        AppHost.screenshot(home, File("/tmp/ir-scenes.png"))
        // what the stand-in recognised in the main shelf scene
        val shelf = Backend.db().getAsJsonArray("sessions").flatMap { it.asJsonObject.getAsJsonArray("scenes").map { sc -> sc.asJsonObject } }
            .first { it["sceneSubType"].asInt == 21 }
        // Finds a result group of the main-shelf scene by groupName; Brand, SKU and Categories are
        // read this way. first throws if a group is missing.
        val group = { name: String -> shelf.getAsJsonArray("results").map { it.asJsonObject }.first { it["groupName"].asString == name } }
        val brands = group("Brand").getAsJsonArray("brandType").map { it.asJsonObject }
        val skus = group("SKU").getAsJsonArray("skus").map { it.asJsonObject }

        // Row 0 is the main shelf scene, as the name check above shows, so its link opens that
        // scene's results.
        rows.getChildAt(0).findViewById<View>(R.id.tvIRResult).performClick()
        AppHost.waitUntil("result screen") { AppHost.shown(home) is IrResultFragment }
        val ir = AppHost.shown(home) as IrResultFragment
        val list = ir.requireView().findViewById<RecyclerView>(R.id.rvIrResult)
        // The brand tab is shown first, with one row per brandType entry.
        AppHost.waitUntil("brands") { list.childCount == brands.size }
        assertEquals(brands.map { it["brandName"].asString }, texts(list, R.id.tvItemName))
        // the scene's image, opened from the collapsed card
        AppHost.waitUntil("result image") { ir.irResultBitmap != null }
        ir.requireView().findViewById<View>(R.id.ivExpandCollapse).performClick()
        AppHost.idle()
        val image = ir.requireView().findViewById<ImageView>(R.id.ivResultImage)
        assertEquals(View.VISIBLE, ir.requireView().findViewById<View>(R.id.cardIrResult).visibility)
        // the whole photo (320 x 240), fitted to the view by the view's own matrix
        AppHost.waitUntil("photo shown") { image.drawable?.let { Math.abs(it.intrinsicWidth * 3 - it.intrinsicHeight * 4) < 8 } == true }
        // Maps the drawable's bounds through imageMatrix to get where the photo lands inside the
        // view.
        val placed = RectF(0f, 0f, image.drawable.intrinsicWidth.toFloat(), image.drawable.intrinsicHeight.toFloat()).also { image.imageMatrix.mapRect(it) }
        // The mapped rectangle must lie within a pixel of the view on every side and fill it in at
        // least one dimension. For example, a 320 x 240 photo in a 300 x 300 view is placed at 300
        // x 225.
        assertTrue("$placed in ${image.width} x ${image.height}", placed.left > -1 && placed.top > -1 && placed.right < image.width + 1 &&
            placed.bottom < image.height + 1 && (placed.width() > image.width - 2 || placed.height() > image.height - 2))
        // a mark as the user sees it: where the recognition put it on the photo, in the view as drawn
        fun allMarked(cs: List<JsonObject>): Boolean {
            // Draws the view afresh on each call, so the check sees the marks of the tab and row
            // currently selected.
            val shown = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888).also { image.draw(Canvas(it)) }
            return cs.all { c ->
                val p = floatArrayOf((c["x"].asFloat * image.drawable.intrinsicWidth), (c["y"].asFloat * image.drawable.intrinsicHeight)).also { image.imageMatrix.mapPoints(it) }
                // Coordinates are treated as fractions of the photo, so x 0.5 on a 320-wide
                // drawable is 160 before mapping. A point that falls off the view, or whose pixel
                // is not exactly #E53935, fails the check.
                p[0].toInt() in 0 until shown.width && p[1].toInt() in 0 until shown.height && shown.getPixel(p[0].toInt(), p[1].toInt()) == Color.parseColor("#E53935")
            }
        }
        val coords = { sku: JsonObject -> sku.getAsJsonArray("Coordinates").map { it.asJsonObject } }
        // on first load every SKU's places are marked
        AppHost.waitUntil("all skus marked") { allMarked(skus.flatMap(coords)) }

        // a brand opens on its SKUs, and their places are marked on the image
        val last = brands.size - 1
        // Tapping the last brand row expands it into its nested rvSkus list.
        list.getChildAt(last).performClick()
        AppHost.waitUntil("brand's skus") { list.getChildAt(last).findViewById<RecyclerView>(R.id.rvSkus).childCount == brands[last].getAsJsonArray("skus").size() }
        assertEquals(brands[last].getAsJsonArray("skus").map { it.asJsonObject["Name"].asString }, texts(list.getChildAt(last).findViewById(R.id.rvSkus), R.id.tvItemName))
        // Only that brand's SKU places are required to be marked here.
        AppHost.waitUntil("brand marks") { allMarked(brands[last].getAsJsonArray("skus").flatMap { coords(it.asJsonObject) }) }
        AppHost.screenshot(home, File("/tmp/ir-brands.png"))

        val tabs = ir.requireView().findViewById<TabLayout>(R.id.tabLayoutIrResult)
        // Tab 1 reuses the same rvIrResult list for the category names.
        tabs.getTabAt(1)!!.select()
        AppHost.idle()
        assertEquals(group("Categories").getAsJsonArray("categoryType").map { it.asJsonObject["categoryName"].asString }, texts(list, R.id.tvItemName))
        // the SKU tab lists every SKU with its count and marks the first one only
        tabs.getTabAt(2)!!.select()
        // Tab 2 shows one row per SKU entry of the SKU group.
        AppHost.waitUntil("skus") { list.childCount == skus.size }
        assertEquals(skus.map { it["Name"].asString + " " + it["Count"].asInt }, (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.tvItemName).text.toString() + " " + list.getChildAt(it).findViewById<TextView>(R.id.tvItemCount).text })
        // The summary equals the number of SKU entries, not the sum of their counts.
        assertEquals("${skus.size}", ir.requireView().findViewById<TextView>(R.id.tvSkuSummaryCount).text.toString())
        AppHost.waitUntil("first sku marked") { allMarked(coords(skus[0])) }
        // This holds only if the shelf has more than one SKU and the last one's places differ from
        // the first one's.
        assertFalse(allMarked(coords(skus.last())))
        AppHost.screenshot(home, File("/tmp/ir-skus.png"))
    }
}
