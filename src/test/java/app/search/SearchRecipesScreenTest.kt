/*
 * Checks recipe search for a signed-in user against a backend server started once per class and
 * made known through the pellafen.api.url property. The test saves two recipes through the
 * session's RecipeRepository and sets SearchRecipesScreen as content with a callback that records
 * opened routes. It then types a query into the only text field and waits for the list to change.
 * Matching is judged only by which titles are present, and the expected route carries the saved
 * recipe's id.
 */
package app.search

import app.support.SettleMainLooper
import app.support.SignedInApp
import app.support.waitRunning
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbook.HiltTestActivity
import app.cookbooks.RecipeRepository
import app.di2.SingletonComponentImpl
import backend.BackendServer
import com.pellafen.PellaFenHiltApp
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.domain.model.AccountService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.LocalAuthAccounts

/**
 * Searching my recipes against the backend stand-in: typing a word lists the recipes whose title
 * or ingredients hold it, and a tap opens the recipe.
 */
@RunWith(AndroidJUnit4::class)
class SearchRecipesScreenTest {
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
     * Applied only through the chain below, so the Hilt activity registration wraps it.
     */
    val compose = createAndroidComposeRule<HiltTestActivity>()

    @get:Rule(order = 0) val settle = SettleMainLooper()
    @get:Rule(order = 1)
    val rules: RuleChain = RuleChain.outerRule(HiltTestActivity.registered).around(compose)

    private val app get() = ApplicationProvider.getApplicationContext<PellaFenHiltApp>()
    /**
     * These getters read the application again on each use, so they follow the application set up
     * for the current test.
     */
    private val component get() = app.generatedComponent() as SingletonComponentImpl
    private val accountService get() = component.cacheStoreProvider.get() as AccountService

    private fun signIn(email: String) = SignedInApp(email)

    @Test
    fun typedWordFindsTheMatchingRecipeOnly() {
        signIn("finder@example.com")
        val recipes = app.session.getSession()!!.repositoryProvider.get() as RecipeRepository
        // Imports plain text lines as a recipe, then saves it and returns the saved id; both casts
        // to NetworkResponse.Success and the !! on the parsed recipe fail the test if either step
        // does not succeed.
        fun save(vararg text: String) = runBlocking {
            val imported = (recipes.importFromText(text.toList()) as NetworkResponse.Success).data.recipe!!
            (recipes.saveImportedRecipe(imported, null, emptyList()) {} as NetworkResponse.Success).data.id
        }
        // "tomato" occurs in this recipe's title and in its ingredient line, but in none of the
        // Pancakes lines.
        val soup = save("Tomato soup", "Ingredients", "2 tomatoes", "Method", "Simmer for 20 minutes")
        save("Pancakes", "Ingredients", "200 g flour", "Method", "Fry")
        val opened = mutableListOf<String>()

        compose.setContent { SearchRecipesScreen({ opened += it }, {}) }
        // Before anything is typed, all of the user's recipes are listed.
        compose.waitRunning(10_000) { compose.onAllNodes(hasText("Pancakes")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("tomato")
        // Both conditions are waited for together, since the list updates asynchronously and
        // checking one alone could pass on a half-updated list.
        compose.waitRunning(10_000) {
            compose.onAllNodes(hasText("Pancakes")).fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodes(hasText("Tomato soup")).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Tomato soup").performClick()
        // Checked right after the click with no wait: the click must report "recipe/<id>" for the
        // soup, and only once.
        assertEquals(listOf("recipe/$soup"), opened)

        // A word no recipe has lists none.
        compose.onNode(hasSetTextAction()).performTextReplacement("zucchini")
        // Replacement swaps the whole query, so the search is for "zucchini" alone; once the soup
        // is gone, Pancakes must still be absent.
        compose.waitRunning(10_000) { compose.onAllNodes(hasText("Tomato soup")).fetchSemanticsNodes().isEmpty() }
        assertTrue(compose.onAllNodes(hasText("Pancakes")).fetchSemanticsNodes().isEmpty())
    }
}
