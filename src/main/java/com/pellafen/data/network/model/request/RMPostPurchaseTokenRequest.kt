package com.pellafen.data.network.model.request

import serialization.FieldName

/**
 * Holds only the purchase token string, which has no default and must be given.
 */
data class RMPostPurchaseTokenRequest(
    @FieldName("purchaseToken")
    val purchaseToken: String
)
