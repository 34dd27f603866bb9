/*
 * Network model of one ingredient entry in which only postIngredientId is required and every other
 * field defaults to null, so a partial payload still builds an instance.
 */
package com.pellafen.data.network.model

/**
 * Raw, preprocessed and display strings sit beside the parsed product, quantity, unit and
 * measurement values.
 */
data class Ingredient(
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
    val heading: String? = null
)
