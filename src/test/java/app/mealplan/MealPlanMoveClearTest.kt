package app.mealplan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.CookbooksViewModel
import app.cookbooks.GroceryRepository
import app.cookbooks.MealPlanRepository
import app.cookbooks.RecipeRepository
import app.support.SettleMainLooper
import app.support.SignedInApp
import backend.BackendServer
import com.pellafen.data.network.model.MealType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMMealPlanItem
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate

/** Job 30: moving, clearing a day or a week and week paging of the meal plan, on its view model and the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class MealPlanMoveClearTest {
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
    fun movedItemChangesDayClearedDayEmptiesAndOtherWeeksShowTheirOwnItems() {
        val signedIn = SignedInApp("mover@example.com")
        val session = signedIn.session
        val repository = session.analyticsProvider.get() as MealPlanRepository
        val viewModel = RMMealPlanViewModel(
            signedIn.accountService, repository, session.repositoryProvider.get() as RecipeRepository,
            session.authProvider.get() as CookbooksViewModel, session.networkProvider.get() as GroceryRepository,
            signedIn.analytics, signedIn.app,
        )
        viewModel.loadMealPlanForCurrentWeek()
        signedIn.waitUntil { viewModel.mealPlanResponse.value is NetworkResponse.Success }
        val monday = viewModel.currentWeek.value.start
        fun RMMealPlanItem.text() = "$name@${LocalDate.of(year, month, day)}"
        fun shown() = (viewModel.mealPlanResponse.value as? NetworkResponse.Success)?.data.orEmpty().map { it.text() }.sorted()
        fun stored(from: LocalDate, to: LocalDate) = runBlocking {
            (repository.getMealPlanItems(from.year, from.monthValue, from.dayOfMonth, to.year, to.monthValue, to.dayOfMonth)
                as NetworkResponse.Success).data.map { it.text() }.sorted()
        }
        fun add(name: String, date: LocalDate): List<String> {
            var shownWhenAdded: List<String>? = null
            viewModel.addMealItem(null, name, MealType.DINNER, date) { shownWhenAdded = shown() }
            signedIn.waitUntil { shownWhenAdded != null }
            return shownWhenAdded!!
        }
        val jobs = viewModel.viewModelScope.coroutineContext.job
        val idle = jobs.children.count()
        // The week is reloaded before the add's callback, which closes the recipe's add page (and would cancel a later reload).
        assertEquals(listOf("Soup@$monday"), add("Soup", monday))
        add("Salad", monday)
        add("Stew", monday.plusDays(1))
        add("Pie", monday.plusWeeks(1))
        add("Tart", monday.minusDays(1))
        // Each add reloads the week; a reload still in flight would publish its older list later.
        signedIn.waitUntil { jobs.children.count() == idle && shown() == listOf("Salad@$monday", "Soup@$monday", "Stew@${monday.plusDays(1)}") }
        fun id(name: String) = (viewModel.mealPlanResponse.value as NetworkResponse.Success).data.single { it.name == name }.id

        // Soup moves to Thursday, on the screen and on the backend.
        val thursday = monday.plusDays(3)
        viewModel.moveMealItemToDay(id("Soup"), thursday)
        val afterMove = listOf("Salad@$monday", "Soup@$thursday", "Stew@${monday.plusDays(1)}")
        signedIn.waitUntil { stored(monday, monday.plusDays(6)) == afterMove }
        signedIn.waitUntil { shown() == afterMove }

        // Clearing Monday deletes only Monday's item.
        viewModel.clearDayRecipes(monday)
        val afterClear = listOf("Soup@$thursday", "Stew@${monday.plusDays(1)}")
        assertEquals(afterClear, shown())
        signedIn.waitUntil { stored(monday, monday.plusDays(6)) == afterClear }

        // The next and the previous week load their own items only.
        viewModel.navigateToNextWeek()
        signedIn.waitUntil { shown() == listOf("Pie@${monday.plusWeeks(1)}") }
        viewModel.navigateToPreviousWeek()
        // Each week's load is awaited: two loads in flight publish in the order they answer.
        signedIn.waitUntil { shown() == afterClear }
        viewModel.navigateToPreviousWeek()
        signedIn.waitUntil { viewModel.currentWeek.value.start == monday.minusWeeks(1) && shown() == listOf("Tart@${monday.minusDays(1)}") }
        viewModel.navigateToNextWeek()
        signedIn.waitUntil { shown() == afterClear }

        // An item gone from the backend (deleted here behind the view model's back): the failed move
        // and the failed day clear both put the earlier list back.
        val stew = id("Stew")
        assertEquals(NetworkResponse.Success(Unit), runBlocking { repository.deleteMealPlanItems(listOf(stew)) })
        viewModel.moveMealItemToDay(stew, thursday)
        assertEquals(listOf("Soup@$thursday", "Stew@$thursday"), shown())
        signedIn.waitUntil { shown() == afterClear }
        viewModel.clearDayRecipes(monday.plusDays(1))
        assertEquals(listOf("Soup@$thursday"), shown())
        signedIn.waitUntil { shown() == afterClear }
        assertEquals(listOf("Soup@$thursday"), stored(monday, monday.plusDays(6)))

        // Clearing the next week deletes its items only.
        viewModel.navigateToNextWeek()
        signedIn.waitUntil { shown() == listOf("Pie@${monday.plusWeeks(1)}") }
        viewModel.clearWeekRecipes()
        assertEquals(emptyList<String>(), shown())
        signedIn.waitUntil { stored(monday.plusWeeks(1), monday.plusWeeks(1).plusDays(6)).isEmpty() }
        assertEquals(listOf("Soup@$thursday", "Tart@${monday.minusDays(1)}"), stored(monday.minusWeeks(1), monday.plusDays(6)))
    }
}
