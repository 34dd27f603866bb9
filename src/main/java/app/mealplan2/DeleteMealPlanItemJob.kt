/*
 * Deletes one meal plan item on the server. On success it reloads the current week and records an
 * analytics event. On failure it puts originalResponse back as the shown meal plan, but only when
 * that response was a Success, so an error or loading state is never restored.
 */
package app.mealplan2

import android.util.Log
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMMealPlanItem
import com.pellafen.screens.meal_plan.RMMealPlanViewModel

class DeleteMealPlanItemJob(
    private val viewModel: RMMealPlanViewModel,
    private val itemId: Long,
    private val originalResponse: NetworkResponse<*>
) {
    suspend fun run() {
        // Without a repository there is no request, no reload and no restore.
        val repo = viewModel.mealPlanRepository ?: return

        val apiResult = repo.deleteMealPlanItems(listOf(itemId))

        if (apiResult is NetworkResponse.Success) {
            Log.d("MealPlanViewModel", "Delete item API sync successful")
            viewModel.loadMealPlanForCurrentWeek()
            viewModel.amplitudeManager.trackEvent(
                "RMEventRemoveSpecificRecipesFromMealPlan",
                emptyMap()
            )
        } else {
            Log.e("MealPlanViewModel", "Delete item API sync failed: $apiResult")
            (originalResponse as? NetworkResponse.Success<*>)?.let { success ->
                @Suppress("UNCHECKED_CAST")
                viewModel._mealPlanResponse.value = success as NetworkResponse<List<RMMealPlanItem>>
            }
        }
    }
}
