/*
 * Reloads one cookbook, or the user's cookbooks for UNCATEGORIZED, while the refreshing flag is
 * true; only a success replaces the result, so failures keep showing the old data.
 */
package app.cookbook

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

internal suspend fun RMCookbookScreenViewModel.refreshCookbookCoroutine(cookbookId: String) {
    _isRefreshing.value = true
    if (cookbookId != "UNCATEGORIZED") {
        val result = cookbookRepository?.loadCookbook(cookbookId)
        if (result is NetworkResponse.Success) _cookbookResult.value = result
    } else {
        val result = cookbookRepository?.loadUserCookbooks()
        if (result is NetworkResponse.Success) _cookbookResult.value = result
    }
    _isRefreshing.value = false
}
