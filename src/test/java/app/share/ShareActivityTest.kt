/*
 * Runs a signed-in share of a web link through RMShareActivity from start to save, against a local
 * BackendServer started once for the class. The launched activity loads the link in a
 * CapturingWebView; the test answers that WebView's JavaScript callback with a prepared page, and
 * the import view model then turns it into a recipe. The test then drives the compose UI to create
 * and choose a cookbook and to save, first with the token cleared and then with it restored. It
 * polls the three share view models, taken from the activity's own view model store, and after the
 * activity closes it reads the cookbook back.
 */
package app.share

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.CookbooksViewModel
import app.cookbooks.RecipeImportResult
import app.support.SettleMainLooper
import app.support.SignedInApp
import app.support.waitRunning
import backend.BackendServer
import com.google.gson.Gson
import com.pellafen.RMShareActivity
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.CapturingWebView
import com.pellafen.screens.ImportSaveTest
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/**
 * Job 27: a web link shared to the app (RMShareActivity, ACTION_SEND text/plain) by a signed-in
 * user is imported through the backend stand-in, then reviewed on the share screen
 * (shareExtensionScreen) and saved into a cookbook created there.
 */
@RunWith(AndroidJUnit4::class)
class ShareActivityTest {
    /**
     * Shared by every test in the class: the server starts before the first test and stops after
     * the last.
     */
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer.start()
            // Publishes the server's address before any test runs, so the app launched in the test
            // sends its calls here.
            System.setProperty("pellafen.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    /**
     * Order 0 makes this the outer rule: it clears the stores before the compose rule starts and
     * runs the looper after the compose rule has finished.
     */
    @get:Rule(order = 0) val settle = SettleMainLooper()
    /**
     * An empty rule owns no activity; it finds the compose content of the activity that
     * ActivityScenario launches.
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Test
    @Config(shadows = [CapturingWebView::class])
    fun linkSharedBySignedInUserIsImportedAndSavedIntoACookbook() {
        val signedIn = SignedInApp("share-target@example.com")
        // Cleared so that the wait below can only end on the WebView this test loads.
        CapturingWebView.loaded = null
        val share = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://food.example/lentil-soup")
            .setClass(signedIn.app, RMShareActivity::class.java)

        // These are declared outside the scenario block because they are still read after the
        // activity has closed.
        lateinit var cookbooks: RMShareExtensionCookbookSelectionViewModel
        lateinit var save: RMShareExtensionRecipeSaveViewModel
        ActivityScenario.launch<RMShareActivity>(share).use { scenario ->
            // Signed in, the share screen skips the log-in prompt and starts the import flow: the
            // shared page loads in a hidden WebView, and its HTML goes to the backend's import.
            compose.waitRunning { CapturingWebView.loaded != null }
            // Finding no "Log in" node shows that the signed-in path was taken.
            assertTrue(compose.onAllNodes(hasText("Log in")).fetchSemanticsNodes().isEmpty())
            val page = Shadow.extract<ShadowWebView>(CapturingWebView.loaded!!)
            assertEquals("https://food.example/lentil-soup", page.lastLoadedUrl)
            signedIn.waitUntil { page.lastEvaluatedJavascriptCallback != null }
            // evaluateJavascript hands its result over JSON-encoded, so the page is sent as a JSON
            // string.
            page.lastEvaluatedJavascriptCallback.onReceiveValue(Gson().toJson(ImportSaveTest.PAGE))

            lateinit var import: RMShareExtensionRecipeImportViewModel
            scenario.onActivity {
                // Hilt's activity factory wraps the default one, and the activity is the store
                // owner, so these are the same instances the screen uses.
                val models = ViewModelProvider(it, DefaultViewModelFactories.getActivityFactory(it, it.defaultViewModelProviderFactory))
                import = models[RMShareExtensionRecipeImportViewModel::class.java]
                cookbooks = models[RMShareExtensionCookbookSelectionViewModel::class.java]
                save = models[RMShareExtensionRecipeSaveViewModel::class.java]
            }
            // Polls with the main looper running until the import has ended in Success.
            signedIn.waitUntil { import.recipeImportResult.value is NetworkResponse.Success }
            val imported = (import.recipeImportResult.value as NetworkResponse.Success<RecipeImportResult>).data
            assertEquals("Lentil soup", imported.recipe.title)
            assertEquals("https://food.example/lentil-soup", import.recipeUrl.value)

            // Review: a new cookbook "Soups" is created from the cookbook choice, chosen, and the
            // recipe saved into it.
            compose.waitRunning { compose.onAllNodes(hasText("Add to cookbook")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Add to cookbook").performClick()
            compose.waitRunning { compose.onAllNodes(hasText("New cookbook")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("New cookbook").performClick()
            compose.waitRunning { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextInput("Soups")
            compose.onNode(hasText("Create cookbook") and hasClickAction()).performClick()
            // The new cookbook has to appear in the draft selection before Done commits it.
            signedIn.waitUntil { cookbooks.selectedCookbooksDraft.any { it.title == "Soups" } }
            compose.waitRunning { compose.onAllNodes(hasText("Done")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Done").performClick()
            compose.waitRunning { compose.onAllNodes(hasText("Save") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            // A save the backend refuses (the app's token is gone) leaves Save ready for another try.
            runBlocking { signedIn.app.tokenManager.clearAuthStore() }
            compose.onNode(hasText("Save") and hasClickAction()).performClick()
            // The failed save is over once no child job of the save model's scope is still active;
            // only then is the token put back.
            signedIn.waitUntil { save.viewModelScope.coroutineContext.job.children.none { it.isActive } }
            runBlocking { signedIn.app.tokenManager.storeFirebaseToken() }
            compose.onNode(hasText("Save") and hasClickAction()).performClick()
            // A recipe id shows that the second save went through.
            signedIn.waitUntil { save.lastSavedRecipeId != null }
            compose.waitRunning { compose.onAllNodes(hasText("Open recipe")).fetchSemanticsNodes().isNotEmpty() }
        }
        // Here the session's authProvider yields a CookbooksViewModel, which is used to fetch the
        // cookbook from the backend.
        val repository = signedIn.session.authProvider.get() as CookbooksViewModel
        // single() also asserts that exactly one cookbook was chosen.
        val soups = runBlocking { repository.loadCookbook(cookbooks.selectedCookbooks.single().id) }
        // The cookbook must hold the saved recipe and nothing else.
        assertEquals(listOf(save.lastSavedRecipeId), (soups as NetworkResponse.Success).data.posts)
    }
}
