package com.pellafen.data.network.model

/**
 * One entry of the meal plan: a recipe (postId) or a free-text note (postId null, name only) on a
 * day. mealType holds a MealType name such as "DINNER". isSwiped is screen state only (the row's
 * swipe actions are open) and is not sent or read as JSON.
 */
data class RMMealPlanItem(
    val id: Long,
    val postId: String?,
    val name: String,
    val mealType: String,
    val month: Int,
    val day: Int,
    val year: Int,
    @Transient val isSwiped: Boolean = false
)
