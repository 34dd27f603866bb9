package app.screens.settings

import app.ui.callbacks.ActionRunner
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.settings.RMSubscriptionsViewModel

suspend fun RMSubscriptionsViewModel.restorePurchasesJob(showLoading: Boolean, onDone: () -> Unit) {
    // With showLoading false, no Loading state is emitted and the last result stays published.
    if (showLoading) _subscriptionsResult.j(NetworkResponse.Loading)
    accountService.restorePurchases(SubscriptionsCallback(this, 1), ActionRunner(7, onDone))
}
