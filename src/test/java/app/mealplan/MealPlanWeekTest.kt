/*
 * Saves two recipes and puts one of them into a new cookbook. Then, in the Meal Plan tab, it plans
 * the first recipe from that cookbook for Monday dinner, the second through search for Tuesday
 * lunch, and a typed note for Sunday breakfast. After these steps it checks the week on the
 * backend. It then deletes the note, opens the planned recipe and comes back, and clears the week.
 * Day rows are tagged "day_" plus the ISO date and keyed by that date. The helpers pair a scroll
 * to a row with a click, and read the backend week as sorted strings so that order never matters.
 */
package app.mealplan

import app.support.SettleMainLooper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.CookbooksViewModel
import app.cookbooks.MealPlanRepository
import app.support.SignedInApp
import app.support.waitRunning
import backend.BackendServer
import com.pellafen.data.network.model.NetworkResponse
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

/** The meal plan week page, through the bottom bar of the launcher activity and the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class MealPlanWeekTest {
    /**
     * One backend server serves every test in the class and is stopped after the last.
     */
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer.start()
            // Must run before any activity launches, so that the app reads this server's URL.
            System.setProperty("pellafen.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    /**
     * The settling rule is ordered outside the Compose rule.
     */
    @get:Rule(order = 0) val settle = SettleMainLooper()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /** Job 30: recipes from a cookbook and from a search and a note go to days, the note is deleted, a recipe opens, the week is cleared. */
    @Test
    fun recipesAndANoteArePlannedARecipeOpensAndTheWeekIsCleared() {
        val signedIn = SignedInApp("meg@example.com")
        val cookbooks = signedIn.session.authProvider.get() as CookbooksViewModel
        val repository = signedIn.session.analyticsProvider.get() as MealPlanRepository
        val soup = signedIn.saveRecipe("Tomato soup", "Ingredients", "2 tomatoes", "Method", "Simmer for 20 minutes")
        val stew = signedIn.saveRecipe("Lentil stew", "Ingredients", "1 cup lentils", "Method", "Simmer for 30 minutes")
        // The cast to Success throws if creating the cookbook fails; otherwise the new cookbook's
        // id receives the soup, so "Soups" is offered on the add page.
        runBlocking { cookbooks.addPostsToCookbooks(listOf(soup), arrayListOf((cookbooks.createCookbook("Soups") {} as NetworkResponse.Success).data.id)) }
        val monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        // Returns true when at least one node matches, without asserting, so it can be polled.
        fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
        // Matches nodes inside day n's row: n = 0 is Monday and n = 6 is Sunday.
        fun inDay(n: Long) = hasAnyAncestor(hasTestTag("day_${monday.plusDays(n)}"))
        // Reads Monday through Sunday from the backend. Each item becomes its post id (or its name
        // when there is no post id), then the meal type, then the day of the month. The list is
        // sorted so it can be compared with a sorted expectation.
        fun planned() = runBlocking {
            (repository.getMealPlanItems(monday.year, monday.monthValue, monday.dayOfMonth, monday.plusDays(6).year, monday.plusDays(6).monthValue, monday.plusDays(6).dayOfMonth)
                as NetworkResponse.Success).data.map { "${it.postId ?: it.name}/${it.mealType}/${it.day}" }.sorted()
        }
        // Day n's "+", then the meal: the add page.
        fun addTo(n: Long, meal: String) {
            // The row is scrolled into view by its date key first, because its "+" must be
            // composed before it can be clicked.
            compose.onNodeWithTag("meal_plan_week").performScrollToKey(monday.plusDays(n).toString())
            compose.onNodeWithTag("add_${monday.plusDays(n)}").performClick()
            compose.onNodeWithText(meal).performClick()
            // The note tab's appearance shows that the add page is open.
            signedIn.waitTimed { shows(hasTestTag("note_tab")) }
        }
        signedIn.launchOnTab(compose, "Meal Plan").use { scenario ->
            signedIn.waitTimed { shows(hasTestTag("add_$monday")) }
            addTo(0, "Dinner")
            compose.onNodeWithText("Soups").performClick()
            signedIn.waitTimed { shows(hasText("Tomato soup")) }
            compose.onNodeWithText("Tomato soup").performClick()
            // Back on the week page, the "Dinner" label must sit inside Monday's row, not just
            // anywhere.
            signedIn.waitTimed { shows(hasText("Dinner") and inDay(0)) }

            addTo(1, "Lunch")
            // The search field is filled in, and the matching recipe is picked from the results.
            compose.onNodeWithTag("meal_plan_search").performTextInput("Lentil")
            compose.waitRunning { shows(hasText("Lentil stew")) }
            compose.onNodeWithText("Lentil stew").performClick()
            signedIn.waitTimed { shows(hasText("Lunch") and inDay(1)) }

            // An empty note is refused.
            addTo(6, "Breakfast")
            compose.onNodeWithTag("note_tab").performClick()
            // With the note still empty, the confirm button is disabled.
            compose.onNodeWithText("Add to meal plan").assertIsNotEnabled()
            compose.onNodeWithTag("meal_plan_note").performTextInput("Leftovers")
            compose.onNodeWithText("Add to meal plan").performClick()
            signedIn.waitTimed { shows(hasText("Leftovers") and inDay(6)) }
            // Built in the same shape that planned() produces, so the note's entry can be matched
            // and later checked as gone.
            val sunday = "Leftovers/BREAKFAST/${monday.plusDays(6).dayOfMonth}"
            // The recipes are identified by their post ids, and the note by its text.
            assertEquals(listOf("$stew/LUNCH/${monday.plusDays(1).dayOfMonth}", "$soup/DINNER/${monday.dayOfMonth}", sunday).sorted(), planned())
            // Sunday's row, the page's last, is reached above the bottom bar.
            compose.onNodeWithTag("meal_plan_week").performScrollToKey(monday.plusDays(6).toString())
            // Combining the matcher with inDay(6) picks Sunday's delete button rather than another
            // row's.
            compose.onNode(hasContentDescription("Delete") and inDay(6)).performClick()
            // Both conditions are needed: two items remain, and the note is not one of them.
            signedIn.waitTimed { planned().size == 2 && sunday !in planned() }

            // The planned recipe opens.
            compose.onNodeWithTag("meal_plan_week").performScrollToKey(monday.toString())
            // Tapping Monday's dinner entry opens the planned recipe.
            compose.onNode(hasText("Dinner") and inDay(0)).performClick()
            // The recipe title is shown and the week list has left the screen, so a new page has
            // replaced it.
            signedIn.waitTimed { shows(hasText("Tomato soup")) && !shows(hasTestTag("meal_plan_week")) }
            // Back is sent through the activity's dispatcher, which returns to the week page.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            signedIn.waitTimed { shows(hasTestTag("meal_plan_week")) }

            compose.onNodeWithContentDescription("More Options").performClick()
            compose.onNodeWithText("Clear week").performClick()
            // The week counts as cleared only when the backend week is empty and the "Lunch" label
            // has gone from the screen.
            signedIn.waitTimed { planned().isEmpty() && !shows(hasText("Lunch")) }
        }
    }
}
