package com.pellafen.data.network.model

/**
 * The post's metrics as the backend sends them; the recipe screen reads only the user's rating.
 */
data class RMMetrics(
    val rating: Double? = null
)
