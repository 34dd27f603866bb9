package app.cookbook

import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

internal suspend fun loadCookbookCoroutine(
    viewModel: RMCookbookScreenViewModel,
    cookbookId: String
) {
    // With no repository, the lookup yields null and nothing is posted.
    var cookbookFlow = viewModel.cookbookRepository?.let { repository ->
        R7.e0_2.n(
            R7.x_2(repository.userCookbooksFlow, cookbookId, 1)
        ) as Cookbook?
    }

    val resultState = viewModel._cookbookResult.d() as? NetworkResponse.Success<Cookbook>
    resultState?.data

    // When no cookbook is found, the previous value of _cookbookResult is kept.
    if (cookbookFlow != null) {
        viewModel._cookbookResult.j(
            NetworkResponse.Success(cookbookFlow)
        )
    }
}
