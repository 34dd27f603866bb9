/*
 * Gson request body carrying an id and its new description text.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMPatchPostNotesRequest(
    @SerializedName("id") val id: String,
    @SerializedName("description") val description: String
)
