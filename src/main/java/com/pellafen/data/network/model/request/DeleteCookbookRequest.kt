/*
 * Gson request body naming one cookbook to delete by its id.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class DeleteCookbookRequest(
    @SerializedName("id") val id: String
)
