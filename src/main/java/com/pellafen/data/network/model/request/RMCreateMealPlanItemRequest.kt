/*
 * Meal plan item body; postId is nullable, and without SerializedName Gson uses the property
 * names.
 */
package com.pellafen.data.network.model.request

data class RMCreateMealPlanItemRequest(
    val postId: String?,
    val name: String,
    val mealType: String,
    val month: Int,
    val day: Int,
    val year: Int
)
