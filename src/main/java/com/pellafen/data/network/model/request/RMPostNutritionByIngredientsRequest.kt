package com.pellafen.data.network.model.request

import serialization.FieldName

/**
 * title and ingredients are both required, since neither property has a default value.
 */
data class RMPostNutritionByIngredientsRequest(
    @FieldName("title")
    val title: String,
    @FieldName("ingredients")
    val ingredients: List<String>
)
