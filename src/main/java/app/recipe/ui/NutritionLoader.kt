/*
 * Suspends while the view model's nutrition repository calculates nutrition for the query and
 * ingredients, then stores the result in the view model's nutrition state.
 */
package app.recipe.ui

import com.pellafen.share_extension.RMShareExtensionNutritionViewModel

class NutritionLoader(
    val nutritionViewModel: RMShareExtensionNutritionViewModel,
    val query: String,
    val ingredients: List<String>,
) {
    suspend fun load() {
        // With a null repository the safe call yields null, which is stored.
        nutritionViewModel._nutritionResult.value =
            nutritionViewModel.nutritionRepository?.calculateNutritionByIngredients(query, ingredients)
    }
}
