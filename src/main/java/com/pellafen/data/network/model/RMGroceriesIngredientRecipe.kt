/*
 * Network model for one recipe ingredient, keeping its raw text alongside parsed product,
 * quantity, unit and display strings.
 */
package com.pellafen.data.network.model

/**
 * Only postIngredientId and aisle must be supplied; every other field defaults to null.
 */
data class RMGroceriesIngredientRecipe(
    val id: Int? = null,
    val postIngredientId: Int,
    val product: String? = null,
    val quantity: Double? = null,
    val unit: String? = null,
    val productModifier: String? = null,
    val preparationNotes: String? = null,
    val imageFileName: String? = null,
    val rawText: String? = null,
    val rawProduct: String? = null,
    val measurement: Measurement? = null,
    val preProcessedText: String? = null,
    val qtyDisplay: String? = null,
    val unitDisplay: String? = null,
    val aisle: RMGroceriesAisle
)
