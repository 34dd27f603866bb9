/*
 * Gson body pairing one id with the list of cookbook ids it applies to.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMAddRemoveFromCookbooksRequest(
    @SerializedName("id") val id: String,
    @SerializedName("cookbookIds") val cookbookIds: List<String>
)
