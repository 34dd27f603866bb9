// Stand-in for Superwall's placements (com.superwall.sdk:superwall-android, see
// com/superwall/sdk/Superwall.kt): register, the presentation handler and PaywallInfo. Answers
// unpaid: a user who is not Active sees the paywall declined and the feature does not run.
package com.superwall.sdk.paywall.presentation

import com.superwall.sdk.Superwall
import com.superwall.sdk.analytics.superwall.SuperwallEvent
import com.superwall.sdk.models.entitlements.SubscriptionStatus
import com.superwall.sdk.paywall.presentation.internal.state.PaywallResult

class PaywallInfo(
    val identifier: String,
    val name: String,
    val presentedByPlacementWithName: String?,
)

sealed class PaywallSkippedReason {
    class PlacementNotFound : PaywallSkippedReason()
}

class PaywallPresentationHandler {
    internal var present: ((PaywallInfo) -> Unit)? = null
    internal var dismiss: ((PaywallInfo, PaywallResult) -> Unit)? = null
    internal var error: ((Throwable) -> Unit)? = null
    internal var skip: ((PaywallSkippedReason) -> Unit)? = null

    fun onPresent(handler: (PaywallInfo) -> Unit) {
        present = handler
    }

    fun onDismiss(handler: (PaywallInfo, PaywallResult) -> Unit) {
        dismiss = handler
    }

    fun onError(handler: (Throwable) -> Unit) {
        error = handler
    }

    fun onSkip(handler: (PaywallSkippedReason) -> Unit) {
        skip = handler
    }
}

/**
 * Shows the placement's paywall. An Active user goes straight to [feature]; anyone else sees the
 * paywall and declines it: [handler] gets onPresent then onDismiss(Declined), [feature] does not run.
 */
fun Superwall.register(
    placement: String,
    params: Map<String, Any>? = null,
    handler: PaywallPresentationHandler? = null,
    feature: (() -> Unit)? = null,
) {
    onMain {
        if (subscriptionStatus.value is SubscriptionStatus.Active) {
            feature?.invoke()
            return@onMain
        }
        val info = PaywallInfo("standin_paywall", "Stand-in paywall ($placement)", placement)
        handler?.present?.invoke(info)
        emit(SuperwallEvent.PaywallOpen(info))
        emit(SuperwallEvent.PaywallDecline(info))
        handler?.dismiss?.invoke(info, PaywallResult.Declined())
        emit(SuperwallEvent.PaywallClose(info))
    }
}

/** The same, under the argument name `event` that older SDK versions used (RMPostScreenViewModel). */
fun Superwall.register(event: String, feature: () -> Unit) {
    register(placement = event, params = null, handler = null, feature = feature)
}
