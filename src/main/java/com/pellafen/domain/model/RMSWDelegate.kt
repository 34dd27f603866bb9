/*
 * Forwards paywall activity from the Superwall SDK to the analytics manager.
 * handleCustomPaywallAction logs every custom action under its own name. For the notification
 * action it also opens the system permission prompt through RMNotificationRequester and logs an
 * extra event. handleSuperwallEvent logs custom placements with their name and parameters. It logs
 * a fixed set of launch, paywall, transaction-abandon and load-failure events under their raw
 * names and ignores every other event type.
 */
package com.pellafen.domain.model

import com.pellafen.data.repository.RMAnalyticsManager
import com.superwall.sdk.analytics.superwall.SuperwallEvent
import com.superwall.sdk.analytics.superwall.SuperwallEventInfo
import com.superwall.sdk.delegate.SuperwallDelegate
import javax.inject.Singleton

@Singleton
class RMSWDelegate(private val amplitudeManager: RMAnalyticsManager) : SuperwallDelegate {
    override fun handleCustomPaywallAction(withName: String) {
        // The prompt only appears if an activity has registered a launcher, but the extra event is
        // tracked either way, so it counts requests rather than prompts shown.
        if (withName.equals("show_notifications_request")) {
            // Trigger the permission prompt
            RMNotificationRequester.request()
            amplitudeManager.trackEvent("RMEventShowNotificationPrompt", emptyMap())
        }

        // Runs for every action, including the notification one, which therefore produces two
        // events.
        amplitudeManager.trackEvent(withName, emptyMap())
    }

    override fun handleSuperwallEvent(eventInfo: SuperwallEventInfo) {
        val event = eventInfo.event

        when (event) {
            is SuperwallEvent.CustomPlacement -> {
                val placementName = event.placementName
                amplitudeManager.trackEvent(placementName, event.params)
            }
            is SuperwallEvent.AppLaunch -> {
                // This branch and the ones below pass only the event name to trackEvent, unlike
                // the placement branch, which also passes the event's params.
                amplitudeManager.trackEvent(event.rawName)
            }
            is SuperwallEvent.PaywallOpen -> {
                amplitudeManager.trackEvent(event.rawName)
            }
            is SuperwallEvent.PaywallClose -> {
                amplitudeManager.trackEvent(event.rawName)
            }
            is SuperwallEvent.PaywallDecline -> {
                amplitudeManager.trackEvent(event.rawName)
            }
            is SuperwallEvent.TransactionAbandon -> {
                amplitudeManager.trackEvent(event.rawName)
            }
            is SuperwallEvent.PaywallProductsLoadFail -> {
                amplitudeManager.trackEvent(event.rawName)
            }
            is SuperwallEvent.PaywallResponseLoadFail -> {
                amplitudeManager.trackEvent(event.rawName)
            }
            is SuperwallEvent.PaywallResponseLoadNotFound -> {
                amplitudeManager.trackEvent(event.rawName)
            }
            is SuperwallEvent.PaywallWebviewLoadFail -> {
                amplitudeManager.trackEvent(event.rawName)
            }
            is SuperwallEvent.PaywallWebviewLoadTimeout -> {
                amplitudeManager.trackEvent(event.rawName)
            }
            else -> {}
        }
    }
}
