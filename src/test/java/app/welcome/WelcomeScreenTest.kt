/*
 * Renders WelcomeScreen with a callback that records every route it opens. Each test taps one
 * button and checks that exactly one route was recorded. RMWelcomeViewModel comes from
 * SessionScopeModule's provider29, which is given the app's singleton component, a new
 * ActivityComponentImpl and an empty SavedStateHandle.
 */
package app.welcome

import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.ActivityComponentImpl
import app.di2.SessionScopeModule
import app.di2.SingletonComponentImpl
import app.support.SettleMainLooper
import app.ui4.WelcomeScreen
import com.pellafen.PellaFenHiltApp
import com.pellafen.screens.welcome.RMWelcomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The welcome screen: "Get started" opens the onboarding, "Log in" the sign-in screen. */
@RunWith(AndroidJUnit4::class)
class WelcomeScreenTest {
    @get:Rule(order = 0) val settle = SettleMainLooper()
    @get:Rule(order = 1) val compose = createComposeRule()

    private fun welcome(): MutableList<String> {
        val app = ApplicationProvider.getApplicationContext<PellaFenHiltApp>()
        val singleton = app.generatedComponent() as SingletonComponentImpl
        val model = SessionScopeModule(singleton, ActivityComponentImpl(singleton), SavedStateHandle()).provider29.get() as RMWelcomeViewModel
        val opened = mutableListOf<String>()
        // The lambda collects each route the screen asks to open.
        compose.setContent { WelcomeScreen(model) { opened += it } }
        return opened
    }

    @Test
    fun getStartedOpensTheOnboarding() {
        val opened = welcome()
        compose.onNodeWithText("Get started").performClick()
        compose.waitForIdle()
        // Exactly one navigation, to "onboarding".
        assertEquals(listOf("onboarding"), opened)
        // The buttons are gone while the next screen opens.
        compose.onNodeWithText("Get started").assertDoesNotExist()
    }

    @Test
    fun logInOpensSignIn() {
        val opened = welcome()
        // substring matches a label that contains "Log in" within longer text.
        compose.onNodeWithText("Log in", substring = true).performClick()
        compose.waitForIdle()
        assertEquals(listOf("sign_in"), opened)
    }
}
