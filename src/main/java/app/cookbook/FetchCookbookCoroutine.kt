/*
 * Sets the result to Loading, then loads either the uncategorized cookbook or the cookbook with
 * the given id.
 */
package app.cookbook

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

internal suspend fun RMCookbookScreenViewModel.fetchCookbookCoroutine(cookbookId: String) {
    _cookbookResult.value = NetworkResponse.Loading
    if (cookbookId == "UNCATEGORIZED") fetchUncategorizedCookbook() else fetchCookbookById(cookbookId)
}
