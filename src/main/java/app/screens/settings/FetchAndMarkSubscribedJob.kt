/*
 * Loads the subscription list and, when the response succeeds, marks the user subscribed before
 * publishing the list to _subscriptionsResult; a failed response publishes an error instead.
 */
package app.screens.settings

import app.network.api.body
import app.network.api.errorBody
import app.network.api.response
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.settings.RMSubscriptionsViewModel

suspend fun RMSubscriptionsViewModel.fetchAndMarkSubscribedJob() {
    val response = pellaFenApi.getSubscriptions()
    if (response.response.isSuccessful) {
        accountService.markUserAsSubscribed()
        // A successful response with a null body is published as an empty list, not an error.
        _subscriptionsResult.value = NetworkResponse.Success(response.body ?: emptyList())
    } else {
        _subscriptionsResult.value = NetworkResponse.Error("Failed to fetch subscriptions")
    }
}
