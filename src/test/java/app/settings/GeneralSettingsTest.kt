/*
 * Checks the general settings page, built by hand around an RMSettingsViewModel for a signed-in
 * account, in a plain ComponentActivity without Hilt. Each link click starts an activity that
 * Robolectric records on the activity's shadow, and the test reads those intents back in click
 * order. Logging out is checked through the route handed to the restart callback and through the
 * account service no longer having a user.
 */
package app.settings

import app.support.SettleMainLooper
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.StorageRepository
import app.di2.SingletonComponentImpl
import app.network.api.RecipeApi
import app.support.SignedInApp
import backend.BackendServer
import com.pellafen.screens.settings.RMSettingsViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import settings.SettingsScreen

/** The settings route's general page: its links and logging out. */
@RunWith(AndroidJUnit4::class)
class GeneralSettingsTest {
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

    /**
     * Order 0 puts the looper rule outside the compose rule.
     */
    @get:Rule(order = 0) val settle = SettleMainLooper()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun rateOpensThePlayStoreInviteSharesTheLinkAndLogOutReturnsToSplash() {
        val signedIn = SignedInApp("lou@example.com")
        val component = signedIn.app.generatedComponent() as SingletonComponentImpl
        // The view model takes its storage from the session and its API from the singleton
        // component, each cast to the type it needs.
        val viewModel = RMSettingsViewModel(
            signedIn.app, signedIn.accountService, signedIn.session.dataStoreProvider.get() as StorageRepository,
            component.loggerProvider.get() as RecipeApi, signedIn.analytics,
        )
        var restartedAt: String? = null
        compose.setContent {
            // The null first argument leaves the route on its general page; the profile test
            // passes "profile" in this place instead.
            SettingsScreen(null, viewModel, rememberNavController(), {}, { restartedAt = it }, currentComposer, 1)
        }

        // Scrolls first because the link may lie below the visible part of the page.
        compose.onNodeWithText("Rate PellaFen").performScrollTo().performClick()
        // nextStartedActivity takes the oldest recorded intent off the queue, so the invite check
        // below reads its own intent and not this one.
        val rate = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.kitchen", rate.dataString)

        compose.onNodeWithText("Invite friends").performScrollTo().performClick()
        val invite = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, invite.action)
        // The chooser carries the send intent as its EXTRA_INTENT; the !! fails the test if none
        // is there.
        val shared = invite.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("https://share.kitchen.example/invite", shared.getStringExtra(Intent.EXTRA_TEXT))

        compose.onNodeWithText("Log out").performScrollTo().performClick()
        // Signing out resumes on the main looper, which the compose clock does not run.
        signedIn.waitUntil { restartedAt != null }
        // The restart callback must have been given the splash route.
        assertEquals("splash", restartedAt)
        assertFalse(signedIn.accountService.hasUser())
    }
}
