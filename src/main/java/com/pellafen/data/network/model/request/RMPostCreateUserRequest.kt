package com.pellafen.data.network.model.request

import serialization.FieldName

/**
 * profileImageUrl is required and non-null here; maxImports is 8 when the caller omits it.
 */
data class RMPostCreateUserRequest(
    @FieldName("email")
    val email: String,
    @FieldName("firstname")
    val firstname: String,
    @FieldName("lastname")
    val lastname: String,
    @FieldName("profileImageUrl")
    val profileImageUrl: String,
    @FieldName("maxImports")
    val maxImports: Int = 8
)
