/*
 * Sets the view model's searched post IDs: a blank query restores the loaded cookbook's posts, and
 * any other query uses the repository search.
 */
package app.cookbook

import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

suspend fun cookbookSearch(
    query: String,
    viewModel: RMCookbookScreenViewModel,
    cookbookId: String
) {
    if (query.isBlank()) {
        val cookbook = (viewModel._cookbookResult.value as? NetworkResponse.Success)?.data as Cookbook?
        viewModel._searchedPostIds.value = cookbook?.posts ?: emptyList()
        return
    }

    // A null repository gives a null response, which matches no branch and leaves the previous IDs
    // unchanged.
    val response = viewModel.cookbookRepository?.searchRecipes(query, cookbookId)

    when (response) {
        is NetworkResponse.Success -> {
            viewModel._searchedPostIds.value = response.data
        }
        is NetworkResponse.Error -> {
            viewModel._searchedPostIds.value = emptyList()
        }
        else -> {}
    }

}
