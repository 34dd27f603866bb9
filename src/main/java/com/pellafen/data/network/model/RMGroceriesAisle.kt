/*
 * Holds an aisle's id, name and position, plus a nameRes that may be null.
 */
package com.pellafen.data.network.model

data class RMGroceriesAisle(
    val id: String,
    val name: String,
    val nameRes: Int?,
    val position: Int
)
