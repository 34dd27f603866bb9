package com.pellafen.data.network.model.request

import r5.b_2

/**
 * Both ids are required non-null strings, but nothing here checks them for blankness.
 */
data class RMDeleteGroceriesRecipeRequest (
	@b_2("id") val id: String,
    @b_2("recipeId") val recipeId: String
)
