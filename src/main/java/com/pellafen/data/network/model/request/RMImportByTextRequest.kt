package com.pellafen.data.network.model.request

import r5.b_2

/**
 * An empty text list is not rejected here.
 */
data class RMImportByTextRequest(
    @b_2("text") val text: List<String>
)
