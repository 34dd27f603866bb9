/*
 * Saves the imported recipe with its nutrition data, if any, and the selected cookbooks, then
 * passes the saved recipe's id to callback3 and clears the browser repository's import inputs.
 * Without a successful recipe result it only logs and returns.
 */
package app.importer

import android.util.Log
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel

internal suspend fun saveRecipeContinuation(
    it: RMInAppImportScreenViewModel,
    callback: () -> Unit,
    callback3: (String?) -> Unit,
): Unit {

    val recipeResult = it._recipeImportResult.value
    val nutrientResult = it._nutritionResult.value
    if (recipeResult !is NetworkResponse.Success<*>) {
        Log.e("ShareExtensionViewModel", "Recipe not loaded successfully; cannot save recipe.")
        return
    }
    val recipe = (recipeResult.data as app.cookbooks.RecipeImportResult).recipe
    // Nutrition is null unless its result is a Success.
    val nutrientMap = (nutrientResult as? NetworkResponse.Success<*>)?.data as com.pellafen.data.network.model.RMPostNutrition?
    val selectedCookbooks = it.selectedCookbooks

    val result = it.saveRecipeInternal(recipe, nutrientMap, selectedCookbooks, callback)
    // Any other save result leaves the import inputs in place.
    if (result is NetworkResponse.Success) {
        callback3.invoke(result.data.id)
        val repository = it.inAppBrowserRepository
        repository.htmlSource = null
        repository.importType = null
        repository.imageResponse = null
        repository.textLines = emptyList()
    }
}
