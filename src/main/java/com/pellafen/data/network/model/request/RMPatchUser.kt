/*
 * User fields for a patch body; each defaults to null when omitted.
 */
package com.pellafen.data.network.model.request

data class RMPatchUser(
    val firstname: String? = null,
    val lastname: String? = null,
    val imageUrl: String? = null,
    val firstDayOfWeek: String? = null
)
