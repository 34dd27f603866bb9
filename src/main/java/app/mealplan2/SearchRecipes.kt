/*
 * Wraps a repository search in the search-loading flag, which is set before the request and
 * cleared after the results are stored.
 */
package app.mealplan2

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.meal_plan.RMMealPlanViewModel

/** Searches recipes and publishes the results. */
suspend fun searchRecipes(viewModel: RMMealPlanViewModel, query: String) {
    viewModel._isSearchLoading.value = true
    val repo = viewModel.recipeRepository
    val response = if (repo != null) repo.searchRecipes(query) else null
    // A missing repository or a non-success response yields an empty list.
    viewModel._searchResults.value = (response as? NetworkResponse.Success)?.data ?: emptyList()
    viewModel._isSearchLoading.value = false
}
