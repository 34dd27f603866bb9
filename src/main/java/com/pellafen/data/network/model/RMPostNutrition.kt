/*
 * Carries nutrition figures as four Doubles plus an Int serving size.
 */
package com.pellafen.data.network.model

data class RMPostNutrition (
    val calories: Double,
    val carbohydrates: Double,
    val fats: Double,
    val protein: Double,
    val servingSize: Int
)
