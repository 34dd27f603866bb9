package com.pellafen.data.model

import com.pellafen.data.network.model.Measurement

/**
 * Every field is nullable, so display code must handle each missing value.
 */
data class RMPostIngredient(
    val id: Int?,
    val preProcessedText: String?,
    val qtyDisplay: String?,
    val unitDisplay: String?,
    val quantity: Double?,
    val measurement: Measurement?,
    val originalUnit: String?,
)
