/*
 * Renders the ingredient list for one recipe in a lazy grocery list and skips recipes that have no
 * ingredients. The serving count comes from the caller's override map first, then from the view
 * model's cached recipe info, then falls back to 4. On first composition, the map is seeded with
 * the recipe's own serving size. Applying new servings writes into that map, adding stores the
 * recipe id in selectedRecipeId, and ingredient toggles go to the view model.
 */
package app.mealplan2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.pellafen.data.network.model.RMGroceriesRecipeToAdd
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import app.recipe.ui2.RecipeScreens

@Composable
fun LazyItemScope.RecipeToAddContent(
    index: Int,
    items: List<RMGroceriesRecipeToAdd>,
    viewModel: RMMealPlanViewModel,
    servingOverrides: SnapshotStateMap<String, Int>,
    currentUnitSystem: MutableState<RMUnitSystem>,
    selectedRecipeId: MutableState<String>,
    selectedIngredients: MutableState<Set<String>>,
    recipeOccurrences: MutableState<Map<String, RecipeOccurrence>>
) {
    val recipe = items[index]
    // Skip recipes with no ingredients
    if (recipe.ingredients.isEmpty()) return

    // The title "Unknown Recipe" skips the cache lookup, so no cached servings are passed on.
    val cachedRecipeInfo =
        if (recipe.title == "Unknown Recipe")
            null
        else viewModel.getCachedRecipeInfo(recipe.id)
    // With no override and a cached size of 6, the first pass uses 6. After seeding, the recipe's
    // own servingSize wins.
    val servings = servingOverrides[recipe.id]
        ?: cachedRecipeInfo?.servingSize
        ?: 4

    // Once a key is seeded, the override always takes priority, so later cached values are not
    // used for this recipe.
    if (! servingOverrides.containsKey(recipe.id)) {
        servingOverrides[recipe.id] = recipe.servingSize
    }

    // The recipe counts as selected only when its id equals selectedRecipeId, and occurrences are
    // looked up by that same id.
    RecipeScreens.IngredientsList(
        postId = recipe.id,
        ingredients = recipe.ingredients,
        servings = cachedRecipeInfo,
        listSize = servings,
        isRecipeSelected = selectedRecipeId.value == recipe.id,
        selectedIngredients = selectedIngredients.value,
        onRecipeToggle = remember(viewModel) { viewModel::toggleIngredientSelection },
        onApplyClick = remember {
            { recipeId: String, newServings: Int -> servingOverrides[recipeId] = newServings }
        },
        onAddClick = remember {
            { recipeId: String -> selectedRecipeId.value = recipeId }
        },
        unitSystem = currentUnitSystem.value,
        occurrences = recipeOccurrences.value[recipe.id]
    )
}
