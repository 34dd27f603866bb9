package app.screens.settings

import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.settings.RMSubscriptionsViewModel

suspend fun RMSubscriptionsViewModel.restorePurchasesJob(showLoading: Boolean, onDone: () -> Unit) {
    // With showLoading false, no Loading state is emitted and the last result stays published.
    if (showLoading) _subscriptionsResult.value = NetworkResponse.Loading
    // A restore reloads the subscriptions and marks the user subscribed (SubscriptionsCallback
    // kind 1); a failed one calls onDone.
    accountService.restorePurchases({ launchCatching { fetchAndMarkSubscribedJob() } }, onDone)
}
