/*
 * Moves a meal plan item to a new date through the repository. On success it reloads the current
 * week and tracks an analytics event. On failure it republishes the response passed in and
 * regroups the items by day.
 */
package app.mealplan2

import android.util.Log
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMMealPlanItem
import com.pellafen.data.network.model.request.RMUpdateMealPlanDateRequest
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import java.time.LocalDate

suspend fun moveMealPlanItem(viewModel: RMMealPlanViewModel, date: LocalDate, itemId: Long, response: NetworkResponse<*>) {
    val repository = viewModel.mealPlanRepository ?: return
    val apiResponse = repository.updateMealPlanItemDate(
        itemId,
        RMUpdateMealPlanDateRequest(
            month = date.monthValue,
            day = date.dayOfMonth,
            year = date.year
        )
    )
    if (apiResponse is NetworkResponse.Success) {
        Log.d("MealPlanViewModel", "Move item API sync successful")
        viewModel.loadMealPlanForCurrentWeek()
        viewModel.amplitudeManager.trackEvent("RMEventMoveRecipeInMealPlan", emptyMap())
    } else {
        Log.e("MealPlanViewModel", "Move item API sync failed: $apiResponse")
        // Only a successful response passed in is put back; otherwise the view model's current
        // response stays as it is.
        if (response is NetworkResponse.Success) {
            @Suppress("UNCHECKED_CAST")
            viewModel._mealPlanResponse.value = response as NetworkResponse<List<RMMealPlanItem>>
            viewModel.refreshGroupedByDay()
        }
    }
}
