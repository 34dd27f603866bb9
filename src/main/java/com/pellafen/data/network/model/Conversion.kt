/*
 * Holds a conversion's target name, ratio and integer precision value.
 */
package com.pellafen.data.network.model

data class Conversion (
        val to: String,
        val ratio: Double,
        val precision: Int
)
