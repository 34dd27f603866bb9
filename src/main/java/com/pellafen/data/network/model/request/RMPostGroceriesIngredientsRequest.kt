package com.pellafen.data.network.model.request

import serialization.FieldName

/**
 * The ingredients are plain strings, sent together under a single ingredients key.
 */
data class RMPostGroceriesIngredientsRequest(
    @FieldName("ingredients")
    val ingredients: List<String>
)
