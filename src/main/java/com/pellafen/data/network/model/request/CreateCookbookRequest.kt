/*
 * Gson-serialized body carrying a new cookbook's title and type as JSON fields.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class CreateCookbookRequest(
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String
)
