package com.pellafen.data.network.model.request

import serialization.FieldName

/**
 * Same fields as RMPostCreateUserRequest, except that profileImageUrl may be null; maxImports
 * still defaults to 8.
 */
data class RMPostLinkAnonymousUserRequest(
    @FieldName("email")
    val email: String,
    @FieldName("firstname")
    val firstname: String,
    @FieldName("lastname")
    val lastname: String,
    @FieldName("profileImageUrl")
    val profileImageUrl: String?,
    @FieldName("maxImports")
    val maxImports: Int = 8
)
