/*
 * Links an integer ingredient id to a quantity and a unit, either of which may be null.
 */
package com.pellafen.data.network.model

data class RMGroceriesIngredient(
    val id: Int,
    val quantity: Double?,
    val unit: String?
)
