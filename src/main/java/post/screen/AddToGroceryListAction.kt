/*
 * Refreshes the grocery list to learn its id, then posts the chosen ingredient ids into that list.
 * If both steps succeed, it calls onDone and emits a snackbar that shows the count and offers to
 * view the list. A failure at either step returns silently.
 */
package post.screen

import app.di2.AppLogger
import app.di2.NavAction
import app.di2.RMSnackbar
import com.pellafen.R
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceries
import com.pellafen.screens.post.RMPostScreenViewModel

internal suspend fun addToGroceryListAction(
    viewModel: RMPostScreenViewModel,
    postId: String,
    ingredientIds: List<String>,
    onDone: () -> Unit
) {
    // A null repository yields null here, which is not a Success, so the function returns before
    // any tracking.
    val response = viewModel.groceriesRepository?.refreshGroceries(false)
    if (response !is NetworkResponse.Success) return
    // The event is tracked once the refresh succeeds, even if the ingredient post that follows
    // fails.
    viewModel.amplitudeManager.trackEvent("RMEventAddToGroceryList", emptyMap())

    // Reaching here means the repository was non-null during the refresh. Any non-Success result
    // of this post ends here with no callback or snackbar.
    val postResponse = viewModel.groceriesRepository!!.postIngredientsFromRecipe(
        (response.data as RMGroceries).id,
        postId,
        ingredientIds
    )
    if (postResponse !is NetworkResponse.Success) return
    // Runs after the post succeeds.
    onDone()
    val count = ingredientIds.size
    // A count of 1 picks the singular string. Any other count, 0 or 3 for example, picks the
    // plural one.
    val messageId = if (count == 1) R.string.message_added_to_grocery_singular else R.string.message_added_to_grocery
    val rawMessage = viewModel.application.getString(messageId)
    val rmSnackbar = RMSnackbar(
        message = String.format(rawMessage.convertPositionalPlaceholders(), count),
        navAction = NavAction.VIEW_LIST,
        actionText = viewModel.application.getString(R.string.view_list),
        false
    )
    AppLogger.logger.tryEmit(rmSnackbar)
}
