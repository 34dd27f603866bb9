/*
 * Tests the import screen, WebScreen, on a Hilt-backed test activity and, in the last test, from
 * the launcher activity, against a local BackendServer. Screen view models come from the
 * activity's Hilt factory. Seeding RMImportFromTextViewModel before setContent therefore decides
 * what is imported, and the same instances can be read after the clicks. Two tests set fields on
 * the RMInAppImportRepository from the singleton component to choose a page with no recipe or an
 * image result. Outcomes are checked through the signed-in session's recipe and cookbook
 * repositories.
 */
package app.importer

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbook.HiltTestActivity
import app.cookbooks.CookbooksViewModel
import app.support.SettleMainLooper
import app.support.SignedInApp
import app.support.openCreateMenuEntry
import app.support.waitRunning
import app.support.waitShown
import androidx.test.core.app.ActivityScenario
import com.pellafen.PellaFenActivity
import backend.BackendServer
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.import_from_text.RMImportFromTextViewModel
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import app.di2.SingletonComponentImpl
import com.pellafen.data.repository.RMInAppImportRepository
import app.cookbooks.RecipeRepository
import app.cookbooks.RecipeImportType
import com.pellafen.data.network.model.response.RMDetectImageResponse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import web.WebScreen

/**
 * Job 26 on the import route's screen (web.WebScreen, as RouteContent calls it, with the route's
 * own view model): pasted text is imported and its recipe shown; a new cookbook is made from the
 * cookbook choice, chosen, and Save puts the recipe into it on the backend stand-in.
 */
@RunWith(AndroidJUnit4::class)
class ImportRouteTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Set before any SignedInApp exists, so the app's API calls go to this server.
            server = BackendServer.start()
            System.setProperty("pellafen.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    /**
     * This is not a rule on its own; it runs only inside the chain below, after the activity is
     * registered.
     */
    val compose = createAndroidComposeRule<HiltTestActivity>()

    @get:Rule(order = 0) val settle = SettleMainLooper()
    /**
     * The chain registers HiltTestActivity with the package manager first, and only then lets the
     * compose rule launch it.
     */
    @get:Rule(order = 1)
    val rules: RuleChain = RuleChain.outerRule(HiltTestActivity.registered).around(compose)

    @Test
    fun pastedRecipeIsShownAndSavedIntoANewCookbook() {
        val signedIn = SignedInApp("import-route@example.com")
        val activity = compose.activity
        // The Hilt activity factory gives the same view model instances that the screen obtains,
        // so state set here is what the screen reads.
        val models = ViewModelProvider(activity, DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory))
        // The first line of the pasted text, Pancakes, is the title the wait below looks for.
        models[RMImportFromTextViewModel::class.java]
            .onTextChanged(TextFieldValue("Pancakes\nIngredients\n2 eggs\n1 cup flour\nMethod\nMix and fry"))
        var left = false

        // As ImportFromTextScreen opens it: "import?url=" (no URL, so the pasted text is imported).
        compose.setContent { WebScreen({}, { left = true }, null, "") }
        fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        // The title must carry the import_title tag, so the pasted text showing anywhere else does
        // not satisfy the wait.
        compose.waitRunning { compose.onAllNodes(hasTestTag("import_title") and hasText("Pancakes")).fetchSemanticsNodes().isNotEmpty() }

        // The cookbook choice: a new cookbook, then tick it and take the choice.
        compose.onNodeWithTag("import_add_to_cookbook").performClick()
        compose.waitRunning { shown("New cookbook") }
        compose.onNodeWithTag("import_new_cookbook").performClick()
        // The new-cookbook dialog's field is found by its set-text action, before any text is
        // typed into it.
        compose.waitRunning { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("Breakfast")
        compose.onNode(hasText("Create cookbook") and hasClickAction()).performClick()
        // Both names showing means the dialog has closed and the choice list now includes the
        // created cookbook.
        compose.waitRunning { shown("Breakfast") && shown("New cookbook") }
        compose.onNodeWithText("Breakfast").performClick()
        compose.onNodeWithTag("import_cookbooks_done").performClick()

        // Save: the recipe goes into the chosen cookbook; Done leaves the screen.
        compose.waitRunning { compose.onAllNodes(hasTestTag("import_save")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("import_save").performClick()
        // It is read from the same provider after Save, so lastSavedRecipeId is the id the screen
        // stored.
        val viewModel = models[RMInAppImportScreenViewModel::class.java]
        compose.waitRunning { viewModel.lastSavedRecipeId != null }
        // single() requires exactly one chosen cookbook.
        val breakfast = viewModel.selectedCookbooks.single()
        assertEquals("Breakfast", breakfast.title)
        val repository = signedIn.session.authProvider.get() as CookbooksViewModel
        // The cookbook is reloaded from the backend, and its posts must be exactly the saved
        // recipe id.
        val saved = runBlocking { repository.loadCookbook(breakfast.id) }
        assertEquals(listOf(viewModel.lastSavedRecipeId), (saved as NetworkResponse.Success).data.posts)
        compose.onNodeWithTag("import_saved_ok").performClick()
        // left becomes true only through the second callback passed to WebScreen.
        compose.waitRunning { left }
    }
    /** A page with no recipe: the error page's "Save link only" keeps the address as a recipe. */
    @Test
    fun pageWithoutARecipeIsKeptAsALinkOnly() {
        val signedIn = SignedInApp("link-only@example.com")
        val pages = (signedIn.app.generatedComponent() as SingletonComponentImpl).groceryProvider.get() as RMInAppImportRepository
        // A null importType and this HTML, which has a title but no recipe, lead the screen to the
        // error page with the save-link action.
        pages.importType = null
        pages.htmlSource = "<html><head><title>Garden news</title></head><body>No recipe here</body></html>"
        val recipes = signedIn.session.repositoryProvider.get() as RecipeRepository
        // An empty query is used to count saved recipes: none before the tap, one after it.
        fun saved() = (runBlocking { recipes.searchRecipes("") } as NetworkResponse.Success).data

        compose.setContent { WebScreen({}, {}, null, "https://garden.example/news") }
        compose.waitRunning { compose.onAllNodes(hasTestTag("import_save_link")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(emptyList<String>(), saved())
        compose.onNodeWithTag("import_save_link").performClick()
        compose.waitRunning { saved().size == 1 }
    }
    /** Text found on photos (the home create menu's photo import) lands on the same result page. */
    @Test
    fun photoTextIsImportedOntoTheResultPage() {
        val signedIn = SignedInApp("photo-import@example.com")
        val pages = (signedIn.app.generatedComponent() as SingletonComponentImpl).groceryProvider.get() as RMInAppImportRepository
        // The detected lines start with Flapjacks, which the title wait looks for.
        pages.importType = RecipeImportType.IMAGE
        pages.imageResponse = RMDetectImageResponse("https://img.example/card.jpg", listOf("Flapjacks", "Ingredients", "3 oats", "Method", "Bake"))

        compose.setContent { WebScreen({}, {}, null, "") }
        compose.waitRunning { compose.onAllNodes(hasTestTag("import_title") and hasText("Flapjacks")).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Job 26 from the launcher activity: pasted text's result counts the free imports left, a
     * reported mistake is thanked in the screen's snackbar, and Done after the save lands on home.
     */
    @Test
    fun pastedTextFromHomeReportsAMistakeAndDoneReturnsHome() {
        val signedIn = SignedInApp("paste-home@example.com")
        // The cookbook exists before launch, so the choice list can show it without creating one.
        runBlocking { (signedIn.session.authProvider.get() as CookbooksViewModel).createCookbook("Breakfast") {} }
        // use closes the launched activity when the block ends.
        ActivityScenario.launch(PellaFenActivity::class.java).use {
            compose.openCreateMenuEntry("Paste text")
            compose.waitShown("e.g. 2 cups of flour")
            compose.onNode(hasSetTextAction()).performTextInput("Pancakes\nIngredients\n2 eggs\nMethod\nMix and fry")
            compose.onNodeWithText("Import").performClick()
            // For a fresh account, one import leaves 9 of the 10 free imports, and the result page
            // states that count.
            compose.waitShown("9 of 10 free imports left. Get PellaFen Plus for unlimited imports.")

            compose.onNodeWithTag("import_report_mistake").performClick()
            compose.waitShown("Report a mistake")
            compose.onNodeWithTag("report_mistake_text").performTextInput("Three eggs, not two")
            compose.onNodeWithText("Send").performClick()
            // The thanks message confirms the report was sent.
            compose.waitShown("Thanks, we will look into it.")

            compose.onNodeWithTag("import_add_to_cookbook").performClick()
            compose.waitShown("Breakfast")
            compose.onNodeWithText("Breakfast").performClick()
            compose.onNodeWithTag("import_cookbooks_done").performClick()
            compose.waitRunning { compose.onAllNodes(hasTestTag("import_save")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("import_save").performClick()
            compose.waitRunning { compose.onAllNodes(hasTestTag("import_saved_ok")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("import_saved_ok").performClick()
            // The Groceries tab label showing is how the test detects that it has landed on home.
            compose.waitShown("Groceries")
        }
    }
}
