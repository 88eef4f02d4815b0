/*
 * Exercises the notification list, details and deletion against the backend. Two notifications,
 * one carrying a red PNG, are sent for the signed-in owner on top of two already stored. The test
 * checks their order and their read state, shown as a white card, and that the image is fetched
 * into the first row. It also checks that opening a notification marks it read on the server.
 * Finally, trash first only enters selection mode, and then deletes the checked rows in both the
 * app and the backend. serverIds reads user 1's notification IDs, so each deletion is confirmed on
 * the server side.
 */
package apps.maxerience.clicktowin.ui.notification

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.notification.view.NotificationDetailsFragment
import apps.maxerience.clicktowin.ui.notification.view.NotificationMessageFragment
import apps.maxerience.clicktowin.utils.Language
import backend.Backend
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1000dp")
class NotificationsTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    /**
     * A send counts as accepted only if the backend's reply text contains "success":true.
     */
    private fun notify(title: String, shortText: String, fullText: String, image: ByteArray? = null) =
        assertTrue(AppHost.notify("owner@example.com", title, shortText, fullText, image).contains("\"success\":true"))

    /**
     * Reads under the Backend class lock, as the other backend reads here do. Returns the
     * pushNotificationHistoryId of each notification owned by user 1.
     */
    private fun serverIds(): List<Int> = synchronized(Backend::class.java) {
        Backend.db().getAsJsonArray("notifications").map { it.asJsonObject }
            .filter { it["userId"].asInt == 1 }.map { it["pushNotificationHistoryId"].asInt }
    }

    @Test
    fun listOpenReadAndDelete() {
        notify("Cooler check", "Check your cooler today.", "Please photograph the visi cooler before noon.")
        // A 64 x 32 PNG filled with red; row 0's image is later checked for red at pixel (1, 1).
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        notify("Bonus week", "Double points this week.", "Every processed scene earns double points until Sunday.", png)
        val home = AppHost.signIn()
        AppHost.waitUntil("bell") { home.findViewById<View>(R.id.ivNotifications).isShown }
        home.findViewById<View>(R.id.ivNotifications).performClick()
        // Resolved again on every call, so it follows whichever NotificationMessageFragment is
        // shown. It returns null while another screen is up.
        fun rv() = (AppHost.shown(home) as? NotificationMessageFragment)?.view?.findViewById<RecyclerView>(R.id.rvNotification)
        // Four rows: the two just sent plus the two already stored.
        AppHost.waitUntil("list") { rv()?.adapter?.itemCount == 4 }
        AppHost.idle()
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
        // then throws. The tall screen keeps all four rows laid out.
        fun row(i: Int) = rv()!!.findViewHolderForAdapterPosition(i)!!.itemView
        fun text(i: Int, id: Int) = row(i).findViewById<TextView>(id).text.toString()
        // A row counts as read when its card background is the app's white colour.
        fun read(i: Int) = row(i).findViewById<CardView>(R.id.cvMessage).cardBackgroundColor.defaultColor == ContextCompat.getColor(home, R.color.white)
        // newest first: the two sent now, then the seed's unread and read ones
        assertEquals(listOf("Bonus week", "Cooler check", "New period started", "Welcome to ClickToWin"), (0..3).map { text(it, R.id.tvMessage) })
        // tvAction shows the short text of a notification.
        assertEquals("Double points this week.", text(0, R.id.tvAction))
        assertEquals(listOf(false, false, false, true), (0..3).map { read(it) })
        // the pushed image is fetched from the stand-in; the others keep the placeholder
        AppHost.waitUntil("image") { (row(0).findViewById<ImageView>(R.id.ivNotifications).drawable as? BitmapDrawable)?.bitmap?.getPixel(1, 1) == Color.RED }
        AppHost.screenshot(home, File("/tmp/notifications-list.png"))

        // open the newest: full text shown, read on the server
        row(0).performClick()
        AppHost.waitUntil("details") { AppHost.shown(home) is NotificationDetailsFragment }
        AppHost.idle()
        val details = AppHost.shown(home)!!.requireView()
        assertTrue(details.findViewsWithText("Every processed scene earns double points until Sunday."))
        AppHost.waitUntil("details image") { details.findViewById<ImageView>(R.id.ivNotification).drawable != null }
        AppHost.waitUntil("read on server") { synchronized(Backend::class.java) {
            // ID 5 is the Bonus week notification, since IDs 2 and 5 remain after Cooler check and
            // the welcome note are deleted.
            Backend.db().getAsJsonArray("notifications").any { it.asJsonObject["pushNotificationHistoryId"].asInt == 5 && it.asJsonObject["isRead"].asBoolean } } }
        AppHost.screenshot(home, File("/tmp/notifications-details.png"))

        (home as HomeActivity).onBackPressedDispatcher.onBackPressed()
        AppHost.waitUntil("list again") { rv()?.findViewHolderForAdapterPosition(0) != null }
        // Coming back from details, row 0 now shows as read.
        assertTrue(read(0))

        // trash with nothing checked only enters selection mode: check boxes appear, trash hides, nothing is deleted
        val menu = { home.findViewById<Toolbar>(R.id.viewHeader).menu }
        assertFalse(row(1).findViewById<CheckBox>(R.id.cbCheck).isShown)
        assertTrue(menu().findItem(R.id.action_trash).isVisible)
        menu().performIdentifierAction(R.id.action_trash, 0)
        AppHost.idle()
        assertTrue(row(1).findViewById<CheckBox>(R.id.cbCheck).isShown)
        assertFalse(menu().findItem(R.id.action_trash).isVisible)
        // IDs 1, 2, 4 and 5 are all still on the server, so entering selection mode deleted
        // nothing.
        assertEquals(listOf(1, 2, 4, 5), serverIds().sorted())
        // checks the rows, taps trash and confirms; waits for [left] rows
        fun delete(vararg rows: Int, left: Int) {
            // Each click toggles a check box, so the list must already be in selection mode.
            rows.forEach { row(it).findViewById<CheckBox>(R.id.cbCheck).performClick() }
            AppHost.idle()
            menu().performIdentifierAction(R.id.action_trash, 0)
            AppHost.idle()
            // The confirmation alert must carry the deleteNotificationMessage text.
            AppHost.answerAlert(home, Language.getValue("deleteNotificationMessage"))
            AppHost.waitUntil("$left rows left") { rv()?.adapter?.itemCount == left }
            AppHost.idle()
        }
        // Rows 1 and 3 (Cooler check and the welcome note) go, so IDs 1 and 4 leave the server.
        delete(1, 3, left = 2)
        assertEquals(listOf("Bonus week", "New period started"), (0..1).map { text(it, R.id.tvMessage) })
        assertEquals(listOf(2, 5), serverIds().sorted())

        // deleting the rest empties the list: the empty message shows and the home screen keeps none of them
        delete(0, 1, left = 0)
        assertTrue(AppHost.shown(home)!!.requireView().findViewById<View>(R.id.tvEmptyMessage).isShown)
        // HomeActivity keeps its own notification list, and that list must be emptied as well.
        assertTrue(home.notificationDataList.isEmpty())
        assertTrue(serverIds().isEmpty())
    }

    /**
     * Returns whether any descendant's text contains s, ignoring case, as FIND_VIEWS_WITH_TEXT
     * compares.
     */
    private fun View.findViewsWithText(s: String): Boolean {
        val out = ArrayList<View>()
        findViewsWithText(out, s, View.FIND_VIEWS_WITH_TEXT)
        return out.isNotEmpty()
    }
}
