/*
 * Waits 300 ms, then sends the current search text to the view model only if it differs from
 * initialSearchQuery; cancelling the caller during the delay skips the update.
 */
package app.screens.mealplan

import androidx.compose.runtime.State
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import kotlinx.coroutines.delay

suspend inline fun debouncedSearchUpdate(initialSearchQuery: String, viewModel: RMMealPlanViewModel, searchQueryState: State<String>) {
    delay(300L)
    if (searchQueryState.value != initialSearchQuery) {
        viewModel.updateSearchQuery(searchQueryState.value)
    }
}
