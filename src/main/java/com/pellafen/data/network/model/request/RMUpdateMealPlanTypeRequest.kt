/*
 * Single meal-type string; without annotations, Gson keys it as "mealType".
 */
package com.pellafen.data.network.model.request

data class RMUpdateMealPlanTypeRequest(
    val mealType: String
)
