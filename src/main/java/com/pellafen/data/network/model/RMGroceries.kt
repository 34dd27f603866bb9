/*
 * Describes a titled grocery list with its items, linked recipe ids and created and updated dates
 * stored as Long.
 */
package com.pellafen.data.network.model

data class RMGroceries(
    val createdDate: Long,
    val id: String,
    val items: List<RMGroceriesItem>,
    val recipeIds: List<String>,
    val title: String,
    val updatedDate: Long
)
