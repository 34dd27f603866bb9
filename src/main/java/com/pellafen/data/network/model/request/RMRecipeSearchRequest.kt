package com.pellafen.data.network.model.request

import r5.b_2

/**
 * Only searchTerm is required; the rest default to title sort, empty lists and totalTime 0.
 */
data class RMRecipeSearchRequest(
    @b_2("searchTerm") val searchTerm: String,
    @b_2("sort") val sort: String = "title",
    @b_2("difficulty") val difficulty: List<String> = emptyList(),
    @b_2("cuisine") val cuisine: List<String> = emptyList(),
    @b_2("totalTime") val totalTime: Int = 0,
    @b_2("ingredients") val ingredients: List<String> = emptyList(),
)
