/*
 * Nutrition update body for the post named by postId: an integer serving size plus calories,
 * protein, carbohydrates and fats as doubles.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMUpdateNutritionRequest(
    @SerializedName("postId") val postId: String,
    @SerializedName("servingSize") val servingSize: Int,
    @SerializedName("calories") val calories: Double,
    @SerializedName("protein") val protein: Double,
    @SerializedName("carbohydrates") val carbohydrates: Double,
    @SerializedName("fats") val fats: Double
)
