package app.cookbooks

import com.pellafen.data.network.model.RMGroceriesIngredient
import com.pellafen.data.network.model.RMGroceriesIngredientItemToBeAdded

/**
 * Map between recipe ingredients and grocery items.
 */
data class IngredientMapping(
    val displayQuantity: String,
    val displayName: String,
    val groceryIngredient: RMGroceriesIngredient?,
    val groceryIngredientToAdd: RMGroceriesIngredientItemToBeAdded?
)
