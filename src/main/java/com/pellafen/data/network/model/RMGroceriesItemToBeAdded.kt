/*
 * Describes one grocery item to add, with optional quantity and ingredient details.
 */
package com.pellafen.data.network.model

data class RMGroceriesItemToBeAdded(
    val quantity: String?,
    val note: String = "",
    val name: String,
    val ingredient: RMGroceriesIngredientItemToBeAdded?
)
