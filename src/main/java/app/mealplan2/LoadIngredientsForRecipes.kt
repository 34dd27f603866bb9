/*
 * Loads ingredients for the recipe ids keyed in the given map and, on success, publishes the
 * recipes and preselects every one of their ingredients.
 */
package app.mealplan2

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.meal_plan.RMMealPlanViewModel

internal suspend fun loadIngredientsForRecipes(viewModel: RMMealPlanViewModel, ingredientsByRecipe: Map<String, *>) {
    val repo = viewModel.mealPlanRepository ?: return
    val recipeIds = ingredientsByRecipe.keys.toList()
    val response = repo.getIngredientsFromRecipes(recipeIds)
    if (response is NetworkResponse.Success) {
        val recipes = response.data.recipes
        viewModel._recipesWithIngredients.value = recipes
        // Ids are turned into strings, so duplicates across recipes collapse into one set entry.
        viewModel._selectedIngredientIds.value = recipes.flatMap { it.ingredients }.map { "${it.postIngredientId}" }.toSet()
    }
}
