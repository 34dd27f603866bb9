package com.pellafen.data.network.model.request

import r5.b_2

/**
 * html defaults to null, so callers may supply the url alone.
 */
data class RMImportResultRequest (
    @b_2("url") val url: String,
    @b_2("html") val html : String? = null,
)
