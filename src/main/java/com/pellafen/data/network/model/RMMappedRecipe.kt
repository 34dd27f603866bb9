package com.pellafen.data.network.model

/**
 * The body of POST /v1/posts, as built by mapNewRecipeFromEditor and mapRecipe.
 */
data class RMMappedRecipe(
    val type: String,
    val importType: String?,
    val visibility: String,
    val status: String,
    val title: String,
    val imageUrl: String?,
    val ingredients: List<Map<String, String>>?,
    val instructions: List<Map<String, String>>?,
    val description: String?,
    val recipeUrl: String?,
    val recipeUrls: List<String>?,
    val sourceUrl: String?,
    val cuisine: String?,
    val tags: List<String>?,
    val language: String?,
    val servingSize: Int,
    val prepTime: Int,
    val cookTime: Int,
    val totalTime: Int?,
    val cookbookIds: List<String>,
    val nutri: RMPostNutrition?,
    val sourceLanguage: String?
)
