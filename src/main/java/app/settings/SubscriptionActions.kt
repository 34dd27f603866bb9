package app.settings

import androidx.compose.runtime.MutableState
import app.common.StateCallback
import com.pellafen.screens.settings.RMSubscriptionsViewModel

internal class SubscriptionActions(private val viewModel: RMSubscriptionsViewModel, private val premiumState: MutableState<Boolean>, private val kind: Int) : (() -> Unit) {
    override fun invoke() = when (kind) {
        0 -> viewModel.restorePurchase(callback = RestoreResultAction(premiumState, 1))
        1 -> {
            premiumState.value = true
            viewModel.removeLifetimeSubscription(StateCallback(premiumState, 28))
        }
        2 -> viewModel.restorePurchase(callback = RestoreResultAction(premiumState, 2))
        else -> {
            viewModel.openSubscribePaywall()
            premiumState.value = false
        }
    }
}
