/*
 * Covers three save paths for an imported recipe: a shared link loaded in a WebView, pasted text
 * on the in-app import route, and a photo picked through the launcher activity's create menu. The
 * first two take view models from one activity's Hilt factory and drive them directly, polling
 * with SignedInApp.waitUntil; the third clicks through the Compose UI of a launched
 * PellaFenActivity. The link and text paths end by loading the chosen cookbook and expecting
 * exactly the saved recipe id in its posts; the photo path ends by finding the paste box empty.
 * CapturingWebView replaces the WebView shadow in the link test so pages finish loading and the
 * loaded view can be reached.
 */
package com.pellafen.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.support.openCreateMenuEntry
import app.support.waitRunning
import app.support.waitShown
import com.pellafen.PellaFenActivity
import java.io.ByteArrayInputStream
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbook.HiltTestActivity
import app.cookbooks.CookbooksViewModel
import app.cookbooks.RecipeImportResult
import app.di2.SingletonComponentImpl
import app.support.SettleMainLooper
import app.support.SignedInApp
import backend.BackendServer
import com.google.gson.Gson
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.repository.RMInAppImportRepository
import com.pellafen.screens.import_from_text.RMImportFromTextViewModel
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import com.pellafen.share_extension.RMShareExtensionViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/**
 * Saving an imported recipe into a chosen cookbook, with the view models the app's Hilt graph
 * creates for an activity (as RMShareActivity and the import route get them) and the backend
 * stand-in.
 */
@RunWith(AndroidJUnit4::class)
class ImportSaveTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer.start()
            System.setProperty("pellafen.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()

        /**
         * A schema.org Recipe block in JSON-LD names the recipe, two ingredients and one step; the
         * link import must take its title from this HTML.
         */
        const val PAGE = """<html><head><title>Lentil soup</title>
<script type="application/ld+json">{"@context":"https://schema.org","@type":"Recipe","name":"Lentil soup",
"recipeIngredient":["1 cup lentils","1 onion"],"recipeInstructions":[{"@type":"HowToStep","text":"Simmer for 30 minutes"}]}</script>
</head><body>Lentil soup</body></html>"""
    }

    /**
     * Rule order: the looper rule wraps everything, then the Hilt activity registration, then the
     * Compose rule innermost.
     */
    @get:Rule(order = 0) val settle = SettleMainLooper()
    @get:Rule(order = 1) val registered = HiltTestActivity.registered
    /**
     * An empty compose rule starts no activity; the photo test launches its own through
     * ActivityScenario.
     */
    @get:Rule(order = 2) val compose = createEmptyComposeRule()

    /** The view models of one activity, from the factory RMShareActivity and PellaFenActivity use. */
    private fun viewModels(): ViewModelProvider {
        // setup() takes the activity through create, start and resume before its view model store
        // is used.
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        // Hilt's activity factory wraps the default one so injected view models get their
        // dependencies; all models from this provider share one activity store.
        return ViewModelProvider(activity, DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory))
    }

    /**
     * Asking again for the same class returns the instance already in the store, not a new one.
     */
    private inline fun <reified T : ViewModel> ViewModelProvider.of(): T = this[T::class.java]

    /** Job 27: a shared web link is loaded, its page imported, and the recipe saved into a new cookbook. */
    @Test
    @Config(shadows = [CapturingWebView::class])
    fun sharedLinkIsImportedAndSavedIntoAChosenCookbook() {
        val signedIn = SignedInApp("sharer@example.com")
        val models = viewModels()
        val share = models.of<RMShareExtensionViewModel>()
        val import = models.of<RMShareExtensionRecipeImportViewModel>()
        val cookbooks = models.of<RMShareExtensionCookbookSelectionViewModel>()
        val save = models.of<RMShareExtensionRecipeSaveViewModel>()

        share.initialize()
        // isUserAuthenticated is only read once loading has finished, as initialize sets it
        // asynchronously.
        signedIn.waitUntil { !share.isLoading.value }
        assertTrue(share.isUserAuthenticated.value)
        cookbooks.loadCookbooks()
        import.fetchRecipeFromTextOrUrl("https://food.example/lentil-soup", signedIn.app)

        // The hidden WebView finishes loading; the page's HTML goes to the import.
        val page = Shadow.extract<ShadowWebView>(CapturingWebView.loaded!!)
        signedIn.waitUntil { page.lastEvaluatedJavascriptCallback != null }
        // evaluateJavascript callbacks receive a JSON-encoded value, so the HTML is handed over as
        // a JSON string.
        page.lastEvaluatedJavascriptCallback.onReceiveValue(Gson().toJson(PAGE))
        signedIn.waitUntil { import.recipeImportResult.value is NetworkResponse.Success }
        val imported = (import.recipeImportResult.value as NetworkResponse.Success<RecipeImportResult>).data
        assertEquals("Lentil soup", imported.recipe.title)

        cookbooks.createCookbook("Soups") {}
        // The new cookbook has to appear in the draft selection before onSelectCookbooks moves the
        // choice into selectedCookbooks, which the save reads.
        signedIn.waitUntil { cookbooks.selectedCookbooksDraft.isNotEmpty() }
        cookbooks.onSelectCookbooks()
        save.saveRecipe(imported, null, cookbooks.selectedCookbooks) {}
        signedIn.waitUntil { save.lastSavedRecipeId != null }

        val repository = signedIn.session.authProvider.get() as CookbooksViewModel
        // single() requires exactly one selected cookbook.
        val soups = runBlocking { repository.loadCookbook(cookbooks.selectedCookbooks.single().id) }
        assertEquals(listOf(save.lastSavedRecipeId), (soups as NetworkResponse.Success).data.posts)
    }

    /** Job 26: pasted text is imported on the import route and saved into the selected cookbook. */
    @Test
    fun importResultIsSavedIntoTheSelectedCookbook() {
        val signedIn = SignedInApp("importer@example.com")
        val models = viewModels()
        // The text is entered on a separate view model from the same store before the import view
        // model exists; loadAndImport then gets only the literal string "{url}".
        models.of<RMImportFromTextViewModel>()
            .onTextChanged(TextFieldValue("Pancakes\nIngredients\n2 eggs\n1 cup flour\nMethod\nMix and fry"))
        val viewModel = models.of<RMInAppImportScreenViewModel>()

        viewModel.loadAndImport("{url}")
        signedIn.waitUntil { viewModel.recipeImportResult.value is NetworkResponse.Success }
        viewModel.createCookbook("Breakfast") {}
        // While cookbooksResult is null, loading or failed, the safe cast and orEmpty make the
        // check false instead of throwing.
        signedIn.waitUntil {
            (viewModel.cookbooksResult?.value as? NetworkResponse.Success)?.data.orEmpty().any { it.title == "Breakfast" }
        }
        val breakfast = (viewModel.cookbooksResult!!.value as NetworkResponse.Success).data.first { it.title == "Breakfast" }
        // Select, confirm, then save: the save uses the confirmed selection.
        viewModel.onCookbookSelected(breakfast)
        viewModel.onSelectCookbooks()
        viewModel.onSaveRecipe {}
        signedIn.waitUntil { viewModel.lastSavedRecipeId != null }

        val repository = signedIn.session.authProvider.get() as CookbooksViewModel
        val saved = runBlocking { repository.loadCookbook(breakfast.id) }
        assertEquals(listOf(viewModel.lastSavedRecipeId), (saved as NetworkResponse.Success).data.posts)
    }

    /** Job 25 from the launcher activity: once a photo import is saved, Paste text starts from an empty box. */
    @Test
    fun pasteTextAfterASavedPhotoImportStartsEmpty() {
        val signedIn = SignedInApp("photo-then-text@example.com")
        // The cookbook exists before the activity launches, so the import's cookbook list can
        // offer it.
        runBlocking { (signedIn.session.authProvider.get() as CookbooksViewModel).createCookbook("Dinners") {} }
        val photo = Uri.parse("content://photos.example/card.jpg")
        // Reading the photo URI through the content resolver yields these three bytes.
        shadowOf(signedIn.app.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        ActivityScenario.launch(PellaFenActivity::class.java).use { scenario ->
            compose.openCreateMenuEntry("Choose photos")
            scenario.onActivity {
                // The picker the app started is answered with RESULT_OK and the photo URI as the
                // result data.
                val picker = shadowOf(it).nextStartedActivityForResult
                shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
            }
            compose.waitShown("Simple Tomato Pasta")
            compose.onNodeWithTag("import_add_to_cookbook").performClick()
            compose.waitShown("Dinners")
            compose.onNodeWithText("Dinners").performClick()
            compose.onNodeWithTag("import_cookbooks_done").performClick()
            // Counting nodes waits quietly, where onNodeWithTag would throw while the button is
            // still absent.
            compose.waitRunning { compose.onAllNodes(hasTestTag("import_save")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("import_save").performClick()
            compose.waitRunning { compose.onAllNodes(hasTestTag("import_saved_ok")).fetchSemanticsNodes().isNotEmpty() }
            // The sheet opens as the save starts; Done closes the page, whose view model's scope
            // runs the save: Done only once the save is through (it clears the import inputs last).
            val inputs = (signedIn.app.generatedComponent() as SingletonComponentImpl).groceryProvider.get() as RMInAppImportRepository
            // A null imageResponse marks that the save has cleared the import inputs, so Done can
            // be pressed safely.
            compose.waitRunning { inputs.imageResponse == null }
            compose.onNodeWithTag("import_saved_ok").performClick()
            compose.openCreateMenuEntry("Paste text")
            // The hint is visible only when the paste box has no text.
            compose.waitShown("e.g. 2 cups of flour")
        }
    }
}

/**
 * Robolectric's WebView, whose page loads succeed (the client hears onPageFinished), remembering
 * the last one that loaded a page so a test can answer its script with the page's HTML.
 */
@Implements(WebView::class)
class CapturingWebView : ShadowWebView() {
    /**
     * The WebView object this shadow belongs to, so it can be handed to the test.
     */
    @RealObject lateinit var page: WebView

    @Implementation
    override fun loadUrl(url: String) {
        // The client's page callbacks run before the base load, so the loading code sees the page
        // finish.
        performSuccessfulPageLoadClientCallbacks()
        super.loadUrl(url)
        loaded = page
    }

    companion object {
        /**
         * Kept in the companion so the view outlives the shadow lookup; each loadUrl overwrites it
         * with the latest view.
         */
        var loaded: WebView? = null
    }
}
