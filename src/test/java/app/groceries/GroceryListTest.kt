package app.groceries

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.GroceryRepository
import app.cookbooks.RecipeRepository
import app.support.SignedInApp
import backend.BackendServer
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceries
import com.pellafen.screens.groceries.RMGroceriesViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The grocery list page's actions, through its view model, the repository and the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class GroceryListTest {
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

    @Test
    fun addedItemIsListedUnderItsAisleAndMovesToCheckedOnceChecked() {
        val signedIn = SignedInApp("gus@example.com")
        val waitUntil = signedIn::waitUntil
        val session = signedIn.session
        val repository = session.networkProvider.get() as GroceryRepository
        val viewModel = RMGroceriesViewModel(signedIn.app, signedIn.accountService, repository, session.repositoryProvider.get() as RecipeRepository, null)
        fun groceries() = (repository.groceriesState.value as? NetworkResponse.Success<RMGroceries>)?.data
        fun rows() = viewModel.buildDisplayItems(groceries()!!.items, viewModel.sortOption.value).map { it.toString().substringBefore("(") + ":" + (if (it is AisleHeader) it.aisle.id else (it as GroceryItemRow).item.name) }

        viewModel.initialize {}
        waitUntil { groceries() != null }
        viewModel.addIngredient("2 carrots")
        waitUntil { groceries()?.items?.size == 1 }
        assertEquals(listOf("Header:produce", "Item:carrots"), rows())

        viewModel.updateItemChecked(groceries()!!.id, groceries()!!.items.single(), true)
        waitUntil { groceries()!!.items.single().checked }
        assertEquals(listOf("Header:checked_items", "Item:carrots"), rows())
        // The check reached the backend: a fresh load still has it checked.
        viewModel.pullToRefresh()
        waitUntil { groceries()?.items?.single()?.checked == true }
    }
}
