/*
 * Saves a recipe link through the view model's recipe repository, forces a cookbook reload, then
 * calls onImported with the new id or calls onFailure. When the earlier import succeeded, its
 * title, image and link are sent; otherwise only the given url is sent, and a null url becomes an
 * empty string.
 */
package app.importer

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.request.RMSaveRecipeURLRequest
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel

suspend fun importRecipeUrl(viewModel: RMInAppImportScreenViewModel, url: String?, onImported: (String) -> Unit, onFailure: () -> Unit) {
    val recipeResult = viewModel._recipeImportResult.value
    val saveUrlResponse = if (recipeResult is NetworkResponse.Success) {
        val recipe = recipeResult.data.recipe
        // The already imported recipe's data is reused here, and a missing recipe link is sent as
        // an empty string.
        viewModel.recipeRepository?.saveRecipeUrl(
            request = RMSaveRecipeURLRequest(
                title = recipe.title,
                imageUrl = recipe.imageUrl,
                recipeUrl = recipe.recipeUrl ?: "",
            ),
            onRecipeCreated = {},
        )
    } else {
        viewModel.recipeRepository?.saveRecipeUrl(
            request = RMSaveRecipeURLRequest(
                recipeUrl = url.orEmpty(),
            ),
            onRecipeCreated = {},
        )
    }
    // The cookbook reload runs before either callback, whether or not the save worked.
    viewModel.cookbookRepository?.loadCookbooks(forceRefresh = true)
    // A null repository or a failed save skips onImported and calls onFailure.
    if (saveUrlResponse is NetworkResponse.Success) {
        onImported(saveUrlResponse.data.id)
    } else {
        onFailure()
    }
}
