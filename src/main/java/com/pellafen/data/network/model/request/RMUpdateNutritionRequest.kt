package com.pellafen.data.network.model.request

import r5.b_2

/**
 * Macros are Doubles but servingSize is an Int, so fractional servings cannot be sent.
 */
data class RMUpdateNutritionRequest(
    @b_2("postId") val postId: String,
    @b_2("servingSize") val servingSize: Int,
    @b_2("calories") val calories: Double,
    @b_2("protein") val protein: Double,
    @b_2("carbohydrates") val carbohydrates: Double,
    @b_2("fats") val fats: Double
)
