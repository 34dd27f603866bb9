/*
 * Wraps a list of recipe entries in one object.
 */
package com.pellafen.data.network.model

data class RMGroceriesRecipesToAdd(
    val recipes: List<RMGroceriesRecipeToAdd>
)
