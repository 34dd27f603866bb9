package app.mealplan2

import app.mealplan.MealPlanCollector
import com.pellafen.data.network.model.RMUser
import com.pellafen.screens.meal_plan.RMMealPlanViewModel

private suspend fun collectCurrentUser(viewModel: RMMealPlanViewModel, onUser: (RMUser?) -> Unit) {
    // This suspends as long as currentUser keeps emitting.
    viewModel.accountService.currentUser.collect(MealPlanCollector(14, onUser, viewModel))
}
