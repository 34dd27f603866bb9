/*
 * Gson request body sending plain ingredient strings under the ingredients key.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMPostGroceriesIngredientsRequest(
    @SerializedName("ingredients")
    val ingredients: List<String>
)
