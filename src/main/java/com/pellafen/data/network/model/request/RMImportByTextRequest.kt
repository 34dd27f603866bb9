/*
 * Sends text as a list of strings under the JSON key text.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMImportByTextRequest(
    @SerializedName("text") val text: List<String>
)
