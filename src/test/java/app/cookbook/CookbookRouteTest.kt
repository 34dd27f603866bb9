/*
 * Robolectric Compose test that drives CookbookRoute against a local BackendServer, started once
 * for the class, whose base URL goes into the "pellafen.api.url" system property before any test
 * runs. The test signs in, then imports and saves a recipe, creates a cookbook and files the
 * recipe in it through the session's repositories. It builds the screen's view model itself and
 * hands it to the route, then clicks through the menu. Each step is checked both on screen and
 * through loadCookbook on the backend.
 */
package app.cookbook

import app.support.SettleMainLooper
import app.support.SignedInApp
import app.support.waitRunning
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.CookbooksViewModel
import app.cookbooks.RecipeRepository
import app.di2.SingletonComponentImpl
import backend.BackendServer
import com.pellafen.PellaFenHiltApp
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.LocalAuthAccounts

/**
 * The cookbook route against the backend stand-in: a cookbook opens with its title and recipes,
 * is renamed from its menu, and a selected recipe is removed from it.
 */
@RunWith(AndroidJUnit4::class)
class CookbookRouteTest {
    /**
     * One server serves every test in the class; it is started before the first test and stopped
     * after the last.
     */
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

    val compose = createAndroidComposeRule<HiltTestActivity>()

    /**
     * Order 0 makes SettleMainLooper the outermost rule, wrapping the whole chain.
     */
    @get:Rule(order = 0) val settle = SettleMainLooper()
    @get:Rule(order = 1)
    val rules: RuleChain = RuleChain.outerRule(HiltTestActivity.registered).around(compose)

    private val app get() = ApplicationProvider.getApplicationContext<PellaFenHiltApp>()
    private val component get() = app.generatedComponent() as SingletonComponentImpl
    private val accountService get() = component.cacheStoreProvider.get() as AccountService

    private fun signIn(email: String) = SignedInApp(email)

    @Test
    fun cookbookShowsItsRecipesIsRenamedAndLosesARemovedRecipe() {
        signIn("chef@example.com")
        // The session is read back from the app after signing in; the !! fails the test if signing
        // in left none.
        val session = app.session.getSession()!!
        val recipes = session.repositoryProvider.get() as RecipeRepository
        val cookbooks = session.authProvider.get() as CookbooksViewModel
        // Setup runs on the test thread before any UI exists, and the block yields the cookbook
        // id. Each cast to Success turns an Error response into a test failure.
        val cookbookId = runBlocking {
            val imported = recipes.importFromText(listOf("Tomato soup", "Ingredients", "2 tomatoes", "Method", "Simmer for 20 minutes"))
            val result = (imported as NetworkResponse.Success).data.recipe!!
            val postId = (recipes.saveImportedRecipe(result, null, emptyList()) {} as NetworkResponse.Success).data.id
            val cookbook = (cookbooks.createCookbook("Soups") {} as NetworkResponse.Success).data
            cookbooks.addPostsToCookbooks(listOf(postId), arrayListOf(cookbook.id))
            cookbook.id
        }
        // The view model is built by hand and passed to the route, so the test and the screen
        // share one instance.
        val viewModel = RMCookbookScreenViewModel(accountService, cookbooks, recipes, component.apiProvider.get() as RMAnalyticsManager)

        compose.setContent {
            // The three empty lambdas take no action, so nothing navigates away during the test.
            CookbookRoute(cookbookId, {}, {}, {}, mutableStateOf(true), viewModel = viewModel)
        }
        // Waits for the recipe title, so the cookbook has loaded before the displayed checks
        // below.
        compose.waitRunning(10_000) { compose.onAllNodes(hasText("Tomato soup")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Soups").assertIsDisplayed()
        compose.onNodeWithText("Tomato soup").assertIsDisplayed()

        // Rename: the menu's Rename opens the title sheet; saving patches the cookbook.
        compose.onNodeWithContentDescription("More Options").performClick()
        // Rename opens the title sheet; its text field is the only node with a set-text action.
        compose.onNodeWithText("Rename").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("Winter soups")
        compose.onNodeWithText("Save").performClick()
        compose.waitRunning(10_000) { compose.onAllNodes(hasText("Winter soups")).fetchSemanticsNodes().isNotEmpty() }
        // The title shows before the patch has reached the backend.
        compose.waitRunning(10_000) { runBlocking { (cookbooks.loadCookbook(cookbookId) as NetworkResponse.Success).data.title } == "Winter soups" }

        // Select the recipe and remove it from the cookbook.
        compose.onNodeWithContentDescription("More Options").performClick()
        // In selection mode, a click on the recipe selects it instead of opening it.
        compose.onNodeWithText("Select recipes").performClick()
        compose.onNodeWithText("Tomato soup").performClick()
        compose.onNodeWithContentDescription("More Options").performClick()
        compose.onNodeWithText("Remove from cookbook").performClick()
        // The recipe has to leave both the screen and the stored cookbook before the test passes.
        compose.waitRunning(10_000) { compose.onAllNodes(hasText("Tomato soup")).fetchSemanticsNodes().isEmpty() }
        compose.waitRunning(10_000) { runBlocking { (cookbooks.loadCookbook(cookbookId) as NetworkResponse.Success).data.posts.isEmpty() } }
    }
}
