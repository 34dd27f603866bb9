/*
 * Gson-mapped response holding an image url and its list of text.
 */
package com.pellafen.data.network.model.response

import com.google.gson.annotations.SerializedName

data class RMDetectImageResponse(
    @SerializedName("url")
    val url: String,
    @SerializedName("text")
    val text: List<String>
)
