/*
 * Gson body for searching one cookbook's recipes by a term, with optional filters.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Defaults send sort "title", empty filter lists and totalTime 0, so callers need only give
 * cookbookId and searchTerm.
 */
data class GetSearchedCookbookRecipesRequest(
    @SerializedName("cookbookId") val cookbookId: String,
    @SerializedName("searchTerm") val searchTerm: String,
    @SerializedName("sort") val sort: String = "title",
    @SerializedName("difficulty") val difficulty: List<String> = emptyList(),
    @SerializedName("cuisine") val cuisine: List<String> = emptyList(),
    @SerializedName("ingredients") val ingredients: List<String> = emptyList(),
    @SerializedName("totalTime") val totalTime: Int = 0
)
