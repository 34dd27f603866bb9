package app.search

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.search_recipes.RMSearchRecipesScreenViewModel

/**
 * The body of the search screen's loads: initialize searches the empty term (every recipe of the
 * user), searchedRecipes the typed one.
 */
class SearchRecipesLoader(
    private val viewModel: RMSearchRecipesScreenViewModel,
    private val query: String = ""
) {
    suspend fun load() {
        viewModel._isLoading.value = true
        val response = viewModel.recipeRepository?.searchRecipes(query)
        if (response is NetworkResponse.Success) {
            val postIds = response.data
            viewModel._searchedPostIds.value = postIds
        } else {
            // A null repository or any non-success response clears earlier results, so stale ids
            // are never left showing.
            viewModel._searchedPostIds.value = emptyList()
        }
        viewModel._isLoading.value = false
    }
}
