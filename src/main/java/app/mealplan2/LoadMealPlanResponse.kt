/*
 * Loads meal plan items for a week range into the view model's meal plan response. It sets an
 * error when no repository exists and, if asked, shows a loading state before the request.
 */
package app.mealplan2

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.meal_plan.RMMealPlanViewModel

internal suspend fun loadMealPlanResponse(viewModel: RMMealPlanViewModel, showLoading: Boolean, request: WeekRange) {
    val repo = viewModel.mealPlanRepository
    if (repo == null) {
        viewModel._mealPlanResponse.value = NetworkResponse.Error("Meal plan repository not available")
        return
    }

    if (showLoading) viewModel._mealPlanResponse.value = NetworkResponse.Loading

    val response = repo.getMealPlanItems(
        startYear = request.startYear,
        startMonth = request.startMonth,
        startDay = request.startDay,
        endYear = request.endYear,
        endMonth = request.endMonth,
        endDay = request.endDay,
    )
    // Whatever the repository returns, success or error, replaces the loading state.
    viewModel._mealPlanResponse.value = response
}
