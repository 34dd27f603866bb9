package com.pellafen.data.network.model.request

import com.pellafen.data.network.model.RMGroceriesItemToBeAdded
import serialization.FieldName

/**
 * Wraps RMGroceriesItemToBeAdded entries under a single items key, in the caller's order.
 */
data class RMPostGroceriesItemsRequest(
    @FieldName("items")
    val items: List<RMGroceriesItemToBeAdded>
)
