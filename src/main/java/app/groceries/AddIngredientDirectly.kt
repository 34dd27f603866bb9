package app.groceries

import com.pellafen.screens.groceries.RMGroceriesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Adds [ingredient], with surrounding whitespace trimmed, through the groceries
 * repository and then logs the add-ingredient analytics event.
 *
 * @property viewModel   The [RMGroceriesViewModel] supplying repository + analytics.
 * @property ingredient  Ingredient name to add.
 */
class AddIngredientDirectly(
    val viewModel: RMGroceriesViewModel,
    val ingredient: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val repository = viewModel.groceriesRepository
        // The ingredient is trimmed, so "  eggs " becomes "eggs". A null repository skips the add,
        // but the event below is still logged.
        repository?.addGroceryIngredient(ingredient.trim())
        viewModel.amplitudeManager?.trackEvent("RMEventAddIngredientDirectlytoGroceryList", emptyMap())
    }
}
