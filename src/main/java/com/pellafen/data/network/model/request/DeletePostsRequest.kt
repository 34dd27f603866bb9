/*
 * Gson request body holding the list of post ids to delete together.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class DeletePostsRequest(
    @SerializedName("ids") val ids: List<String>
)
