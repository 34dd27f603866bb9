package com.pellafen.data.network.model.request

import serialization.FieldName

/**
 * A plain class, not a data class, so it has no generated equals, hashCode, copy or toString.
 */
class RMPostNutritionByPostIdRequest(
    @FieldName("postId")
    val postId: String
)
