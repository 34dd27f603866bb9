package app.recipe.list

import app.cookbooks.fetchThumbnail
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the thumbnail for a post and hands the result back to the repository. */
class RecipeFetchJob(
    private val viewModel: RecipeListViewModel,
    private val postId: String
) {

    suspend fun run() {
        // Without a session there is no repository and nothing to fetch.
        val repository = viewModel.recipeRepository ?: return
        // The repository fetch runs on the IO dispatcher.
        val thumbnail = withContext(Dispatchers.IO) {
            repository.fetchThumbnail(postId)
        }
        // Caching runs after withContext returns, on the caller's context. If the fetch throws,
        // nothing is cached.
        repository.cacheResult(postId, thumbnail)
    }
}
