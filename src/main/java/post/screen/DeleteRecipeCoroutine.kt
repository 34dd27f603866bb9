package post.screen

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.post.RMPostScreenViewModel

/**
 * Deletes the recipe and invokes callbacks.
 *
 * @param recipeId The ID of the recipe to delete.
 * @param onDeleted Callback to run when deletion is successful.
 * @param onFinished Callback to run after [onDeleted] when deletion is successful.
 */
internal suspend fun RMPostScreenViewModel.deleteRecipe(
    recipeId: String,
    onDeleted: () -> Unit,
    onFinished: () -> Unit
) {
    val response = recipeRepository?.deletePost(recipeId)
    // On failure nothing is logged and neither callback runs. On success the event is logged
    // before onDeleted.
    if (response is NetworkResponse.Success<*>) {
        amplitudeManager.trackEvent("RMEventRecipeDelete", emptyMap())
        onDeleted()
        onFinished()
    }
}
