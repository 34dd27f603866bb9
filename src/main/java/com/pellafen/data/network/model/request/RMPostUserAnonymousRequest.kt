/*
 * Gson request body for an anonymous user, sending one language value.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * language is sent as "EN" unless the caller gives another value.
 */
data class RMPostUserAnonymousRequest(
    @SerializedName("language")
    val language: String = "EN"
)
