/*
 * Groups a system, method and source URL, all as strings, into one immutable value.
 */
package com.pellafen.data.network.model

data class Metadata(
    val system: String,
    val method: String,
    val sourceUrl: String
)
