/*
 * Renders SideDrawer.SideDrawerContent with an RMSideMenuViewModel built from a signed-in app, and
 * records which navigation callbacks fire. Once the signed-in e-mail shows in the header, the test
 * taps Settings, Profile and Upgrade to Plus. It expects only the first two callbacks, so the
 * upgrade tap for an unpaid account fires none of the three.
 */
package app.drawer

import app.support.SettleMainLooper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.support.SignedInApp
import backend.BackendServer
import com.pellafen.shared.view_model.RMSideMenuViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The side menu on its view model, the signed-in account and the unpaid paywall stand-in. */
@RunWith(AndroidJUnit4::class)
class SideDrawerTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer.start()
            // Set before SignedInApp creates the app, so its API calls go to this server.
            System.setProperty("pellafen.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    @get:Rule(order = 0) val settle = SettleMainLooper()
    /**
     * Order 1 places the compose rule inside the looper rule at order 0.
     */
    @get:Rule(order = 1) val compose = createComposeRule()

    @Test
    fun showsTheUserOpensSettingsAndProfileAndTheUnpaidUpgradeRestartsNothing() {
        val signedIn = SignedInApp("max@example.com")
        val viewModel = RMSideMenuViewModel(signedIn.app, signedIn.accountService, signedIn.analytics)
        // Each callback appends its label, so the list holds the callbacks in the order they
        // fired.
        val opened = mutableListOf<String>()
        compose.setContent {
            SideDrawer.SideDrawerContent(true, viewModel, { opened += "settings" }, { opened += "profile" }, { opened += "splash" })
        }
        // The header shows the account (no name yet, so its e-mail address).
        signedIn.waitUntil { compose.onAllNodes(hasText("max@example.com")).fetchSemanticsNodes().isNotEmpty() }

        // The header wait above ensures the menu is composed before these clicks.
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Profile").performClick()
        compose.onNodeWithText("Upgrade to Plus").performClick()
        // waitForIdle lets work started by the three clicks finish before the recorded list is
        // compared.
        compose.waitForIdle()
        assertEquals(listOf("settings", "profile"), opened)
    }
}
