package onboarding

import android.util.Log
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMImportingResult
import com.pellafen.screens.onboarding.RMOnboardingImportViewModel

suspend fun saveRecipe(
    response: NetworkResponse<*>,
    viewModel: RMOnboardingImportViewModel,
    onNavigate: () -> Unit
) {
    // Any Exception from the cast or the save is logged here, not rethrown.
    try {
        if (response is NetworkResponse.Success<*>) {
            // Non-Success responses are ignored. A data value that is not an RMImportingResult
            // throws ClassCastException, which the catch below logs.
            val result = response.data as RMImportingResult
            // With a null repository nothing is saved and onNavigate never runs. Otherwise the
            // recipe is saved without nutrition or cookbooks, and onNavigate runs once the post
            // is created.
            viewModel.recipeRepository?.let { repository ->
                repository.saveImportedRecipe(
                    importingResult = result,
                    finalNutritionPayloadPost = null,
                    cookbooks = emptyList(),
                    onRecipeCreated = { onNavigate() }
                )
            }
        }
    } catch (e: Exception) {
        Log.e("RMOnboardingImportViewModel", "Error saving recipe: " + e.message)
    }
}
