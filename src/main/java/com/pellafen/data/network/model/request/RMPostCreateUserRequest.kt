/*
 * Request body for creating a user, serialized by Gson under the keys given in each SerializedName
 * annotation.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * maxImports is sent as 8 unless the caller passes another value.
 */
data class RMPostCreateUserRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("profileImageUrl")
    val profileImageUrl: String,
    @SerializedName("maxImports")
    val maxImports: Int = 8
)
