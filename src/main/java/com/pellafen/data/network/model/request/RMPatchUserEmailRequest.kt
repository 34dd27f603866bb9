package com.pellafen.data.network.model.request

import serialization.ApiField

/**
 * Carries a single email; the ApiField key matches the property name.
 */
data class RMPatchUserEmailRequest(
    @ApiField("email") val email: String
)
