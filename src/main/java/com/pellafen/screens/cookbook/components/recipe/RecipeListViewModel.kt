/*
 * Fills the repository's per-post thumbnail result cache, starting a fetch job only for posts that
 * are not cached yet or when a refresh is forced.
 */
package com.pellafen.screens.cookbook.components.recipe

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostThumbnail
import com.pellafen.screens.PellaFenAppViewModel
import app.recipe.list.RecipeFetchJob
import app.cookbooks.RecipeRepository

class RecipeListViewModel(
    val recipeRepository: RecipeRepository?
) : PellaFenAppViewModel() {
    fun fetchThumbnail(postId: String, forceRefresh: Boolean = false) {
        val repo = recipeRepository ?: return
        // Any cached entry, including Loading or a failure, blocks a new fetch unless forceRefresh
        // is true.
        if (!forceRefresh && repo.getCachedResult(postId) != null) return

        // Marking the post as Loading before the job starts makes a second call for the same post
        // return early instead of starting a duplicate fetch.
        repo.cacheResult(postId, NetworkResponse.Loading)
        launchCatching {
            RecipeFetchJob(
                viewModel = this@RecipeListViewModel,
                postId = postId,
            ).run()
        }
    }

    fun getThumbnails(): Map<String, NetworkResponse<RMPostThumbnail>>? {
        // Null when no repository is injected.
        return recipeRepository?.resultCache
    }
}
