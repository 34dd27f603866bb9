/*
 * Robolectric Compose tests that render PostScreenRoute directly inside HiltTestActivity with a
 * hand-built RMPostScreenViewModel, against one BackendServer shared by the class. Each test signs
 * in with its own e-mail and saves a recipe through RecipeRepository (an import from text lines,
 * then a save of the imported recipe). It then builds the view model from the session's and the
 * singleton component's providers, sets the content and drives the screen. Results are read back
 * through viewModel.postResult or the grocery and meal-plan repositories, not only from the UI.
 * The rule order matters: SettleMainLooper is outermost, then HiltTestActivity.registered, and the
 * compose rule is innermost.
 */
package post.screen

import app.support.SettleMainLooper
import app.support.SignedInApp
import app.support.waitRunning
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import app.cookbook.HiltTestActivity
import app.cookbooks.MealPlanRepository
import java.time.LocalDate
import org.junit.rules.RuleChain
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.CookbooksViewModel
import app.cookbooks.GroceryRepository
import app.cookbooks.NutritionRepository
import app.cookbooks.RecipeRepository
import app.di2.SingletonComponentImpl
import backend.BackendServer
import com.pellafen.PellaFenHiltApp
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.data.repository.RMRatingRequestManager
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.post.RMPostScreenViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.LocalAuthAccounts

/**
 * The recipe route against the backend stand-in: a saved recipe opens with its title and
 * ingredients, the method tab shows its steps, the rating screen saves a rating and notes, and the
 * grocery sheet sends the ticked ingredients to the grocery list, and the meal-plan page plans it.
 */
@RunWith(AndroidJUnit4::class)
class RecipeScreenTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            // One server for the whole class; its address goes to the app through pellafen.api.url
            // before any test creates a SignedInApp.
            server = BackendServer.start()
            System.setProperty("pellafen.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    /**
     * Not a rule by itself: it runs only as the inner rule of the chain below, so the activity
     * launches while HiltTestActivity.registered is in effect.
     */
    val compose = createAndroidComposeRule<HiltTestActivity>()

    // The meal-plan page takes its view model from Hilt, hence an activity with Hilt components.
    @get:Rule(order = 0) val settle = SettleMainLooper()
    @get:Rule(order = 1)
    val rules: RuleChain = RuleChain.outerRule(HiltTestActivity.registered).around(compose)

    /**
     * Getters, so each access reads the current application, component and service instead of
     * values captured when the test class was built.
     */
    private val app get() = ApplicationProvider.getApplicationContext<PellaFenHiltApp>()
    private val component get() = app.generatedComponent() as SingletonComponentImpl
    private val accountService get() = component.cacheStoreProvider.get() as AccountService

    /**
     * Called for its effect of signing in; the returned SignedInApp is not used by the tests.
     */
    private fun signIn(email: String) = SignedInApp(email)

    private fun saveTomatoSoup(recipes: RecipeRepository) = runBlocking {
        // The lines are the same as in RecipeLaunchTest's saved recipe, so both test classes see
        // the same title, ingredient and step.
        val imported = recipes.importFromText(listOf("Tomato soup", "Ingredients", "2 tomatoes", "Method", "Simmer for 20 minutes"))
        // The !! throws NullPointerException, and the cast throws ClassCastException, if the
        // import gives no recipe or is not a success; either one fails the test before the screen
        // is built.
        val result = (imported as NetworkResponse.Success).data.recipe!!
        (recipes.saveImportedRecipe(result, null, emptyList()) {} as NetworkResponse.Success).data.id
    }

    private fun postViewModel(recipes: RecipeRepository): RMPostScreenViewModel {
        // Throws NullPointerException unless signIn ran first, so each test signs in before
        // building the view model.
        val session = app.session.getSession()!!
        // The arguments are positional and each provider's result is cast to the type of its
        // parameter, so a provider that yields another type fails here with ClassCastException.
        return RMPostScreenViewModel(
            accountService,
            recipes,
            session.authProvider.get() as CookbooksViewModel,
            session.networkProvider.get() as GroceryRepository,
            session.cacheProvider.get() as NutritionRepository,
            app,
            component.apiProvider.get() as RMAnalyticsManager,
            component.analyticsProvider.get() as RMRatingRequestManager,
        )
    }

    @Test
    fun savedRecipeShowsItsIngredientsMethodAndTakesARating() {
        signIn("cook@example.com")
        // The session is read after signIn, so its repositories belong to this test's user.
        val session = app.session.getSession()!!
        val recipes = session.repositoryProvider.get() as RecipeRepository
        val postId = saveTomatoSoup(recipes)
        val viewModel = postViewModel(recipes)

        compose.setContent {
            PostScreenRoute(postId, {}, {}, {}, "base", mutableStateOf(true), viewModel = viewModel)
        }
        // Waits for the title, the sign that the post has loaded into the screen.
        compose.waitRunning(10_000) { compose.onAllNodes(hasText("Tomato soup")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Tomato soup").assertIsDisplayed()
        // substring = true accepts any node whose text contains "tomatoes", however the amount is
        // written beside it.
        compose.onNodeWithText("tomatoes", substring = true).assertExists()

        compose.onNodeWithText("Method").performScrollTo().performClick()
        compose.waitForIdle()
        // The step text appears only after the Method tab has been chosen.
        compose.waitRunning(5_000) { compose.onAllNodes(hasText("Simmer for 20 minutes")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Rate this recipe").performScrollTo().performClick()
        // Two or more "Your rating" nodes are needed before the star is tapped.
        compose.waitRunning(5_000) { compose.onAllNodes(hasText("Your rating")).fetchSemanticsNodes().size > 1 }
        compose.onNodeWithContentDescription("4").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("More basil next time")
        compose.onNodeWithText("Save").performClick()
        // Both conditions together: the prompt has gone and "Update rating" is shown, so the save
        // has finished and the screen has updated.
        compose.waitRunning(10_000) { compose.onAllNodes(hasText("Rate this recipe")).fetchSemanticsNodes().isEmpty() &&
            compose.onAllNodes(hasText("Update rating")).fetchSemanticsNodes().isNotEmpty() }
        // Reads the post as the view model now holds it; a failure or loading state throws
        // ClassCastException at the cast.
        val saved = (viewModel.postResult.value as NetworkResponse.Success).data
        // toInt turns the stored rating into 4 for the comparison; a null metrics or rating gives
        // null and fails the assertion.
        assertEquals(4, saved.metrics?.rating?.toInt())
        // The notes are kept in the recipe's description.
        assertEquals("More basil next time", saved.description)

        // A tap on the rated star again clears the rating.
        compose.onNodeWithText("Update rating").performScrollTo().performClick()
        // The rating screen is open again once the "4" star exists.
        compose.waitRunning(5_000) { compose.onAllNodes(hasContentDescription("4")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("4").performClick()
        compose.onNodeWithText("Save").performClick()
        compose.waitRunning(10_000) { compose.onAllNodes(hasText("Rate this recipe")).fetchSemanticsNodes().isNotEmpty() }
        // With ?: 0, a rating that comes back as null counts as 0, so both a cleared null and a 0
        // pass.
        assertEquals(0, (viewModel.postResult.value as NetworkResponse.Success).data.metrics?.rating?.toInt() ?: 0)
    }

    /** Job 14: more servings scale the amounts; Metric converts cups; fewer servings stop at one. */
    @Test
    fun servingsScaleTheAmountsAndMetricConvertsThem() {
        signIn("scaler@example.com")
        val recipes = app.session.getSession()!!.repositoryProvider.get() as RecipeRepository
        val postId = runBlocking {
            // "Serves 2" gives the base serving count that the + and − buttons scale from.
            val imported = recipes.importFromText(listOf("Stew", "Serves 2", "Ingredients", "2 potatoes", "1 cup stock", "Method", "Simmer"))
            (recipes.saveImportedRecipe((imported as NetworkResponse.Success).data.recipe!!, null, emptyList()) {} as NetworkResponse.Success).data.id
        }
        compose.setContent {
            PostScreenRoute(postId, {}, {}, {}, "base", mutableStateOf(true), viewModel = postViewModel(recipes))
        }
        compose.waitRunning(10_000) { compose.onAllNodes(hasText("2 potatoes")).fetchSemanticsNodes().isNotEmpty() }
        // One tap of "+" takes 2 servings to 3, a factor of 3/2.
        compose.onNodeWithText("+").performScrollTo().performClick()
        compose.waitRunning(5_000) { compose.onAllNodes(hasText("3 potatoes")).fetchSemanticsNodes().isNotEmpty() }
        // 1 cup × 3/2 = 1.5 cup, written with its decimal.
        compose.onNodeWithText("1.5 cup stock").assertExists()

        // The "Original" control opens the unit choice, from which Metric is picked.
        compose.onNodeWithContentDescription("Original").performScrollTo().performClick()
        compose.waitRunning(5_000) { compose.onAllNodes(hasText("Metric")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Metric").performClick()
        // Waits for a single node whose text has both "stock" and "ml", that is the cup amount
        // converted.
        compose.waitRunning(5_000) { compose.onAllNodes(hasText("stock", substring = true) and hasText("ml", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Potatoes have no unit to convert, so they keep the scaled count of 3.
        compose.onNodeWithText("3 potatoes").assertExists()

        // "-" stops at one serving.
        repeat(3) { compose.onNodeWithText("-").performScrollTo().performClick() }
        compose.onNodeWithText("1").assertExists()
        // An exact match on "0": no node may show zero servings.
        compose.onNodeWithText("0").assertDoesNotExist()
    }

    @Test
    fun addToGroceryListSendsTheTickedIngredients() {
        signIn("shopper@example.com")
        val session = app.session.getSession()!!
        val recipes = session.repositoryProvider.get() as RecipeRepository
        val groceries = session.networkProvider.get() as GroceryRepository
        val postId = saveTomatoSoup(recipes)
        val viewModel = postViewModel(recipes)

        compose.setContent {
            PostScreenRoute(postId, {}, {}, {}, "base", mutableStateOf(true), viewModel = viewModel)
        }
        compose.waitRunning(10_000) { compose.onAllNodes(hasText("Add to grocery list")).fetchSemanticsNodes().isNotEmpty() }
        // The wait matches the text, but the click finds the node by content description.
        compose.onNodeWithContentDescription("Add to grocery list").performClick()
        // Every ingredient starts ticked; Save sends them and closes the sheet.
        compose.waitRunning(5_000) { compose.onAllNodes(hasText("Save")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Save").performClick()
        // The sheet (its ticked rows) closes once the items are posted.
        compose.waitRunning(10_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isEmpty() }
        // Reads the list back from the server, not from the screen, so the check covers what was
        // posted.
        val items = runBlocking { (groceries.refreshGroceries() as NetworkResponse.Success).data.items }
        // The ingredient line "2 tomatoes" arrives as one item named "tomatoes".
        assertEquals(listOf("tomatoes"), items.map { it.name })
        // Every item has to carry the recipe's post id as its recipeId.
        assertEquals(listOf(postId), items.map { it.recipeId })
    }

    @Test
    fun addToMealPlanPlansTheRecipeForTheChosenMeal() {
        signIn("planner@example.com")
        val session = app.session.getSession()!!
        val recipes = session.repositoryProvider.get() as RecipeRepository
        val mealPlan = session.analyticsProvider.get() as MealPlanRepository
        val postId = saveTomatoSoup(recipes)
        val viewModel = postViewModel(recipes)

        compose.setContent {
            PostScreenRoute(postId, {}, {}, {}, "base", mutableStateOf(true), viewModel = viewModel)
        }
        compose.waitRunning(10_000) { compose.onAllNodes(hasText("Add to meal plan")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Add to meal plan").performClick()
        // The meal-plan page is open once "Lunch" is shown.
        compose.waitRunning(5_000) { compose.onAllNodes(hasText("Lunch")).fetchSemanticsNodes().isNotEmpty() }
        // Today is chosen at first; the meal type goes from dinner to lunch.
        compose.onNodeWithText("Lunch").performClick()
        compose.onNodeWithText("Save").performClick()
        // Read after Save; the expected item is planned for the day the page started with.
        val today = LocalDate.now()
        // Asks for the items from today to today (both days included) and turns each into
        // "postId/mealType/day" for an easy comparison.
        fun planned() = runBlocking {
            (mealPlan.getMealPlanItems(today.year, today.monthValue, today.dayOfMonth, today.year, today.monthValue, today.dayOfMonth)
                as NetworkResponse.Success).data.map { "${it.postId}/${it.mealType}/${it.day}" }
        }
        // The sheet's closing animation may lag; the planned item is what counts.
        compose.waitRunning(10_000) { planned().isNotEmpty() }
        // A list of exactly one entry: a second planned item or any other meal type fails; the
        // meal type comes back upper-case, as BackendServer stores it.
        assertEquals(listOf("$postId/LUNCH/${today.dayOfMonth}"), planned())
    }
}
