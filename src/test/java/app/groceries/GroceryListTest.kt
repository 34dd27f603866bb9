/*
 * Runs the grocery page inside the launcher activity through SignedInApp.launchOnTab, with the API
 * pointed at a local BackendServer, and checks results both on screen and through
 * GroceryRepository. The first test adds, checks, edits and deletes one item, watching it move
 * from its aisle section to the checked section. The second seeds a saved recipe's ingredients
 * through the repository and confirms a unit survives an unchanged save. It then switches the sort
 * to recipe and opens the recipe from the recipes sheet and returns. Finally it removes the
 * recipe, so only the hand-added item remains.
 */
package app.groceries

import app.support.SettleMainLooper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.GroceryRepository
import app.support.SignedInApp
import backend.BackendServer
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The grocery list page and its item page, through the bottom bar of the launcher activity and the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class GroceryListTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer.start()
            // Set before any test builds the app, so every API call reaches this server.
            System.setProperty("pellafen.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    @get:Rule(order = 0) val settle = SettleMainLooper()
    /**
     * An empty compose rule starts no activity of its own; the activity launched by launchOnTab
     * supplies the content.
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Test
    fun addedItemIsListedUnderItsAisleMovesToCheckedIsEditedAndDeleted() {
        val signedIn = SignedInApp("gus@example.com")
        // The repository comes from the same session, so its refresh reads the backend data that
        // the screen writes to.
        val repository = signedIn.session.networkProvider.get() as GroceryRepository
        // use closes the launched scenario when the block ends, even when an assertion fails.
        signedIn.launchOnTab(compose, "Groceries").use {
            fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
            // Starting from the empty message shows that the new account has no items yet.
            signedIn.waitUntil { shown("Your grocery list is empty.") }

            compose.onNodeWithTag("groceries_add_field").performTextInput("2 carrots")
            compose.onNodeWithContentDescription("Add item").performClick()
            signedIn.waitUntil { shown("2 carrots") }
            // Under its aisle: below the add field ("Add item"), the list reads "Produce", then the item.
            val texts = { compose.onAllNodes(hasAnyAncestor(hasTestTag("groceries_list")) and SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() }.drop(1) }
            // texts reads the nodes in semantics tree order, so the aisle header must come before
            // its item.
            assertEquals(listOf("Produce", "2 carrots"), texts())

            // The single item owns the only checkbox on screen; onNode would fail if more than one
            // matched.
            compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).performClick()
            // Checking moves the item out of its aisle and into the checked section, so the header
            // changes from Produce.
            signedIn.waitUntil { texts() == listOf("Checked items", "2 carrots") }

            // Tapping the row opens the item page, which is detected by its text field's tag.
            compose.onNodeWithText("2 carrots").performClick()
            signedIn.waitUntil { compose.onAllNodes(hasTestTag("grocery_item_text")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("grocery_item_text").performTextReplacement("3 carrots")
            compose.onNodeWithText("Save").performClick()
            // Both conditions are needed, because the new text alone could show on the item page
            // before it closes.
            signedIn.waitUntil { shown("3 carrots") && !shown("Edit item") }

            // The delete control is matched inside the list, so a Delete elsewhere on screen is
            // not picked.
            compose.onNode(hasContentDescription("Delete") and hasAnyAncestor(hasTestTag("groceries_list"))).performClick()
            signedIn.waitUntil { shown("Your grocery list is empty.") }
            // The empty message is only screen state; the refresh confirms the backend also holds
            // no items.
            assertEquals(emptyList<Any>(), (runBlocking { repository.refreshGroceries() } as NetworkResponse.Success).data.items)
        }
    }

    /**
     * Through the bottom bar's grocery list: a row shows quantity, unit and name and keeps its unit
     * when saved unchanged; sorted by recipe, the group and the recipes sheet name a recipe no
     * screen opened yet; the sheet's row opens it, and removing it takes its items off.
     */
    @Test
    fun unitsAndRecipeTitlesShowAndTheRecipeOpensAndIsRemoved() {
        val signedIn = SignedInApp("listcook@example.com")
        val repository = signedIn.session.networkProvider.get() as GroceryRepository
        // saveRecipe returns the post id that ties the seeded ingredients to this recipe.
        val postId = signedIn.saveRecipe("Tomato soup", "Ingredients", "2 tomatoes", "Method", "Simmer for 20 minutes")
        // The list id comes from a refresh, so the ingredients go into this account's existing
        // list.
        val listId = (runBlocking { repository.refreshGroceries() } as NetworkResponse.Success).data.id
        // Both ingredients are seeded before the screen opens, so the first render already lists
        // them.
        runBlocking { repository.postIngredientsFromRecipe(listId, postId, listOf("2 tomatoes", "1 onion")) }
        fun items() = (runBlocking { repository.refreshGroceries() } as NetworkResponse.Success).data.items
        fun count(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size
        signedIn.launchOnTab(compose, "Groceries").use { scenario ->
            signedIn.waitTimed { count("1 onion") == 1 }
            compose.onNodeWithTag("groceries_add_field").performTextInput("1 l milk")
            compose.onNodeWithContentDescription("Add item").performClick()
            signedIn.waitTimed { count("1 l milk") == 1 }
            compose.onNodeWithText("1 l milk").performClick()
            signedIn.waitTimed { count("Save") == 1 }
            compose.onNodeWithText("Save").performClick()
            signedIn.waitTimed { count("Edit item") == 0 && count("1 l milk") == 1 }
            // The backend copy keeps l as its unit after the unchanged save, and its stored name
            // is milk alone.
            assertEquals("l", items().single { it.name == "milk" }.ingredient?.unit)

            compose.onNodeWithTag("groceries_menu").performClick()
            // The menu's Recipe entry switches the sort, and the string resource below opens the
            // recipes sheet.
            compose.onNodeWithText("Recipe").performClick()
            compose.onNodeWithText(signedIn.app.getString(R.string.groceries_title_recipes)).performClick()
            // Two Tomato soup texts are expected: the recipe group header and the sheet's row.
            signedIn.waitTimed { count("Tomato soup") == 2 }
            // Of the two, only the sheet row is clickable, which picks it out.
            compose.onNode(hasText("Tomato soup") and hasClickAction()).performClick()
            // The open recipe page hides the list's onion row and leaves one title on screen.
            signedIn.waitTimed { count("1 onion") == 0 && count("Tomato soup") == 1 }
            // Back is sent through the activity's dispatcher, which returns to the list.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            signedIn.waitTimed { count("1 onion") == 1 }
            compose.onNodeWithContentDescription("Remove").performClick()
            // Removing the recipe takes both seeded items off, so only the hand-added milk
            // remains.
            signedIn.waitTimed { items().map { it.name } == listOf("milk") }
        }
    }
}
