/*
 * Holds one measurement with its sys, category and plural form, all as strings.
 */
package com.pellafen.data.network.model

data class Measurement(
    val measurement: String,
    val sys: String,
    val category: String,
    val plural: String
)
