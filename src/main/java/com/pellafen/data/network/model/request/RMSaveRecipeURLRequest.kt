/*
 * Body for saving a recipe by URL: only recipeUrl is required, title defaults to "My Recipe", and
 * image and description default to null.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMSaveRecipeURLRequest(
    @SerializedName("title") val title: String = "My Recipe",
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("recipeUrl") val recipeUrl: String
)
