/*
 * Removes posts from one cookbook through the cookbook repository; on success it prunes them from
 * the cached cookbook, if loaded, and calls onDone, while an error is only logged and onDone is
 * skipped.
 */
package app.cookbook

import android.util.Log
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

internal suspend fun RMCookbookScreenViewModel.removePostsFromCookbookCoroutine(cookbookId: String, posts: List<String>, onDone: () -> Unit) {
    when (val result = cookbookRepository?.deletePostsFromCookbook(cookbookId, posts)) {
        is NetworkResponse.Success -> {
            val cookbook = (_cookbookResult.value as? NetworkResponse.Success<Cookbook>)?.data
            if (cookbook != null) {
                // Subtracting a set drops every match, so posts [a, b, a, c] minus {a} gives [b,
                // c].
                val updatedPosts = cookbook.posts - posts.toSet()
                val updatedCookbook = cookbook.copy(posts = updatedPosts)
                _cookbookResult.value = NetworkResponse.Success(updatedCookbook)
            }
            onDone()
        }
        is NetworkResponse.Error -> Log.e("CookbooksViewModel", "Failed to delete posts from cookbook: ${result.message}")
        else -> {}
    }
}
