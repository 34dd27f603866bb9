package com.pellafen.data.network.model

/**
 * Nullable fields without defaults, such as ingredients, nutrition and numRatings, must still be
 * passed, even as null. Title falls back to "Untitled Recipe" only when the argument is omitted,
 * because the field cannot hold null.
 */
data class RMPost(
        val id: String,
        val type: String,
        val importType: String,
        val visibility: String,
        val status: String,
        val title: String = "Untitled Recipe",
        val imageUrl: String? = null,
        val sourceUrl: String? = null,
        val difficulty : String?  = null,
        val description : String? = null,
        val recipeUrl : String? = null,
        val recipeUrls: List<String>? = null,
        val servingSize: Int,
        val prepTime: Int,
        val cookTime: Int,
        val ingredients: List<Ingredient>?,
        val instructions: List<Instruction>?,
        val metrics : RMMetrics?= null,
        val creator: Creator? = null,
        val nutrition: RMPostNutrition?,
        val timestamp: String? = null,
        val tags : List<String>,
        val cuisine: String? = null,
        val rating: Int,
        val numRatings: Int?,
        val cookbookTitles: List<String>,
        val message: String? = null,
        val totalTime: Int? = null,
        val metadata: Metadata? = null
)
