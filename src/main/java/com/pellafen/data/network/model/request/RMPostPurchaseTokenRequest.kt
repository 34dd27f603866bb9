/*
 * Gson request body carrying a single purchaseToken string under purchaseToken.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMPostPurchaseTokenRequest(
    @SerializedName("purchaseToken")
    val purchaseToken: String
)
