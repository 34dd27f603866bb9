/*
 * Wraps a list of conversion events into a single request body.
 */
package com.pellafen.data.network.model.request

data class RMPostConversionEventsRequest(
    val events: List<RMPostConversionEventRequest>
)
