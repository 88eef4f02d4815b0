/*
 * Tests the order page reached from an outlet row's order link. openOrder signs in, waits for more
 * than one outlet, taps the first one's link and waits for five portfolio rows. row scrolls a
 * position into view before fetching its view holder. orderNow lets 1.1 s of main-looper time pass
 * and then taps order. Orders refused by the app, orders refused by the server, and a placed order
 * are each checked against the alert shown and the backend's orders array.
 */
package apps.maxerience.clicktowin.ui.orderPlatform

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.ui.orderPlatform.view.OrderPlatformFragment
import apps.maxerience.clicktowin.ui.outlets.view.OutletsFragment
import backend.Backend
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderPlatformTest {
    @Before
    fun setUp() {
        AppHost.startBackend()
        AppHost.grantPermissions()
    }

    /** Signs in, taps the order link of the first outlet (Corner Market) and waits for its portfolio rows. */
    private fun openOrder(): Pair<Activity, RecyclerView> {
        val home = AppHost.signIn()
        val outlets = AppHost.shown(home)!!.requireView().findViewById<RecyclerView>(R.id.rvOutlets)
        AppHost.waitUntil("outlets") { AppHost.shown(home) is OutletsFragment && (outlets.adapter?.itemCount ?: 0) > 1 }
        AppHost.idle()
        // The first outlet's row is position 0, and its tvOrder link opens the order page.
        outlets.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvOrder).performClick()
        AppHost.waitUntil("order page") { AppHost.shown(home) is OrderPlatformFragment }
        val rv = AppHost.shown(home)!!.requireView().findViewById<RecyclerView>(R.id.rvPortfolio)
        AppHost.waitUntil("portfolio") { rv.adapter!!.itemCount == 5 }
        AppHost.idle()
        return home to rv
    }

    private fun row(rv: RecyclerView, pos: Int): View {
        // Scrolling and then idling lays the row out. Without this,
        // findViewHolderForAdapterPosition returns null for off-screen rows and the !! throws.
        rv.scrollToPosition(pos)
        AppHost.idle()
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun orderNow(home: Activity) {
        // Advances the main looper 1100 ms before each tap on order now, separating it in time
        // from earlier taps.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        AppHost.shown(home)!!.requireView().findViewById<View>(R.id.btnOrderNow).performClick()
    }

    @Test
    fun portfolioListsMissingFirstAndPlacesOrder() {
        val (home, rv) = openOrder()
        val names = (0 until 5).map { row(rv, it).findViewById<TextView>(R.id.tvProducts).text.toString() }
        // Corner Market's last session saw CC330, FAN330 and WAT500: the two it missed come first
        assertEquals(listOf("Cola Zero 330 ml", "Lemon Lime 500 ml", "Cola 330 ml", "Orange Fizz 330 ml", "Spring Water 500 ml"), names)
        AppHost.screenshot(home, File("/tmp/order.png"))

        // nothing entered: the app refuses by itself
        orderNow(home)
        AppHost.answerAlert(home, "The order could not be placed.")
        // The backend's orders array is still empty, so nothing was sent.
        assertEquals(0, Backend.db().getAsJsonArray("orders").size())

        // Row 0 is Cola Zero 330 ml (CCZ330) and row 3 is Orange Fizz 330 ml (FAN330). Rows left
        // empty stay out of the order.
        row(rv, 0).findViewById<EditText>(R.id.etQuantity).setText("4")
        row(rv, 3).findViewById<EditText>(R.id.etQuantity).setText("2")
        orderNow(home)
        AppHost.answerAlert(home, "Your order has been placed.")
        val orders = Backend.db().getAsJsonArray("orders")
        assertEquals(1, orders.size())
        val order = orders[0].asJsonObject
        assertEquals("OUT101", order["outletCode"].asString)
        // Quantities arrive as strings, keyed by SKU.
        assertEquals(mapOf("CCZ330" to "4", "FAN330" to "2"),
            order.getAsJsonArray("products").associate { it.asJsonObject["SKU"].asString to it.asJsonObject["Count"].asString })
        // the confirmation's OK leaves the order page
        AppHost.waitUntil("back home") { AppHost.shown(home) is OutletsFragment }
    }

    @Test
    fun underMinimumAndUnavailableItemsAreRefused() {
        val (home, rv) = openOrder()
        // one item, under the minimum order quantity of 2: the server refuses with its message
        row(rv, 1).findViewById<EditText>(R.id.etQuantity).setText("1")
        orderNow(home)
        AppHost.answerAlert(home, "The minimum order quantity is 2 (1 ordered).")
        // the product left the outlet's portfolio since the list was loaded: code 1404 shows "not available"
        synchronized(Backend::class.java) {
            // Changes the backend under its class lock; the app's list is not reloaded and still
            // shows the row.
            Backend.db().getAsJsonArray("outlets")[0].asJsonObject.getAsJsonArray("portfolio").remove(com.google.gson.JsonPrimitive("SPR500"))
        }
        // 3 is above the minimum of 2, so the refusal below comes from availability alone.
        row(rv, 1).findViewById<EditText>(R.id.etQuantity).setText("3")
        orderNow(home)
        AppHost.answerAlert(home, "No items available.")
        assertEquals(0, Backend.db().getAsJsonArray("orders").size())
        // Refusals keep the user on the order page.
        assertTrue(AppHost.shown(home) is OrderPlatformFragment)
    }
}
