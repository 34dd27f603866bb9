/*
 * Names a unit in a system; plural and conversion default to null.
 */
package com.pellafen.data.network.model

data class RMUnit (
    val name: String,
    val system: RMUnitSystem,
    val plural: String? = null,
    val conversion: Conversion? = null
)
