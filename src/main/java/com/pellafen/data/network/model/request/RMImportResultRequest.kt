/*
 * Sends a required url and an optional html string that defaults to null when omitted.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMImportResultRequest (
    @SerializedName("url") val url: String,
    @SerializedName("html") val html : String? = null,
)
