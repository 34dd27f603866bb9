/*
 * Recipe search body where only searchTerm is required; unset filters go out as empty lists, a
 * totalTime of 0, and a sort of "title".
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMRecipeSearchRequest(
    @SerializedName("searchTerm") val searchTerm: String,
    @SerializedName("sort") val sort: String = "title",
    @SerializedName("difficulty") val difficulty: List<String> = emptyList(),
    @SerializedName("cuisine") val cuisine: List<String> = emptyList(),
    @SerializedName("totalTime") val totalTime: Int = 0,
    @SerializedName("ingredients") val ingredients: List<String> = emptyList(),
)
