/*
 * Asks the view model to fetch a cookbook thumbnail only when there is no network response yet;
 * any non-null response skips the fetch.
 */
package app.screens.mealplan

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel

inline fun fetchThumbnailIfMissing(networkResponse: NetworkResponse<*>?, viewModel: RecipeListViewModel, cookbookId: String) {
    if (networkResponse == null) {
        viewModel.fetchThumbnail(cookbookId)
    }
}
