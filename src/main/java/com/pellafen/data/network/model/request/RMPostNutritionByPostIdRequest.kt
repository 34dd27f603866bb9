/*
 * Gson request body holding one postId, sent under the key postId.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Declared as a plain class, so it has no generated equals or copy.
 */
class RMPostNutritionByPostIdRequest(
    @SerializedName("postId")
    val postId: String
)
