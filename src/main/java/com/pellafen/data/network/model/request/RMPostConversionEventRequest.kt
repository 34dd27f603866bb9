/*
 * One conversion event for the network: name, platform and eventId are required, every other field
 * nullable.
 */
package com.pellafen.data.network.model.request

/**
 * No parameter has a default, so callers pass null explicitly for unknown details.
 */
data class RMPostConversionEventRequest(
    val name: String,
    val platform: String,
    val eventId: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val productId: String?,
    val transactionId: String?,
    val value: Double?,
    val currency: String?,
    val clientIpAddress: String?,
    val postcode: String?,
    val country: String?,
    val city: String?,
    val region: String?,
    val clientSystemVersion: String?,
    val advertiserTrackingEnabled: Boolean?,
    val advertisingId: String?,
)
