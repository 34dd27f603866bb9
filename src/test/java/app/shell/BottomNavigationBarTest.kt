/*
 * Renders BottomNavigationBar inside a Scaffold over a NavHost whose three routes each show a
 * plain text, and checks the bar against navigation. Selection moves with each tapped item, and
 * "More" only calls its callback and leaves the destination as it was. The bar's view model is
 * built by hand from the analytics manager that the app's singleton component provides. A
 * BackendServer is started for the class and its address published before any test runs.
 */
package app.shell

import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.BottomNavigationBar
import app.di2.SingletonComponentImpl
import app.support.SettleMainLooper
import backend.BackendServer
import com.pellafen.PellaFenHiltApp
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.screens.common.bottom_navigation.RMBottomNavigationBarViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The shell's bottom bar over a NavHost with the bar's routes (placeholder destinations). */
@RunWith(AndroidJUnit4::class)
class BottomNavigationBarTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer.start()
            System.setProperty("pellafen.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    @get:Rule(order = 0) val settle = SettleMainLooper()
    @get:Rule(order = 1) val compose = createComposeRule()

    @Test
    fun tappingAnItemNavigatesAndSelectsItAndMoreOpensTheDrawer() {
        val app: PellaFenHiltApp = ApplicationProvider.getApplicationContext()
        val component = app.generatedComponent() as SingletonComponentImpl
        // The component's apiProvider yields the RMAnalyticsManager that the view model needs.
        val viewModel = RMBottomNavigationBarViewModel(component.apiProvider.get() as RMAnalyticsManager)
        // Counts the bar's "More" callback, so the test can check it was called exactly once.
        var moreClicks = 0
        compose.setContent {
            val navController = rememberNavController()
            Scaffold(bottomBar = { BottomNavigationBar(navController, { moreClicks++ }, null, viewModel) }) { padding ->
                NavHost(navController, startDestination = "base", modifier = Modifier.padding(padding)) {
                    // Placeholder screens named after the routes let the test read which
                    // destination is showing.
                    for (route in listOf("base", "meal_plan", "groceries")) {
                        composable(route) { Text("screen $route") }
                    }
                }
            }
        }
        compose.onNodeWithText("screen base").assertExists()
        // The start route "base" belongs to the Cookbooks item.
        compose.onNodeWithText("Cookbooks").assertIsSelected()

        compose.onNodeWithText("Meal Plan").performClick()
        // Lets the navigation and the recomposition of the bar settle before the checks.
        compose.waitForIdle()
        compose.onNodeWithText("screen meal_plan").assertExists()
        compose.onNodeWithText("Meal Plan").assertIsSelected()
        compose.onNodeWithText("Cookbooks").assertIsNotSelected()

        compose.onNodeWithText("More").performClick()
        compose.waitForIdle()
        assertEquals(1, moreClicks)
        // "More" leaves the NavHost on the page it was already showing.
        compose.onNodeWithText("screen meal_plan").assertExists()
    }
}
