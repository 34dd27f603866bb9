/*
 * Holds one recipe's id, title, serving size and ingredient list.
 */
package com.pellafen.data.network.model

data class RMGroceriesRecipeToAdd(
    val id: String,
    val title: String,
    val servingSize: Int,
    val ingredients: List<RMGroceriesIngredientRecipe>
)
