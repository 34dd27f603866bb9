package app.settings

import app.support.SettleMainLooper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.StorageRepository
import app.di2.SingletonComponentImpl
import app.network.api.RecipeApi
import app.support.SignedInApp
import backend.BackendServer
import com.pellafen.screens.settings.RMSettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import settings.SettingsScreen

/** settings?start=profile: the profile page saves names and username to the backend. */
@RunWith(AndroidJUnit4::class)
class ProfileSettingsTest {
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
    fun savedNamesAndUsernameReachTheBackendAndThePageCloses() {
        val signedIn = SignedInApp("ann@example.com")
        val component = signedIn.app.generatedComponent() as SingletonComponentImpl
        val viewModel = RMSettingsViewModel(
            signedIn.app, signedIn.accountService, signedIn.session.dataStoreProvider.get() as StorageRepository,
            component.loggerProvider.get() as RecipeApi, signedIn.analytics,
        )
        var closed = false
        compose.setContent {
            SettingsScreen("profile", viewModel, rememberNavController(), { closed = true }, {}, currentComposer, 1)
        }
        signedIn.waitUntil { viewModel.getUser().value.details != null }
        compose.waitForIdle()

        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Ann")
        fields[1].performTextInput("Lee")
        fields[2].performTextInput("ann.lee")
        compose.waitForIdle()
        compose.onNodeWithText("Save").performClick()
        signedIn.waitUntil { closed }

        val details = runBlocking { signedIn.accountService.getUserProfile() }.details!!
        assertEquals(listOf("Ann", "Lee", "ann.lee"), listOf(details.firstname, details.lastname, details.username))
    }
}
