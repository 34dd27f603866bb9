/*
 * Gson body pairing one id with the list of item ids to delete.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMDeleteGroceriesItemsRequest(
    @SerializedName("id") val id: String,
    @SerializedName("itemIds") val itemIds: List<String>
)
