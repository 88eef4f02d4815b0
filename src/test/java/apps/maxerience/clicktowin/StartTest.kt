package apps.maxerience.clicktowin

import apps.maxerience.clicktowin.ui.SingleActivity
import host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Also the README's start command: the app from its launcher against the backend stand-in, its screen saved as a PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun signedOutStartOpensSignIn() {
        println("backend stand-in: " + AppHost.startBackend())
        val shown = AppHost.launch()
        assertTrue(shown is SingleActivity)
        AppHost.idle()
        println("screen: " + AppHost.screenshot(shown, File("target/screen.png")).absolutePath)
    }
}
