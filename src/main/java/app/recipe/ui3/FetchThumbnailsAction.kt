/*
 * Asks the view model to fetch a thumbnail for each of the groceries' recipe ids that has none
 * yet.
 */
package app.recipe.ui3

import com.pellafen.data.network.model.RMGroceries
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import kotlinx.coroutines.CoroutineScope

class FetchThumbnailsAction(
	private val groceries: RMGroceries,
    private val viewModel: RecipeListViewModel
) {
	suspend operator fun CoroutineScope.invoke() {
		groceries.recipeIds.forEach { id ->
			val thumbnails = viewModel.getThumbnails()
			// A null thumbnail map counts as missing, so every id is fetched.
			if (thumbnails?.get(id) == null) {
				viewModel.fetchThumbnail(id)
			}
		}
	}
}
