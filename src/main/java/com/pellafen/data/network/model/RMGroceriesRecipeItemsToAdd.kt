/*
 * Pairs a recipe id with the grocery items to add for it.
 */
package com.pellafen.data.network.model

data class RMGroceriesRecipeItemsToAdd(
    val recipeId: String,
    val items: List<RMGroceriesItemToBeAdded>
)
