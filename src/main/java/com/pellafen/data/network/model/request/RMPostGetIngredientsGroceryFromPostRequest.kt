/*
 * Gson request body sending a list of post ids under postIds.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMPostGetIngredientsGroceryFromPostRequest(
    @SerializedName("postIds")
    val postIds: List<String>
)
