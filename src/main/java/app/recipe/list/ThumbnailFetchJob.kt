package app.recipe.list

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostThumbnail
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel

/** Loads the recipe thumbnail when the card has no thumbnail state yet. */
class ThumbnailFetchJob(
    private val recipeItems: NetworkResponse<RMPostThumbnail>?,
    private val viewModel: RecipeListViewModel,
    private val postId: String
) {

    fun run() {
        // Any existing state, including Loading or Error, blocks a new request, so only the first
        // missing state triggers a fetch.
        if (recipeItems == null) {
            viewModel.fetchThumbnail(postId)
        }
    }
}
