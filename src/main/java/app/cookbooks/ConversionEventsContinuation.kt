package app.cookbooks

import com.pellafen.data.network.model.request.RMPostConversionEventRequest
import com.pellafen.data.network.model.request.RMPostConversionEventsRequest

private suspend fun PurchaseTracker.sendConversionEvents(
    request: RMPostConversionEventRequest,
    postId: String
) {
    api.postConversionEvents(
        request = RMPostConversionEventsRequest(
            events = listOf(request),
        )
    )
    // Reached only if postConversionEvents returns without throwing, so a failed send leaves the
    // token unsaved.
    savePurchaseToken(postId)
}
