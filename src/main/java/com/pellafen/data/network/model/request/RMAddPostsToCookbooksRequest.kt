/*
 * Gson body pairing a list of post ids with a list of target cookbook ids.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMAddPostsToCookbooksRequest(
    @SerializedName("postIds") val postIds: List<String>,
    @SerializedName("cookbookIds") val cookbookIds: List<String>
)
