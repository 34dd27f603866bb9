package com.pellafen.data.network.model.request

import r5.b_2

/**
 * image is a list, so one request can carry several entries.
 */
data class RMImportByImageRequest(
    @b_2("url") val url: String,
    @b_2("image") val image: List<String>
)
