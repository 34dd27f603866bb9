package app.mealplan

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.GroceryRepository
import app.cookbooks.RecipeRepository
import app.di2.ActivityComponentImpl
import app.di2.SessionScopeModule
import app.di2.SingletonComponentImpl
import app.support.SettleMainLooper
import app.support.SignedInApp
import backend.BackendServer
import com.pellafen.data.network.model.MealType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The meal plan's "add to grocery list": planned recipes' ingredients, scaled, go to the grocery list. */
@RunWith(AndroidJUnit4::class)
class MealPlanToGroceriesTest {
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

    @get:Rule val settle = SettleMainLooper()

    @Test
    fun aRecipePlannedTwiceAddsItsIngredientsForBothMeals() { // job 31
        val signedIn = SignedInApp("weekly@example.com")
        val session = signedIn.session
        val recipes = session.repositoryProvider.get() as RecipeRepository
        val groceries = session.networkProvider.get() as GroceryRepository

        @OptIn(DelicateCoroutinesApi::class)
        fun <T> call(block: suspend () -> T): T {
            val result = GlobalScope.async(Dispatchers.IO) { block() }
            signedIn.waitUntil { result.isCompleted }
            return runBlocking { result.await() }
        }
        val postId = call {
            val imported = recipes.importFromText(listOf("Tomato soup", "Serves 2", "Ingredients", "2 tomatoes", "Method", "Simmer for 20 minutes"))
            (recipes.saveImportedRecipe((imported as NetworkResponse.Success).data.recipe!!, null, emptyList()) {} as NetworkResponse.Success).data.id
        }

        val singleton = signedIn.app.generatedComponent() as SingletonComponentImpl
        val mealPlan = SessionScopeModule(singleton, ActivityComponentImpl(singleton), SavedStateHandle())
            .provider10.get() as RMMealPlanViewModel
        mealPlan.initialize()
        signedIn.waitUntil { mealPlan.mealPlanResponse.value is NetworkResponse.Success }
        val monday = mealPlan.currentWeek.value.start
        var planned = 0
        mealPlan.addMealItem(postId, "None", MealType.DINNER, monday) { planned++ }
        mealPlan.addMealItem(postId, "None", MealType.LUNCH, monday.plusDays(2)) { planned++ }
        mealPlan.addMealItem(null, "Pizza night", MealType.DINNER, monday.plusDays(4)) { planned++ }
        signedIn.waitUntil { planned == 3 }
        signedIn.waitUntil { (mealPlan.mealPlanResponse.value as? NetworkResponse.Success)?.data?.size == 3 }

        // The week's "add to grocery list": the planned recipes (the note has none), their
        // ingredients (all ticked), servings for both meals.
        val week = (mealPlan.mealPlanResponse.value as NetworkResponse.Success).data
        mealPlan.prepareGroceryListFromMealPlan("week", week)
        val selected = week.filter { it.id in mealPlan.selectedMealPlanItems.value }
        assertEquals(2, selected.size)
        val occurrences = mealPlan.getRecipeOccurrences(selected)
        assertEquals(4, occurrences.getValue(postId).combinedDefaultServings)
        mealPlan.generateGroceryListWithOccurrences(occurrences)
        signedIn.waitUntil { mealPlan.selectedIngredientIds.value.isNotEmpty() }
        var added = false
        mealPlan.addSelectedIngredientsToGrocery(RMUnitSystem.ORIGINAL, occurrences.mapValues { it.value.combinedDefaultServings }) { added = true }
        signedIn.waitUntil { added }

        val items = runBlocking { (groceries.refreshGroceries() as NetworkResponse.Success).data.items }
        assertEquals(listOf("tomatoes/$postId"), items.map { it.name + "/" + it.recipeId })
        assertEquals("4", items.single().quantity)
    }
}
