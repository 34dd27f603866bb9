package app.groceries

import app.support.SettleMainLooper
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.GroceryRepository
import app.cookbooks.RecipeRepository
import app.support.SignedInApp
import backend.BackendServer
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceries
import com.pellafen.screens.groceries.RMGroceriesViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The grocery list page and its item page, on the view model, the repository and the backend stand-in. */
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

    @get:Rule(order = 0) val settle = SettleMainLooper()
    @get:Rule(order = 1) val compose = createComposeRule()

    /** The grocery list as GroceriesScreen hands it to the graph; [openScreen] hears the routes it opens. */
    private fun showList(viewModel: RMGroceriesViewModel, openScreen: (String) -> Unit = {}) {
        viewModel.initialize {}
        compose.setContent {
            // What GroceriesScreen hands to the graph.
            val navController = rememberNavController()
            val result = viewModel.groceriesResult!!.observeAsState()
            val sort = viewModel.sortOption.collectAsState()
            val rows = remember {
                derivedStateOf {
                    val items = (result.value as? NetworkResponse.Success<RMGroceries>)?.data?.items.orEmpty()
                    viewModel.buildDisplayItems(items, sort.value)
                }
            }
            val showBottomBar = remember { mutableStateOf(true) }
            val scrollItemId = viewModel.scrollItemId.collectAsState()
            val sheet = viewModel.recipeSheetExpanded.collectAsState()
            val selected = viewModel.selectedItem.collectAsState()
            val selectedRecipe = viewModel.selectedItemRecipe.collectAsState()
            NavHost(navController, startDestination = "groceries") {
                groceriesNavGraph(
                    viewModel, result, showBottomBar, scrollItemId, openScreen, navController, rows, sort, sheet, selected, selectedRecipe,
                )
            }
        }
    }

    @Test
    fun addedItemIsListedUnderItsAisleMovesToCheckedIsEditedAndDeleted() {
        val signedIn = SignedInApp("gus@example.com")
        val session = signedIn.session
        val repository = session.networkProvider.get() as GroceryRepository
        val viewModel = RMGroceriesViewModel(signedIn.app, signedIn.accountService, repository, session.repositoryProvider.get() as RecipeRepository, null)
        showList(viewModel)
        fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        signedIn.waitUntil { shown("Your grocery list is empty.") }

        compose.onNodeWithTag("groceries_add_field").performTextInput("2 carrots")
        compose.onNodeWithContentDescription("Add item").performClick()
        signedIn.waitUntil { shown("2 carrots") }
        // Under its aisle: below the add field ("Add item"), the list reads "Produce", then the item.
        val texts = { compose.onAllNodes(hasAnyAncestor(hasTestTag("groceries_list")) and SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() }.drop(1) }
        assertEquals(listOf("Produce", "2 carrots"), texts())

        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).performClick()
        signedIn.waitUntil { texts() == listOf("Checked items", "2 carrots") }

        compose.onNodeWithText("2 carrots").performClick()
        signedIn.waitUntil { compose.onAllNodes(hasTestTag("grocery_item_text")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("grocery_item_text").performTextReplacement("3 carrots")
        compose.onNodeWithText("Save").performClick()
        signedIn.waitUntil { shown("3 carrots") && !shown("Edit item") }

        compose.onNode(hasContentDescription("Delete") and hasAnyAncestor(hasTestTag("groceries_list"))).performClick()
        signedIn.waitUntil { shown("Your grocery list is empty.") }
        assertEquals(emptyList<Any>(), (runBlocking { repository.refreshGroceries() } as NetworkResponse.Success).data.items)
    }
    /** A recipe's ingredients on the list: its row opens the recipe, and removing it takes its items off. */
    @Test
    fun recipeOnTheListOpensAndIsRemovedWithItsItems() {
        val signedIn = SignedInApp("listcook@example.com")
        val session = signedIn.session
        val repository = session.networkProvider.get() as GroceryRepository
        val recipes = session.repositoryProvider.get() as RecipeRepository
        val postId = runBlocking {
            val imported = recipes.importFromText(listOf("Tomato soup", "Ingredients", "2 tomatoes", "Method", "Simmer for 20 minutes"))
            (recipes.saveImportedRecipe((imported as NetworkResponse.Success).data.recipe!!, null, emptyList()) {} as NetworkResponse.Success).data.id
        }
        val listId = (runBlocking { repository.refreshGroceries() } as NetworkResponse.Success).data.id
        runBlocking { repository.postIngredientsFromRecipe(listId, postId, listOf("2 tomatoes", "1 onion")) }
        val viewModel = RMGroceriesViewModel(signedIn.app, signedIn.accountService, repository, recipes, null)
        val opened = mutableListOf<String>()
        showList(viewModel) { opened += it }
        // Without a cached thumbnail the row names the recipe by its id.
        val recipeRow = hasText("Tomato soup") or hasText(postId)
        signedIn.waitUntil { compose.onAllNodes(hasText("1 onion")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(signedIn.app.getString(R.string.groceries_title_recipes)).performClick()
        signedIn.waitUntil { compose.onAllNodes(recipeRow).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(recipeRow).performClick()
        assertEquals(listOf("recipe/$postId"), opened)

        compose.onNodeWithContentDescription("Remove").performClick()
        signedIn.waitUntil { (runBlocking { repository.refreshGroceries() } as NetworkResponse.Success).data.items.isEmpty() }
    }
}
