/*
 * Gson request body wrapping RMGroceriesItemToBeAdded entries, each written as a nested object
 * under items.
 */
package com.pellafen.data.network.model.request

import com.pellafen.data.network.model.RMGroceriesItemToBeAdded
import com.google.gson.annotations.SerializedName

data class RMPostGroceriesItemsRequest(
    @SerializedName("items")
    val items: List<RMGroceriesItemToBeAdded>
)
