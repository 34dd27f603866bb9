/*
 * Describes one grocery item update with two string ids, a name, an optional quantity string and
 * an optional nested RMGroceriesIngredient, all serialized by Gson under matching keys.
 */
package com.pellafen.data.network.model.request

import com.pellafen.data.network.model.RMGroceriesIngredient
import com.google.gson.annotations.SerializedName

data class RMPatchGroceriesItemsRequest(
	@SerializedName("id") val id: String,
	@SerializedName("itemId") val itemId: String,
	@SerializedName("name") val name: String,
	@SerializedName("quantity") val quantity: String?,
	@SerializedName("ingredient") val ingredient: RMGroceriesIngredient?
)
