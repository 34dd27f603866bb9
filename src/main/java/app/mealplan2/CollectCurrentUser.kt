package app.mealplan2

import com.pellafen.screens.meal_plan.RMMealPlanViewModel

internal suspend fun collectCurrentUser(viewModel: RMMealPlanViewModel, restartApp: (String) -> Unit) {
    // This suspends as long as currentUser keeps emitting. Each user (MealPlanCollector kind 14)
    // loads the week and the cookbooks; the signed-out user (empty id) restarts the app at splash.
    // Null, a user not known yet, is skipped.
    viewModel.accountService.currentUser.collect { user ->
        if (user == null) return@collect
        if (user.id.isEmpty()) {
            restartApp("splash")
        } else {
            viewModel.loadMealPlanForCurrentWeek()
            viewModel.cookbookRepository?.loadCookbooks(false)
        }
    }
}
