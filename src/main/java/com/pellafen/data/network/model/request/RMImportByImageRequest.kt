/*
 * Pairs a url with a list of image strings as a Gson request body.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMImportByImageRequest(
    @SerializedName("url") val url: String,
    @SerializedName("image") val image: List<String>
)
