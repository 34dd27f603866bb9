package com.pellafen.data.network.model.request

import serialization.FieldName

/**
 * language falls back to "EN" when no value is passed.
 */
data class RMPostUserAnonymousRequest(
    @FieldName("language")
    val language: String = "EN"
)
