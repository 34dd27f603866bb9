/*
 * Carries one recipe result: identity, status, text, timings, ingredients, instructions, tags and
 * nutrition, as an immutable data class.
 */
package com.pellafen.data.network.model

/**
 * Fields with a null default may be left out, but importType, ingredients, instructions and
 * nutrition are nullable yet must still be passed explicitly.
 */
data class RMImportingResult(
    val id: String,
    val type: String,
    val importType: String?,
    val visibility: String,
    val status: String,
    val title: String,
    val imageUrl: String? = null,
    val sourceUrl: String? = null,
    val description: String? = null,
    val recipeUrl: String? = null,
    val recipeUrls: List<String>? = null,
    val servingSize: Int,
    val prepTime: Int,
    val cookTime: Int,
    val ingredients: List<Ingredient>?,
    val instructions: List<Instruction>?,
    val timestamp: String? = null,
    val tags: List<String>,
    val cuisine: String? = null,
    val totalTime: Int? = null,
    val nutrition: RMPostNutrition?,
    val metadata: Metadata? = null,
    val sourceLanguage: String? = null,
    val classifierLanguage: String? = null
)
