/*
 * Meal plan date as separate integers; without annotations, Gson keys them as month, day and year.
 */
package com.pellafen.data.network.model.request

data class RMUpdateMealPlanDateRequest(
    val month: Int,
    val day: Int,
    val year: Int
)
