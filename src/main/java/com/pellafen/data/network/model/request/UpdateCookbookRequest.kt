/*
 * Cookbook update body carrying id, title and status, all required strings.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class UpdateCookbookRequest(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("status") val status: String
)
