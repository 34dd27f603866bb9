/*
 * Gson request body using the same keys as RMPostCreateUserRequest.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Unlike the create request, profileImageUrl may be null here, and maxImports still defaults to 8.
 */
data class RMPostLinkAnonymousUserRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("profileImageUrl")
    val profileImageUrl: String?,
    @SerializedName("maxImports")
    val maxImports: Int = 8
)
