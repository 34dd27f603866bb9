/*
 * Runs RMPostScreenViewModel, built as the app's Hilt factory builds it, against a BackendServer
 * that the class starts once. Each test signs in its own account through SignedInApp and imports
 * and saves a recipe through RecipeRepository. It then opens the view model on that recipe and
 * calls one action. Asynchronous results are awaited with signedIn.waitUntil. Suspend calls go
 * through call, which runs them on an IO thread so the main looper can keep running. Outcomes are
 * checked on the view model's postResult and by reading the recipe back from the backend with
 * stored.
 */
package post.screen

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.CookbooksViewModel
import app.cookbooks.PreferenceKeys
import app.cookbooks.RecipeFetchCoroutine
import app.cookbooks.RecipeRepository
import app.di2.ActivityComponentImpl
import app.di2.SessionScopeModule
import app.di2.SingletonComponentImpl
import app.support.SettleMainLooper
import app.support.waitRunning
import app.support.SignedInApp
import backend.BackendServer
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.repository.RMRatingRequestManager
import com.pellafen.screens.post.RMPostScreenViewModel
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * The recipe route's own actions on its view model as the app's Hilt factory builds it: a new
 * photo, adding to and removing from a cookbook, deleting, the nutrition tab of a non-subscriber,
 * and the app-review request on leaving.
 */
@RunWith(AndroidJUnit4::class)
class RecipeActionsTest {
    companion object {
        lateinit var server: BackendServer

        /**
         * Set before any test builds its SignedInApp, so the app's API calls reach this local
         * server.
         */
        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer.start()
            System.setProperty("pellafen.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    /**
     * The compose rule is order 1, so it runs inside the looper-settling rule.
     */
    @get:Rule(order = 0) val settle = SettleMainLooper()
    @get:Rule(order = 1) val compose = createComposeRule()

    /**
     * Each test assigns this first; the getters below read it on every access and throw if it is
     * still unset.
     */
    private lateinit var signedIn: SignedInApp
    private val recipes get() = signedIn.session.repositoryProvider.get() as RecipeRepository
    private val cookbooks get() = signedIn.session.authProvider.get() as CookbooksViewModel

    /** The recipe view model from the view-model component the Hilt factory builds. */
    private fun openRecipe(postId: String): RMPostScreenViewModel {
        val singleton = signedIn.app.generatedComponent() as SingletonComponentImpl
        // The view model comes from provider18 of a SessionScopeModule, which is given the
        // singleton component, a new ActivityComponentImpl and an empty SavedStateHandle.
        val viewModel = SessionScopeModule(singleton, ActivityComponentImpl(singleton), SavedStateHandle())
            .provider18.get() as RMPostScreenViewModel
        // initialize loads the post asynchronously, so the view model is returned only after
        // postResult becomes Success.
        viewModel.initialize(postId) {}
        signedIn.waitUntil { viewModel.postResult.value is NetworkResponse.Success }
        return viewModel
    }

    /** Runs a suspend call off the main thread while the main looper runs. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        // The block runs on an IO worker while waitUntil drives the main looper, so suspend work
        // that resumes on main can finish. runBlocking then only collects the completed result,
        // and await rethrows anything the block threw.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        signedIn.waitUntil { result.isCompleted }
        return runBlocking { result.await() }
    }

    /**
     * The title comes first, followed by "Ingredients" and "Method" sections. The cast fails if
     * the import or the save does not return Success. The saved recipe's id is returned.
     */
    private fun importRecipe(title: String): String = call {
        val imported = recipes.importFromText(listOf(title, "Ingredients", "2 tomatoes", "Method", "Simmer for 20 minutes"))
        val result = (imported as NetworkResponse.Success).data.recipe!!
        (recipes.saveImportedRecipe(result, null, emptyList()) {} as NetworkResponse.Success).data.id
    }

    /**
     * Reads the recipe back through RecipeFetchCoroutine with its flag set to true. It returns the
     * raw NetworkResponse, so callers can check for Error as well.
     */
    private fun stored(postId: String) = call { RecipeFetchCoroutine(recipes, postId, true)() }

    @Test
    fun longPressPhotoIsUploadedAndSetOnTheRecipe() { // job 16
        signedIn = SignedInApp("photo@example.com")
        val postId = importRecipe("Tomato soup")
        val viewModel = openRecipe(postId)
        val photo = byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)
        var done = false
        viewModel.updateRecipeImageUrl(photo) { done = true }
        signedIn.waitUntil { done }

        // The URL is taken from the backend's copy, then compared with the view model's copy and
        // with the exact bytes served at that URL.
        val imageUrl = (stored(postId) as NetworkResponse.Success).data.imageUrl!!
        assertEquals(imageUrl, (viewModel.postResult.value as NetworkResponse.Success).data.imageUrl)
        assertArrayEquals(photo, call { URL(imageUrl).readBytes() })

        // A photo the backend refuses (the app's token is gone) still ends the upload; the recipe keeps its photo.
        runBlocking { signedIn.app.tokenManager.clearAuthStore() }
        // Reset, so the wait below passes only on the second upload's callback.
        done = false
        viewModel.updateRecipeImageUrl(byteArrayOf(5, 6)) { done = true }
        signedIn.waitUntil { done }
        // The refused upload leaves the URL from the first upload in place.
        assertEquals(imageUrl, (viewModel.postResult.value as NetworkResponse.Success).data.imageUrl)
    }

    @Test
    fun selectCookbookAddsAndRemovesTheRecipe() { // job 17
        signedIn = SignedInApp("chips@example.com")
        val postId = importRecipe("Tomato soup")
        val soups = call { (cookbooks.createCookbook("Soups") {} as NetworkResponse.Success).data }
        val viewModel = openRecipe(postId)
        fun postsInSoups() = call { (cookbooks.loadCookbook(soups.id) as NetworkResponse.Success).data.posts }
        fun titles() = (viewModel.postResult.value as NetworkResponse.Success).data.cookbookTitles

        var saved = 0
        // Selecting the same cookbook a second time, below, removes the recipe. Each selection is
        // applied only by onSaveCookbooks.
        viewModel.onCookbookSelected(soups)
        viewModel.onSaveCookbooks { saved++ }
        // Waits for both the save callback count and the refreshed cookbookTitles before reading
        // the cookbook from the backend.
        signedIn.waitUntil { saved == 1 && titles() == listOf("Soups") }
        assertEquals(listOf(postId), postsInSoups())

        viewModel.onCookbookSelected(soups)
        viewModel.onSaveCookbooks { saved++ }
        signedIn.waitUntil { saved == 2 && titles().isEmpty() }
        assertEquals(emptyList<String>(), postsInSoups())
    }

    @Test
    fun deleteRemovesTheRecipe() { // job 18
        signedIn = SignedInApp("bin@example.com")
        val postId = importRecipe("Tomato soup")
        val viewModel = openRecipe(postId)
        var deleted = false
        // The first callback is a no-op; only the second marks the deletion as done.
        viewModel.deletePost(postId, {}) { deleted = true }
        signedIn.waitUntil { deleted }
        // After the delete, reading the recipe back returns Error instead of Success.
        assertTrue(stored(postId) is NetworkResponse.Error)
    }

    @Test
    fun nutritionStaysBlurredForANonSubscriber() { // job 19
        signedIn = SignedInApp("lean@example.com")
        val postId = importRecipe("Tomato soup")
        val viewModel = openRecipe(postId)
        // The route is composed with the view model that is already loaded, not one of its own.
        compose.setContent { PostScreenRoute(postId, {}, {}, {}, "base", mutableStateOf(true), viewModel = viewModel) }
        compose.onNodeWithText("Nutrition").performScrollTo().performClick()
        compose.waitRunning(5_000) { compose.onAllNodes(hasText("Know what you eat")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Nutrition Blur").assertExists()
        assertTrue(compose.onAllNodes(hasText("Calculate nutrition")).fetchSemanticsNodes().isEmpty())

        // The paywall (the billing stand-in) answers unpaid: the user is not marked as subscribed.
        fun current() = runBlocking { signedIn.accountService.currentUser.first() }
        // Waits until the user's details have loaded, so the subscription check below does not
        // read the initial empty user.
        signedIn.waitUntil { current()?.details?.id?.isNotEmpty() == true }
        compose.onNodeWithText("Upgrade to Pro", substring = true).performClick()
        // Runs the work posted by the click before the subscription flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(current()!!.hasSubscriptionActive())
        compose.onNodeWithContentDescription("Nutrition Blur").assertExists()
    }

    @Test
    fun reviewIsAskedOnLeavingOnlyAfterThreeImportsAndOncePerThirtyDays() { // job 38
        signedIn = SignedInApp("fan@example.com")
        val rating = (signedIn.app.generatedComponent() as SingletonComponentImpl).analyticsProvider.get() as RMRatingRequestManager
        // Clears any stored last-ask time, so an earlier ask cannot hold this one back.
        call { rating.dataStore.edit { it.remove(PreferenceKeys.lastRatingRequestTimestampKey) } }
        // Returns null while the app has never asked for a review.
        fun askedAt() = call { rating.dataStore.data.first()[PreferenceKeys.lastRatingRequestTimestampKey] }
        fun leave(postId: String) {
            var left = false
            openRecipe(postId).handleRatingRequestOnBack(signedIn.app) { left = true }
            signedIn.waitUntil { left }
        }

        // The account's import count is read once per session: each check starts a new one.
        fun newSession() {
            // Signs out and back in with the same email, so that a new session reads the import
            // count again.
            call { signedIn.accountService.signOut() }
            signedIn.signIn("fan@example.com")
        }

        importRecipe("Soup one")
        val second = importRecipe("Soup two")
        newSession()
        leave(second)
        // After two imports, leaving the recipe does not ask.
        assertNull(askedAt())

        importRecipe("Soup three")
        newSession()
        leave(second)
        val asked = askedAt()
        // After the third import, leaving the recipe records an ask time.
        assertNotNull(asked)

        // Within thirty days of the last ask it is not asked again.
        leave(second)
        // Leaving again right away keeps the same timestamp, so no second ask was recorded.
        assertEquals(asked, askedAt())
    }
}
