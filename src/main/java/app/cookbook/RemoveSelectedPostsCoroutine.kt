/*
 * Sends the selected and unselected ids to the repository's addPostsToCookbooks; on success it
 * drops the selected ids from the cached cookbook and calls onDone, and an error is only logged.
 */
package app.cookbook

import android.util.Log
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

internal suspend fun RMCookbookScreenViewModel.removeSelectedPostsCoroutine(selected: Set<String>, unselected: ArrayList<String>, onDone: () -> Unit) {
    when (val result = cookbookRepository?.addPostsToCookbooks(selected.toList(), unselected)) {
        is NetworkResponse.Success -> {
            val cookbook = (_cookbookResult.value as? NetworkResponse.Success<Cookbook>)?.data
            if (cookbook != null) {
                // filterNot keeps the order and drops each selected id, so [a, b, c] with {b}
                // selected gives [a, c].
                val updatedPosts = cookbook.posts.filterNot { selected.contains(it) }
                val updatedCookbook = cookbook.copy(posts = updatedPosts)
                _cookbookResult.value = NetworkResponse.Success(updatedCookbook)
            }
            onDone()
        }
        is NetworkResponse.Error -> Log.e("CookbooksViewModel", "Failed to save cookbooks: ${result.message}")
        else -> {}
    }
}
