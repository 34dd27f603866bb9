package app.settings

import androidx.compose.runtime.MutableState
import com.pellafen.screens.settings.RMSubscriptionsViewModel

/**
 * The subscription page's actions, by [kind]: 0 and 2 restore purchases ([premiumState], the
 * "nothing to restore" flag, is set when the restore fails), 1 removes the lifetime subscription
 * ([premiumState] is the progress flag until the backend answers), any other kind opens the
 * subscribe paywall.
 */
internal class SubscriptionActions(private val viewModel: RMSubscriptionsViewModel, private val premiumState: MutableState<Boolean>, private val kind: Int) : (() -> Unit) {
    override fun invoke() = when (kind) {
        0 -> viewModel.restorePurchase(onError = RestoreResultAction(premiumState, 1))
        1 -> {
            premiumState.value = true
            viewModel.removeLifetimeSubscription(RestoreResultAction(premiumState, 28))
        }
        2 -> viewModel.restorePurchase(onError = RestoreResultAction(premiumState, 2))
        else -> {
            viewModel.openSubscribePaywall()
            premiumState.value = false
        }
    }
}
