/*
 * Drives the home screen inside a Hilt test activity against a backend server that is started once
 * for the class, with its base URL put into the pellafen.api.url system property before any test
 * runs. Each test signs in through SignedInApp and seeds data through objects taken from the
 * signed-in session. It then sets RMBaseScreen as content and records every route the screen asks
 * to open. The tests wait on the UI with waitRunning, click, and compare the recorded routes as
 * exact lists, so a screen that opens more than one route fails.
 */
package app.readonly

import app.support.SettleMainLooper
import app.support.SignedInApp
import app.support.waitRunning
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbook.HiltTestActivity
import app.cookbooks.CookbooksViewModel
import app.cookbooks.RecipeRepository
import backend.BackendServer
import com.pellafen.PellaFenHiltApp
import com.pellafen.data.network.model.NetworkResponse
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
 * The home screen against the backend stand-in, with its view models from Hilt: the signed-in
 * user's cookbooks are listed, and a tap on one opens its route.
 */
@RunWith(AndroidJUnit4::class)
class HomeScreenTest {
    /**
     * Shared by all tests of the class; stopBackend ends the server after the last one.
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

    /**
     * Not annotated as a rule itself: it runs only inside the chain below, so
     * HiltTestActivity.registered wraps it and is in place before the activity launches.
     */
    val compose = createAndroidComposeRule<HiltTestActivity>()

    /**
     * Order 0 makes the looper rule wrap the Hilt chain at order 1.
     */
    @get:Rule(order = 0) val settle = SettleMainLooper()
    @get:Rule(order = 1)
    val rules: RuleChain = RuleChain.outerRule(HiltTestActivity.registered).around(compose)

    private val app get() = ApplicationProvider.getApplicationContext<PellaFenHiltApp>()

    private fun signIn(email: String) = SignedInApp(email)

    @Test
    fun homeListsTheCookbooksAndOpensOne() {
        signIn("home@example.com")
        // The !! fails the test at once if signing in left no session.
        val session = app.session.getSession()!!
        val cookbooks = session.authProvider.get() as CookbooksViewModel
        // The cast fails the test if creating the cookbook did not succeed; the new id builds the
        // route expected at the end.
        val cookbookId = runBlocking { (cookbooks.createCookbook("Soups") {} as NetworkResponse.Success).data.id }
        val opened = mutableListOf<Any?>()

        compose.setContent {
            RMBaseScreen({}, { opened += it }, null, mutableStateOf<Any?>(true), null, currentComposer, 0)
        }
        // The list loads through the backend, so the test waits, with a 10_000 limit, until a node
        // with the cookbook's title exists before clicking it.
        compose.waitRunning(10_000) { compose.onAllNodes(hasText("Soups")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Soups").performClick()
        compose.waitRunning(5_000) { opened.isNotEmpty() }
        assertEquals(listOf<Any?>("cookbook/$cookbookId"), opened)
    }
    /** Job 28: once the free imports are used up, an import entry of the create menu opens no_imports_remaining. */
    @Test
    fun createMenuImportOpensTheLimitPageWhenNoImportsAreLeft() {
        val email = "quota@example.com"
        val signedIn = signIn(email)
        val recipes = app.session.getSession()!!.repositoryProvider.get() as RecipeRepository
        // Ten imports, titled "Pancakes 0" to "Pancakes 9", each of which must succeed, use up the
        // free imports for this account.
        repeat(10) {
            val imported = runBlocking { recipes.importFromText(listOf("Pancakes $it", "Ingredients", "2 eggs", "Method", "Fry")) }
            assertTrue(imported is NetworkResponse.Success)
        }
        // The user's import count is read at sign-in.
        signedIn.signIn(email)
        val opened = mutableListOf<Any?>()

        compose.setContent {
            RMBaseScreen({}, { opened += it }, null, mutableStateOf<Any?>(true), null, currentComposer, 0)
        }
        // The header offers "Subscribe" once home has loaded the user, whose count the gate reads.
        compose.waitRunning(10_000) { compose.onAllNodes(hasText("Subscribe")).fetchSemanticsNodes().isNotEmpty() }
        // Opens the create menu; its entries appear only after recomposition, so "Paste text" is
        // waited for before the click.
        compose.onNodeWithContentDescription("Add a recipe").performClick()
        compose.waitRunning(5_000) { compose.onAllNodes(hasText("Paste text")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Paste text").performClick()
        compose.waitRunning(5_000) { opened.isNotEmpty() }
        // The limit page must be the only route opened, so the import entry never reached an
        // import screen.
        assertEquals(listOf<Any?>("no_imports_remaining"), opened)
    }
}
