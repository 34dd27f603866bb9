package com.pellafen.data.network.model.request

import com.pellafen.data.network.model.RMGroceriesIngredient
import r5.b_2

/**
 * quantity and ingredient may be null; id, itemId and name are required.
 */
data class RMPatchGroceriesItemsRequest(
	@b_2("id") val id: String,
	@b_2("itemId") val itemId: String,
	@b_2("name") val name: String,
	@b_2("quantity") val quantity: String?,
	@b_2("ingredient") val ingredient: RMGroceriesIngredient?
)
