/*
 * Sends one conversion event as a single-item batch, then records the purchase token for postId.
 */
package app.cookbooks

import com.pellafen.data.network.model.request.RMPostConversionEventRequest
import com.pellafen.data.network.model.request.RMPostConversionEventsRequest

internal suspend fun PurchaseTracker.sendConversionEvents(
    request: RMPostConversionEventRequest,
    postId: String
) {
    api.postConversionEvents(
        RMPostConversionEventsRequest(
            events = listOf(request),
        )
    )
    // Skipped if the post call throws.
    savePurchaseToken(postId)
}
