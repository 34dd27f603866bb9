package app.mealplan

import app.support.SettleMainLooper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.CookbooksViewModel
import app.cookbooks.GroceryRepository
import app.cookbooks.MealPlanRepository
import app.cookbooks.RecipeRepository
import app.support.SignedInApp
import backend.BackendServer
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The meal plan week page, on its view model, the planner repository and the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class MealPlanWeekTest {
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

    @Test
    fun noteAddedToTuesdayDinnerShowsInTheWeekAndCanBeDeleted() {
        val signedIn = SignedInApp("meg@example.com")
        val session = signedIn.session
        val repository = session.analyticsProvider.get() as MealPlanRepository
        val viewModel = RMMealPlanViewModel(
            signedIn.accountService, repository, session.repositoryProvider.get() as RecipeRepository,
            session.authProvider.get() as CookbooksViewModel, session.networkProvider.get() as GroceryRepository,
            signedIn.analytics, signedIn.app,
        )
        compose.setContent { MealPlanRoute(openScreen = {}, showBottomBar = mutableStateOf(true), viewModel = viewModel) }
        signedIn.waitUntil { viewModel.mealPlanResponse.value is NetworkResponse.Success }
        val tuesday = viewModel.currentWeek.value.start.plusDays(1)

        compose.onNodeWithTag("add_$tuesday").performClick()
        compose.onNodeWithText("Dinner").performClick()
        compose.onNodeWithTag("note_tab").performClick()
        compose.onNodeWithTag("meal_plan_note").performTextInput("Leftovers")
        compose.onNodeWithText("Add to meal plan").performClick()

        val inTuesday = hasAnyAncestor(hasTestTag("day_$tuesday"))
        signedIn.waitUntil { compose.onAllNodes(hasText("Leftovers") and inTuesday).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Dinner") and inTuesday).assertExists()
        val week = viewModel.currentWeek.value
        fun planned() = runBlocking {
            (repository.getMealPlanItems(week.startYear, week.startMonth, week.startDay, week.endYear, week.endMonth, week.endDay)
                as NetworkResponse.Success).data.map { it.name + "/" + it.mealType + "/" + it.day }
        }
        assertEquals(listOf("Leftovers/DINNER/${tuesday.dayOfMonth}"), planned())

        compose.onNode(hasContentDescription("Delete") and inTuesday).performClick()
        signedIn.waitUntil { compose.onAllNodes(hasText("Leftovers")).fetchSemanticsNodes().isEmpty() }
        signedIn.waitUntil { planned().isEmpty() }
    }
}
