/*
 * Sends the ingredients the user ticked across meal plan recipes to the grocery list in one batch
 * request. run first refreshes the groceries to get the list id. It then reads the view model's
 * selected ingredient ids and recipe list, scales each selected ingredient to the servings chosen
 * for its recipe, and renders it as text in the given unit system. On success it clears the
 * selection, calls onDone and posts a snackbar with a view-list action; on failure it logs and
 * shows an error message.
 */
package app.mealplan2

import com.pellafen.R
import android.util.Log
import app.di2.AppLogger
import app.di2.NavAction
import app.di2.RMSnackbar
import com.pellafen.data.model.NumberExtensions
import com.pellafen.data.model.RMPostIngredient
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.model.displayString
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.screens.meal_plan.RMMealPlanViewModel

class AddRecipesToGroceriesJob(
    private val viewModel: RMMealPlanViewModel,
    private val onDone: () -> Unit,
    private val servingsByRecipe: Map<String, Int>,
    private val unitSystem: RMUnitSystem
) {
    suspend fun run() {
        val repo = viewModel.groceriesRepository ?: return
        val groceriesResponse = repo.refreshGroceries(showLoading = false)
        // Any response other than a success ends the job before anything is posted, because the
        // batch request needs the groceries id.
        val groceriesId = when (groceriesResponse) {
            is NetworkResponse.Success -> groceriesResponse.data.id
            else -> {
                Log.e("MealPlanViewModel", "Failed to get groceries: $groceriesResponse")
                return
            }
        }

        val selected = viewModel._selectedIngredientIds.value
        val list = viewModel._recipesWithIngredients.value
        // Placeholder recipes with this exact title are never sent.
        val recipesToAdd = list.filter { it.title != "Unknown Recipe" }
        val entries = recipesToAdd.mapNotNull { recipe ->
            val servings = servingsByRecipe[recipe.id] ?: 1
            val ingredientsTexts = recipe.ingredients
                .filter { selected.contains(it.postIngredientId.toString()) }
                .map { ing ->
                    val postIngredient = RMPostIngredient(
                        id = ing.id,
                        preProcessedText = ing.preProcessedText,
                        qtyDisplay = ing.qtyDisplay,
                        unitDisplay = ing.unitDisplay,
                        quantity = ing.quantity,
                        measurement = ing.measurement,
                        originalUnit = ing.unit
                    )
                    // The ratio comes from the recipe's serving size and the chosen servings.
                    val ratio = with(NumberExtensions) { recipe.servingSize.ratioForServings(servings) }
                    postIngredient.displayString(ratio, unitSystem).toString()
                }
            // Each entry is (recipe id, ingredient lines, servings)
            if (ingredientsTexts.isEmpty()) null else Triple(
                recipe.id,
                ingredientsTexts,
                servings
            )
        }

        // If no kept recipe has a selected ingredient, no request is made, onDone is not called
        // and no message is shown.
        if (entries.isEmpty()) return
        val totalIngredientCount = entries.sumOf { it.second.size }
        Log.d(
            "MealPlanViewModel",
            "Using batch API for ${entries.size} recipes with $totalIngredientCount total ingredients"
        )
        val result = repo.postIngredientsFromMultipleRecipes(groceriesId, ArrayList(entries))

        if (result is NetworkResponse.Success) {
            val count = selected.size
            // The singular text is used only when exactly one id is selected; zero or several use
            // the plural.
            val template = if (count == 1)
                viewModel.application.getString(R.string.meal_plan_grocery_added_singular)
            else
                viewModel.application.getString(R.string.meal_plan_grocery_added_plural)
            // The template's positional placeholders are converted first, so String.format can
            // fill in the count.
            val message = String.format(template.convertPositionalPlaceholders(), count)
            viewModel.clearGroceryListSelection()
            onDone()
            // The snackbar is published through AppLogger.logger only after the selection is
            // cleared and onDone has run.
            AppLogger.logger.value = RMSnackbar(
                message,
                NavAction.VIEW_LIST,
                viewModel.application.getString(R.string.snackbar_view_list),
                false
            )
        } else {
            Log.e("MealPlanViewModel", "Batch grocery list request failed: $result")
            val snack = viewModel.application.getString(R.string.meal_plan_grocery_error)
            AppLogger.logInfo(snack)
        }
    }
}
