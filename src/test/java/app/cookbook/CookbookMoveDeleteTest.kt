package app.cookbook

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.CookbooksViewModel
import app.cookbooks.RecipeRepository
import app.support.SettleMainLooper
import app.support.SignedInApp
import backend.BackendServer
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Job 12: selected recipes moved from one cookbook to another and a cookbook deleted, on the
 * cookbook screen's view model as CookbookRoute drives it, against the backend stand-in; a recipe
 * left in no cookbook shows in the client-side "Uncategorized" cookbook.
 */
@RunWith(AndroidJUnit4::class)
class CookbookMoveDeleteTest {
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

    private var restarted = false
    private fun restart() { restarted = true }

    @Test
    fun movedRecipeLeavesTheScreenForItsTargetAndADeletedCookbooksRecipeIsUncategorized() {
        val signedIn = SignedInApp("mover-cookbooks@example.com")
        val session = signedIn.session
        val recipes = session.repositoryProvider.get() as RecipeRepository
        val cookbooks = session.authProvider.get() as CookbooksViewModel
        fun save(title: String) = runBlocking {
            val imported = recipes.importFromText(listOf(title, "Ingredients", "2 tomatoes", "Method", "Simmer for 20 minutes"))
            val result = (imported as NetworkResponse.Success).data.recipe!!
            (recipes.saveImportedRecipe(result, null, emptyList()) {} as NetworkResponse.Success).data.id
        }
        val soup = save("Tomato soup")
        val stew = save("Bean stew")
        val (soups, winter) = runBlocking {
            val soups = (cookbooks.createCookbook("Soups") {} as NetworkResponse.Success).data
            val winter = (cookbooks.createCookbook("Winter") {} as NetworkResponse.Success).data
            cookbooks.addPostsToCookbooks(listOf(soup, stew), arrayListOf(soups.id))
            soups to winter
        }
        fun stored(id: String) = runBlocking { (cookbooks.loadCookbook(id) as NetworkResponse.Success).data.posts.sorted() }
        val viewModel = RMCookbookScreenViewModel(signedIn.accountService, cookbooks, recipes, signedIn.analytics)
        fun shown() = (viewModel.cookbookResult.value as? NetworkResponse.Success<Cookbook>)?.data?.posts.orEmpty().sorted()
        viewModel.initialize(soups.id, ::restart)
        signedIn.waitUntil { shown() == listOf(soup, stew).sorted() }

        // The soup is moved to Winter (the draft of the route's "selectCookbook" page).
        viewModel.selectedCookbooksDraft.add(winter)
        var moved = false
        viewModel.onSaveCookbooks(setOf(soup), viewModel.selectedCookbooksDraft) { moved = true }
        signedIn.waitUntil { moved }
        assertEquals(listOf(stew), shown())
        assertEquals(listOf(soup), stored(winter.id))

        // Deleting Soups (from its own screen) removes it on the backend and from the cookbook list,
        // and the stew, now in no cookbook, is listed under the client's "Uncategorized" in place of
        // the backend's ALL and UNCATEGORIZED cookbooks.
        var deleted = false
        viewModel.deleteCookbook(soups.id, ::restart) { deleted = true }
        signedIn.waitUntil { deleted && restarted }
        fun listed() = (cookbooks.cookbooks.value as? NetworkResponse.Success<List<Cookbook>>)?.data.orEmpty()
        signedIn.waitUntil { listed().none { it.id == soups.id } }
        assertEquals(listOf("UNCATEGORIZED/Uncategorized/UNCATEGORIZED/[$stew]", "${winter.id}/Winter/NONE/[$soup]").sorted(),
            listed().map { "${it.id}/${it.title}/${it.type}/${it.posts}" }.sorted())
        assertEquals(NetworkResponse.Error("Failed to load cookbook"), runBlocking { cookbooks.loadCookbook(soups.id) })

        // The route opens "UNCATEGORIZED" through the user's cookbooks: the stew only.
        val uncategorized = RMCookbookScreenViewModel(signedIn.accountService, cookbooks, recipes, signedIn.analytics)
        uncategorized.initialize("UNCATEGORIZED", ::restart)
        signedIn.waitUntil { (uncategorized.cookbookResult.value as? NetworkResponse.Success<Cookbook>)?.data?.posts == listOf(stew) }
    }
}
