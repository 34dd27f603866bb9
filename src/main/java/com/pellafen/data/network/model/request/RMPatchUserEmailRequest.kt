package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Carries a single email; the SerializedName key matches the property name.
 */
data class RMPatchUserEmailRequest(
    @SerializedName("email") val email: String
)
