package onboarding

import androidx.constraintlayout.widget.j_2
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMImportingResult
import com.pellafen.screens.onboarding.RMOnboardingImportViewModel

suspend fun saveRecipe(
    response: NetworkResponse,
    viewModel: RMOnboardingImportViewModel,
    onNavigate: () -> Unit
) {
    // Any Exception from the cast or the save is logged here, not rethrown.
    try {
        if (response is NetworkResponse.Success<*>) {
            // Non-Success responses are ignored. A data value that is not an RMImportingResult
            // throws ClassCastException, which the catch below logs.
            val result = response.data as RMImportingResult
            // With a null repository nothing is saved and onNavigate never runs. Otherwise
            // onNavigate runs on every progress callback, and its arguments are ignored.
            viewModel.recipeRepository?.let { repository ->
                repository.saveImportedRecipe(
                    importingResult = result,
                    selectedMainImageUrl = null,
                    selectedAdditionalImages = emptyList(),
                    progressCallback = { _, _ -> onNavigate() }
                )
            }
        }
    } catch (e: Exception) {
        j_2.A("Error saving recipe: ", e.message, "RMOnboardingImportViewModel")
    }
}
