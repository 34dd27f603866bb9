package com.pellafen.data.network.model.request

import r5.b_2

/**
 * status is an unchecked String, and all three fields must be supplied, since none has a default.
 */
data class UpdateCookbookRequest(
    @b_2("id") val id: String,
    @b_2("title") val title: String,
    @b_2("status") val status: String
)
