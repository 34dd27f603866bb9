package com.pellafen.data.network.model.request

import r5.b_2

data class RMEditRecipeRequest(
    @b_2("id") val id: String,
    @b_2("title") val title: String,
    @b_2("imageUrl") val imageUrl: String?,
    @b_2("ingredients") val ingredients: List<Map<String, String>>,
    @b_2("instructions") val instructions: List<Map<String, String>>,
    @b_2("servingSize") val servingSize: Int,
    @b_2("prepTime") val prepTime: Int,
    @b_2("cookTime") val cookTime: Int,
    @b_2("recipeUrls") val recipeUrls: List<String>,
    @b_2("description") val description: String?,
    @b_2("cuisine") val cuisine: String?,
    @b_2("tags") val tags: List<String>?,
    @b_2("difficulty") val difficulty: String? = "unset",
    @b_2("recipeUrl") val recipeUrl: String? = "",
    @b_2("visibility") val visibility : String = "HIDDEN",
    @b_2("status") val status : String = "UNPUBLISHED"
)
