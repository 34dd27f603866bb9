/*
 * Mutable quantity record: text, units and a numeric value, all defaulting empty.
 */
package com.pellafen.data.network.model

data class RMPhysicalQuantity(
        var text: String = "",
        var quantity: String = "",
        var unit: String = "",
        var qty: Double = 0.0,
        var originalUnit: String = ""
)
