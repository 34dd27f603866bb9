/*
 * Gson body pairing one cookbook id with the post ids to remove from it.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class DeletePostsFromCookbookRequest(
    @SerializedName("id") val id: String,
    @SerializedName("postIds") val postIds: List<String>
)
