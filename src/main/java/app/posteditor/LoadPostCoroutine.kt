/*
 * Builds the coroutine body that starts network observation and stores the user profile. It then
 * either seeds the editor with a new empty recipe or hands loading to fetchByPostId.
 */
package app.posteditor

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the user profile, then either starts an empty recipe or fetches the post with [postId]. */
fun loadPostCoroutine(
    viewModel: RMPostEditorScreenViewModel,
    postId: String
): suspend CoroutineScope.() -> Unit = {
    viewModel.observeNetwork()
    viewModel._user.value = viewModel.accountService.getUserProfile()

    if (postId.isBlank()) {
        // A blank id means a new post, so the empty recipe is published as Success and pushed to
        // the child view models, with no nutrition yet.
        val post = viewModel.createEmptyRecipe()

        viewModel._postResult.value = NetworkResponse.Success(post)

        viewModel.contentViewModel.setRecipeContent(post)
        viewModel.infoViewModel.setRecipeInfo(post)
        viewModel.nutritionViewModel.setNutrition(null)
    } else {
        viewModel.fetchByPostId(postId)
    }
}
