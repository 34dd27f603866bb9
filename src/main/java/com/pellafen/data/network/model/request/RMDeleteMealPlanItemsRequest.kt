/*
 * Wraps a list of Long item ids as one request field, itemIds.
 */
package com.pellafen.data.network.model.request

data class RMDeleteMealPlanItemsRequest(
    val itemIds: List<Long>,
)
