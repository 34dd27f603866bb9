/*
 * Plans one saved recipe for two meals in the current week, plus a note with no recipe, by calling
 * the meal plan repository directly. It then drives the Meal Plan tab's grocery flow with Compose:
 * open the recipe selection, go on to the ingredients, and add them. It ends by polling the
 * backend's grocery list until it holds exactly the scaled ingredient. The backend server lives
 * for the whole class, and its URL is published before any app code runs.
 */
package app.mealplan

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.GroceryRepository
import app.cookbooks.MealPlanRepository
import app.support.SettleMainLooper
import app.support.SignedInApp
import backend.BackendServer
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.request.RMCreateMealPlanItemRequest
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** The bar's meal plan's "add to grocery list": planned recipes' ingredients, scaled, go to the grocery list. */
@RunWith(AndroidJUnit4::class)
class MealPlanToGroceriesTest {
    /**
     * One backend server is shared by every test in the class: it starts before the first test and
     * stops after the last.
     */
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer.start()
            // The property is set before the app is launched, so the app's network code talks to
            // this server's base URL.
            System.setProperty("pellafen.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    /**
     * Order 0 makes the looper-settling rule the outer one, wrapped around the Compose rule.
     */
    @get:Rule(order = 0) val settle = SettleMainLooper()
    /**
     * The empty rule has no content of its own; it finds the activity that launchOnTab starts.
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Test
    fun aRecipePlannedTwiceGoesToTheGroceryListWithServingsForBothMeals() { // job 31
        val signedIn = SignedInApp("weekly@example.com")
        val groceries = signedIn.session.networkProvider.get() as GroceryRepository
        val mealPlans = signedIn.session.analyticsProvider.get() as MealPlanRepository
        // The recipe is saved with "Serves 2" and "2 tomatoes"; these amounts feed the servings
        // and quantity checked below.
        val postId = signedIn.saveRecipe("Tomato soup", "Serves 2", "Ingredients", "2 tomatoes", "Method", "Simmer for 20 minutes")
        // previousOrSame keeps today if it is a Monday and otherwise steps back to the last one;
        // on a Wednesday, for example, it goes back two days. Monday, Wednesday and Friday then
        // all fall in the same Monday-start week.
        val monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        // The request takes month, day and year in that order, not LocalDate's year-month-day
        // order.
        fun plan(postId: String?, name: String, type: String, day: LocalDate) = runBlocking {
            mealPlans.addMealPlanItem(RMCreateMealPlanItemRequest(postId, name, type, day.monthValue, day.dayOfMonth, day.year))
        }
        // The item name is "None"; the screen is expected to show the recipe's own title, which is
        // counted twice below.
        plan(postId, "None", "DINNER", monday)
        plan(postId, "None", "LUNCH", monday.plusDays(2))
        // A null post id makes a note, so it must not appear among the recipes offered for
        // groceries.
        plan(null, "Pizza night", "DINNER", monday.plusDays(4))
        // Counts the nodes whose text matches exactly, so "4" does not match longer strings that
        // contain it.
        fun count(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size

        signedIn.launchOnTab(compose, "Meal Plan").use {
            // A "Dinner" label means the week's plan has been loaded and drawn.
            signedIn.waitTimed { count("Dinner") > 0 }
            compose.onNodeWithTag("meal_plan_to_groceries").performClick()
            // The week's planned recipes (the note has none), both ticked.
            signedIn.waitTimed { count("Tomato soup") == 2 }
            compose.onNodeWithTag("select_recipes_next").performClick()
            // Its ingredients, with the servings of both meals.
            signedIn.waitTimed { count("2 tomatoes") == 1 }
            // Exactly one node shows "4": the servings for both meals (2 + 2).
            assertEquals(1, count("4"))
            compose.onNodeWithTag("add_to_groceries").performClick()
            // Polls the backend until the grocery list is exactly one row: the ingredient name
            // without its count, linked to the recipe's post id, with quantity 4, which is the
            // recipe's 2 tomatoes for each of the two planned meals.
            signedIn.waitTimed {
                val items = runBlocking { (groceries.refreshGroceries() as NetworkResponse.Success).data.items }
                items.map { it.name + "/" + it.recipeId + "/" + it.quantity } == listOf("tomatoes/$postId/4")
            }
        }
    }
}
