/*
 * Saves the post's cookbook selection and, on success, copies the draft selection into both the
 * shown post and the view model's confirmed list. Errors are only logged, and a null repository
 * does nothing at all.
 */
package post.screen

import android.util.Log
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.post.RMPostScreenViewModel

internal suspend fun addRemoveCookbooksAction(
    viewModel: RMPostScreenViewModel,
    post: RMPost,
    cookbookIds: ArrayList<String>,
    onDone: () -> Unit
) {
    val result = viewModel.recipeRepository?.addToCookbooks(post.id, cookbookIds, onDone)
    if (result is NetworkResponse.Success<*>) {
        // The titles come from the draft list, not from cookbookIds. For example, a draft of two
        // cookbooks gives the post exactly two titles.
        val titles = viewModel.selectedCookbooksDraft.map { it.title }
        val updatedPost = post.copy(cookbookTitles = titles)
        viewModel._postResult.value = NetworkResponse.Success(updatedPost)
        // Clearing before addAll makes the confirmed list equal to the draft, so cookbooks that
        // were removed do not linger.
        viewModel.selectedCookbooks.clear()
        viewModel.selectedCookbooks.addAll(viewModel.selectedCookbooksDraft)
        val cookbooks = viewModel.selectedCookbooks.joinToString { it.title }
        Log.w("ShareExtensionViewModel", "Selected cookbooks: $cookbooks")
    } else if (result is NetworkResponse.Error) {
        Log.e("RMPostScreenViewModel", "Error in addRemoveFromCookbooks: ${result.message}")
    }
}
