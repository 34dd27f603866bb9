package app.screens.settings

import com.pellafen.screens.settings.RMSubscriptionsViewModel

suspend fun RMSubscriptionsViewModel.refreshSubscriptionJob(onSuccess: () -> Unit) {
    val response = pellaFenApi.unsubscribePellafen()
    if (response.rawResponse.isSuccessful) {
        // onSuccess fires only on a successful response; failures are dropped silently.
        onSuccess()
    }
}
