/*
 * Preference patch body; both fields default to null when not passed.
 */
package com.pellafen.data.network.model.request

data class RMPatchUserPreferencesRequest(
    val language: String? = null,
    val autoTranslate: Boolean? = null
)
