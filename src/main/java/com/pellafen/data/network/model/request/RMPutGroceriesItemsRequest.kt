package com.pellafen.data.network.model.request

import r5.b_2

/**
 * Nothing here stops one id from appearing in both the checked and unchecked lists.
 */
data class RMPutGroceriesItemsRequest(
    @b_2("id") val id: String,
    @b_2("checkedItemIds") val checkedItemIds: List<String>,
    @b_2("uncheckedItemIds") val uncheckedItemIds: List<String>
)
