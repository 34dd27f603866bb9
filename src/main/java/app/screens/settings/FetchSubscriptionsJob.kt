/*
 * Loads the subscription list and publishes it to _subscriptionsResult, as
 * fetchAndMarkSubscribedJob does but without marking the user subscribed; a failed response
 * publishes a fixed error message.
 */
package app.screens.settings

import app.network.api.body
import app.network.api.errorBody
import app.network.api.response
import android.util.Log
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.settings.RMSubscriptionsViewModel

suspend fun RMSubscriptionsViewModel.fetchSubscriptionsJob() {
    val response = pellaFenApi.getSubscriptions()
    if (response.response.isSuccessful) {
        // The logged body may be null even on success.
        Log.i("RMSubscriptionsViewModel", "Subscriptions fetched successfully ${response.body}")
        // A null body becomes an empty list, so observers see Success with no items.
        _subscriptionsResult.value =
            NetworkResponse.Success(response.body ?: emptyList())
    } else {
        _subscriptionsResult.value = NetworkResponse.Error("Failed to fetch subscriptions")
    }
}
