package app.groceries

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.GroceryRepository
import app.cookbooks.RecipeRepository
import app.di2.AppLogger
import app.support.SettleMainLooper
import app.support.SignedInApp
import backend.BackendServer
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceries
import com.pellafen.screens.groceries.RMGroceriesViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Job 29: the grocery sort options on the view model, the groceries_prefs store and the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class GrocerySortTest {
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

    @Test
    fun eachSortOrdersTheListAndTheChoiceOutlivesTheViewModel() {
        val signedIn = SignedInApp("sorter@example.com")
        val session = signedIn.session
        val groceries = session.networkProvider.get() as GroceryRepository
        val recipes = session.repositoryProvider.get() as RecipeRepository
        fun newViewModel() = RMGroceriesViewModel(signedIn.app, signedIn.accountService, groceries, recipes, null)
        val viewModel = newViewModel()
        viewModel.initialize {}
        fun items() = (viewModel.groceriesResult!!.value as? NetworkResponse.Success<RMGroceries>)?.data?.items.orEmpty()

        // A blank name never reaches the backend (whose refusal would post a warning to AppLogger);
        // a padded one arrives trimmed.
        AppLogger.logger.value = null
        viewModel.addIngredient("   ")
        viewModel.addIngredient("")
        for (name in listOf("spinach", "milk", "apple", "  widget ")) {
            viewModel.addIngredient(name)
            signedIn.waitUntil { items().any { it.name == name.trim() } }
        }
        assertEquals(null, AppLogger.logger.value)
        val stored = (runBlocking { groceries.refreshGroceries() } as NetworkResponse.Success).data.items
        assertEquals(listOf("apple", "milk", "spinach", "widget"), stored.map { it.name }.sorted())

        // Headers by aisle id, items by name.
        fun rows(sort: SortOption) = viewModel.buildDisplayItems(items(), sort).map {
            when (it) {
                is AisleHeader -> "#" + it.aisle.id
                is GroceryItemRow -> it.item.name
            }
        }
        assertEquals(
            listOf("#produce", "apple", "spinach", "#dairy_eggs_fridge", "milk", "#uncategorized", "widget"),
            rows(SortOption.AISLE),
        )
        assertEquals(listOf("#extra_items", "apple", "milk", "spinach", "widget"), rows(SortOption.RECIPE))
        assertEquals(listOf("apple", "milk", "spinach", "widget"), rows(SortOption.ALPHABETICAL))
        assertEquals(listOf("apple", "milk", "spinach", "widget"), rows(SortOption.MANUAL))

        // The choice is kept in groceries_prefs and a new view model (a restart) starts with it. The
        // store outlives this test, so it ends on the default (AISLE) that other tests expect.
        for (choice in listOf(SortOption.RECIPE, SortOption.ALPHABETICAL, SortOption.AISLE)) {
            viewModel.setSortOption(choice)
            assertEquals(choice, viewModel.sortOption.value)
            signedIn.waitUntil { runBlocking { signedIn.app.groceriesDataStore.data.first()[sortOptionKey] } == choice.name }
            val restarted = newViewModel()
            signedIn.waitUntil { restarted.sortOption.value == choice }
        }
    }
}
