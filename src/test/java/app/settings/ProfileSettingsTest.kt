/*
 * Checks the profile page, opened through SettingsScreen with the "profile" start, against a
 * backend server started once per class. openProfile builds an RMSettingsViewModel for the
 * signed-in account, sets the content and waits until the user's details have loaded, so tests
 * touch the fields only after the page has them. One test types names and a username and reads
 * them back from the account service after the page closes. The other clears the stored token,
 * answers the image picker with a photo and expects an error toast. The closed flag is set by the
 * page's close callback.
 */
package app.settings

import app.support.SettleMainLooper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.activity.ComponentActivity
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import app.support.waitRunning
import java.io.ByteArrayInputStream
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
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
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun savedNamesAndUsernameReachTheBackendAndThePageCloses() {
        val signedIn = SignedInApp("ann@example.com")
        openProfile(signedIn)

        // The text fields are taken by position: first name, last name, then username.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Ann")
        fields[1].performTextInput("Lee")
        fields[2].performTextInput("ann.lee")
        // Lets the typed text settle into the fields' state before Save reads it.
        compose.waitForIdle()
        compose.onNodeWithText("Save").performClick()
        // SignedInApp.waitUntil keeps waiting until the close callback has set closed.
        signedIn.waitUntil { closed }

        // Read back through the account service, so the check covers the saved values and not the
        // page's own state.
        val details = runBlocking { signedIn.accountService.getUserProfile() }.details!!
        assertEquals(listOf("Ann", "Lee", "ann.lee"), listOf(details.firstname, details.lastname, details.username))
    }

    /** A picked photo whose upload the backend refuses (the app's token is gone) is reported, and the empty avatar shows again. */
    @Test
    fun photoWhoseUploadFailsIsReportedAndThePickerShowsAgain() {
        val signedIn = SignedInApp("bea@example.com")
        val photo = Uri.parse("content://photos.example/me.jpg")
        // The three bytes make the URI readable through the content resolver, so the page has
        // something to upload.
        shadowOf(signedIn.app.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        openProfile(signedIn)
        // Cleared only after openProfile, so the user's details still load with the token and only
        // the later upload goes without it.
        runBlocking { signedIn.app.tokenManager.clearAuthStore() }

        compose.onNodeWithContentDescription("Select image").performClick()
        // The click on the avatar started the picker for a result; its intent is answered with
        // RESULT_OK and the photo URI as data.
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        compose.waitRunning { ShadowToast.getTextOfLatestToast() == "This image could not be uploaded." }
        // After the failure the avatar with the "Select image" description is shown again.
        compose.onNodeWithContentDescription("Select image").assertExists()
    }

    /**
     * JUnit makes a new instance for each test, so this starts at false every time; openProfile's
     * close callback sets it.
     */
    private var closed = false

    /** The profile page (settings?start=profile) of the signed-in account, once its details are in. */
    private fun openProfile(signedIn: SignedInApp) {
        val component = signedIn.app.generatedComponent() as SingletonComponentImpl
        val viewModel = RMSettingsViewModel(
            signedIn.app, signedIn.accountService, signedIn.session.dataStoreProvider.get() as StorageRepository,
            component.loggerProvider.get() as RecipeApi, signedIn.analytics,
        )
        compose.setContent {
            SettingsScreen("profile", viewModel, rememberNavController(), { closed = true }, {}, currentComposer, 1)
        }
        // Waits until the view model's user has details, then lets the page recompose with them.
        signedIn.waitUntil { viewModel.getUser().value.details != null }
        compose.waitForIdle()
    }
}
