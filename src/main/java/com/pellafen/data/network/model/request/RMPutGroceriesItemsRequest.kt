/*
 * Gson-serialized body carrying an id plus two lists of item IDs, one for checked items and one
 * for unchecked.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMPutGroceriesItemsRequest(
    @SerializedName("id") val id: String,
    @SerializedName("checkedItemIds") val checkedItemIds: List<String>,
    @SerializedName("uncheckedItemIds") val uncheckedItemIds: List<String>
)
