/*
 * Posts one conversion event to the tracker's API as a one-item batch, then saves that event's
 * token.
 */
package app.cookbooks

import com.pellafen.data.network.model.request.RMPostConversionEventRequest
import com.pellafen.data.network.model.request.RMPostConversionEventsRequest

class ConversionEventBatchCoroutine (
    private val repository: PurchaseTracker,
    private val request: RMPostConversionEventRequest,
    private val eventToken: String
){
    suspend operator fun invoke() {
        repository.api.postConversionEvents(RMPostConversionEventsRequest(listOf(request)))
        // Runs only if the post returned without throwing, so a thrown send leaves the token
        // unsaved.
        repository.savePurchaseToken(eventToken)
    }
}
