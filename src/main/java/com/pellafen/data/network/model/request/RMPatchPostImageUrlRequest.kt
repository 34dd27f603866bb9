/*
 * Gson request body carrying an id and the image URL to set.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMPatchPostImageUrlRequest(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("id") val id: String
)
