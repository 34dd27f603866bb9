package com.pellafen.data.network.model.request

import serialization.FieldName

/**
 * The ids go inside an object under a postIds key, not as a bare array.
 */
data class RMPostGetIngredientsGroceryFromPostRequest(
    @FieldName("postIds")
    val postIds: List<String>
)
