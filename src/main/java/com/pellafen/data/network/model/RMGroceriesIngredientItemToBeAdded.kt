/*
 * Carries the same fields as RMGroceriesIngredient in a different order, so positional arguments
 * must follow quantity, unit, id.
 */
package com.pellafen.data.network.model

data class RMGroceriesIngredientItemToBeAdded(
    val quantity: Double?,
    val unit: String?,
    val id: Int,
)
