/*
 * Gson request body carrying a single integer rating for a post.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMAddPostRatingRequest(
    @SerializedName("rating") val rating: Int
)
