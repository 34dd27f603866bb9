/*
 * Stores the repository's nutrition calculation for the string and ingredients in the view model's
 * nutrition result, and stores null when the repository is null.
 */
package app.importer

import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel

internal suspend fun fetchNutritionContinuation(
    it: RMInAppImportScreenViewModel, string: String, ingredients: List<String>,
): Unit {
    it._nutritionResult.value = it.nutritionRepository?.calculateNutritionByIngredients(string, ingredients)
}
