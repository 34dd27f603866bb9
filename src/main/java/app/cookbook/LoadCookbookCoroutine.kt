/*
 * Finds the cookbook whose id equals cookbookId in the first list emitted by the repository's user
 * cookbooks flow and publishes it as a Success result on the view model.
 */
package app.cookbook

import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun loadCookbookCoroutine(
    viewModel: RMCookbookScreenViewModel,
    cookbookId: String
) {
    var cookbookFlow = viewModel.cookbookRepository?.let { repository ->
        repository.userCookbooksFlow.map { cookbooks -> cookbooks.firstOrNull { it.id == cookbookId } }.first()
    }

    // With no repository or no matching id, the result is left untouched.
    if (cookbookFlow != null) {
        viewModel._cookbookResult.value = NetworkResponse.Success(cookbookFlow)
    }
}
