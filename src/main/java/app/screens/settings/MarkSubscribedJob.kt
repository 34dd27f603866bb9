/*
 * Posts a subscription; only a successful response marks the user subscribed and calls onSuccess,
 * and a failure does nothing.
 */
package app.screens.settings

import app.network.api.response
import com.pellafen.screens.settings.RMSubscriptionsViewModel

suspend fun RMSubscriptionsViewModel.markSubscribedJob(onSuccess: () -> Unit) {
    val res = pellaFenApi.postSubscription()
    if (res.response.isSuccessful) {
        accountService.markUserAsSubscribed()
        onSuccess()
    }
}
