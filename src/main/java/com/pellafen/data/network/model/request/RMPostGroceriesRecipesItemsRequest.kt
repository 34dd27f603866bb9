/*
 * Gson request body pairing one id with a list of RMGroceriesRecipeItemsToAdd.
 */
package com.pellafen.data.network.model.request

import com.pellafen.data.network.model.RMGroceriesRecipeItemsToAdd
import com.google.gson.annotations.SerializedName

/**
 * Serialized under the keys id and recipes.
 */
data class RMPostGroceriesRecipesItemsRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("recipes")
    val recipes: List<RMGroceriesRecipeItemsToAdd>
)
