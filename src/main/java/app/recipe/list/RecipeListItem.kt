/*
 * Binds one list position to its recipe card. It resolves the post id, looks up that post's cached
 * thumbnail state in the view model, starts a fetch when no state exists, and passes a remembered
 * click handler and the selection flag to RecipeCardContent.
 */
package app.recipe.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel

@Composable
fun RecipeListItem(
    index: Int,
    recipeIds: List<String>,
    viewModel: RecipeListViewModel,
    selectedIds: Set<String>,
    selectable: Boolean,
    onRecipeSelected: (String) -> Unit,
    onHoldAndSelect: (String) -> Unit,
    onPostClick: (String) -> Unit
) {
    // index must lie within recipeIds; otherwise this lookup throws.
    val postId = recipeIds[index]
    // This is null when the thumbnail map is null or has no entry for this post.
    val recipeItems = viewModel.getThumbnails()?.get(postId)
    // The effect is keyed on postId, so it runs once for each post that enters composition. It
    // uses the state captured at launch and fetches only when that state was null.
    LaunchedEffect(postId) { ThumbnailFetchJob(recipeItems, viewModel, postId).run() }

    val selected = selectedIds.contains(postId)
    // The handler is rebuilt only when one of these keys changes.
    val handler = remember(selectable, onRecipeSelected, postId, onPostClick) {
        RecipeClickHandler(postId, selectable, onRecipeSelected, onPostClick)
    }

    RecipeCardContent(
        postId = postId,
        selectable = selectable,
        selected = selected,
        onRecipeSelected = onRecipeSelected,
        onClick = handler,
        onHoldAndSelect = onHoldAndSelect,
        response = recipeItems
    )
}
