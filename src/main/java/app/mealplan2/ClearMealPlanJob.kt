/*
 * Deletes a batch of meal plan items in one request. If the request fails, it puts fallback back
 * as the shown meal plan response and shows a retry message. Nothing is reloaded on success, so
 * the shown plan stays as the caller left it.
 */
package app.mealplan2

import android.util.Log
import app.di2.AppLogger
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMMealPlanItem
import com.pellafen.screens.meal_plan.RMMealPlanViewModel

class ClearMealPlanJob(
    private val viewModel: RMMealPlanViewModel,
    private val itemIds: List<Long>,
    private val fallback: List<RMMealPlanItem>
) {
    suspend fun run() {
        val repo = viewModel.mealPlanRepository ?: return

        val finalResult = repo.deleteMealPlanItems(itemIds)

        if (finalResult is NetworkResponse.Success) {
            Log.d("MealPlanViewModel", "Successfully cleared ${itemIds.size} items")
        } else {
            Log.e("MealPlanViewModel", "Failed to clear recipes: $finalResult")
            viewModel._mealPlanResponse.value = NetworkResponse.Success(fallback)
            val snack = "Failed to clear recipes. Please try again."
            AppLogger.logInfo(snack)
        }
    }
}
