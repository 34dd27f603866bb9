/*
 * Gson request body sending a title with a list of ingredient strings.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMPostNutritionByIngredientsRequest(
    @SerializedName("title")
    val title: String,
    @SerializedName("ingredients")
    val ingredients: List<String>
)
