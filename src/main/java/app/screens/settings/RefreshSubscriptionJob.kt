/*
 * Deletes the subscription on the server and calls onSuccess only when that request succeeds; a
 * failure does nothing.
 */
package app.screens.settings

import app.network.api.response
import com.pellafen.screens.settings.RMSubscriptionsViewModel

suspend fun RMSubscriptionsViewModel.refreshSubscriptionJob(onSuccess: () -> Unit) {
    val response = pellaFenApi.deleteSubscription()
    if (response.response.isSuccessful) {
        onSuccess()
    }
}
