/*
 * Carries id and recipeId strings, serialized by Gson under identical JSON keys.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMDeleteGroceriesRecipeRequest (
	@SerializedName("id") val id: String,
    @SerializedName("recipeId") val recipeId: String
)
