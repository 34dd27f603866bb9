/*
 * Network model of one grocery list entry: check state, creation time, and optional ingredient,
 * aisle and recipe links.
 */
package com.pellafen.data.network.model

data class RMGroceriesItem(
    val aisle: RMGroceriesAisle?,
    val checked: Boolean,
    val createdDate: Long,
    val id: Int,
    val imageName: String? = null,
    val ingredient: RMGroceriesIngredient?,
    val ingredientId: Int,
    val name: String,
    val note: String? = null,
    val quantity: String?,
    val recipeId: String?
)
