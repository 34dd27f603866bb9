/*
 * Saves the successfully imported recipe, with nutrition when that also loaded, into the selected
 * cookbooks via the view model. A successful save records the new recipe id; a failed one turns
 * the import result into an error.
 */
package app.importer

import android.util.Log
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel

suspend fun saveImportedRecipe(viewModel: RMInAppImportScreenViewModel, onSaved: () -> Unit) {
    val recipeResult = viewModel._recipeImportResult.value
    val nutritionResult = viewModel._nutritionResult.value
    // Without a successful import, the function logs and returns before any save is attempted.
    val recipe = (recipeResult as? NetworkResponse.Success)?.data?.recipe ?: run {
        Log.e("ShareExtensionViewModel", "Recipe not loaded successfully; cannot save recipe.")
        return
    }
    // Nutrition that failed or is still loading becomes null, and the recipe is still saved.
    val nutrition = (nutritionResult as? NetworkResponse.Success)?.data
    when (val result = viewModel.saveRecipeInternal(recipe, nutrition, viewModel.selectedCookbooks, onSaved)) {
        is NetworkResponse.Success -> {
            viewModel.lastSavedRecipeId = result.data.id
        }
        else -> {
            // Overwriting the result means a later call stops at the early return above.
            viewModel._recipeImportResult.value = NetworkResponse.Error("Recipe not loaded successfully")
        }
    }
}
