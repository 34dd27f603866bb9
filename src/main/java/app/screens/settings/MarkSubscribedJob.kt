package app.screens.settings

import com.pellafen.screens.settings.RMSubscriptionsViewModel

suspend fun RMSubscriptionsViewModel.markSubscribedJob(onSuccess: () -> Unit) {
    val res = pellaFenApi.subscribePellafen()
    if (res.rawResponse.isSuccessful) {
        // The local subscribed flag is set only after the server call succeeds.
        accountService.markUserAsSubscribed()
        onSuccess()
    }
}
