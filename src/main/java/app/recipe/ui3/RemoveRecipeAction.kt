/*
 * Scrolls the list to the grocery item row whose id equals recipeId, then calls onDone; it returns
 * without calling onDone when the id is null, no row matches, or that row is already visible.
 */
package app.recipe.ui3

import androidx.compose.foundation.lazy.LazyListState
import app.groceries.GroceryItemRow
import app.groceries.GroceryListRow
import kotlinx.coroutines.CoroutineScope

class RemoveRecipeAction(
	private val recipeId: Int?,
	private val items: List<GroceryListRow>,
	private val store: LazyListState,
	private val onDone: () -> Unit,
) {
	suspend operator fun CoroutineScope.invoke() {
		val id = recipeId ?: return
		val idx = items.indexOfFirst { it is GroceryItemRow && it.item.id == id }
		if (idx == -1) return
		// Nothing to do when the row is already visible
		if (store.layoutInfo.visibleItemsInfo.any { it.index == idx }) return
		// scrollToItem jumps straight to the row, without animation.
		store.scrollToItem(idx)
		onDone.invoke()
	}
}
