/*
 * Deletes posts through the recipe repository; on success it drops them from the cached cookbook,
 * when one is loaded, then calls onDone, while an error is only logged.
 */
package app.cookbook

import android.util.Log
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

internal suspend fun RMCookbookScreenViewModel.deletePostsCoroutine(posts: List<String>, onDone: () -> Unit) {
    // A null repository yields null and hits the empty branch, so onDone never runs.
    when (val result = recipeRepository?.deletePosts(posts)) {
        is NetworkResponse.Success -> {
            val cookbook = (_cookbookResult.value as? NetworkResponse.Success<Cookbook>)?.data
            if (cookbook != null) {
                val updatedPosts = cookbook.posts - posts.toSet()
                val updatedCookbook = cookbook.copy(posts = updatedPosts)
                _cookbookResult.value = NetworkResponse.Success(updatedCookbook)
            }
            onDone()
        }
        is NetworkResponse.Error -> Log.e("CookbooksViewModel", "Failed to delete posts: ${result.message}")
        else -> {}
    }
}
