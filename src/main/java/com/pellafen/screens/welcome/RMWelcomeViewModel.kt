/*
 * Records a tap on the welcome screen's get-started button. The single tap goes out as a completed
 * registration to Facebook and Singular, and as named Amplitude events through both trackers.
 */
package com.pellafen.screens.welcome

import app.cookbooks.PurchaseTracker
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.screens.PellaFenAppViewModel
import com.singular.sdk.Events
import com.singular.sdk.Singular

class RMWelcomeViewModel(
    private val amplitudeManager: RMAnalyticsManager,
    private val conversionEventManager: PurchaseTracker,
) : PellaFenAppViewModel() {

    fun trackGetStarted() {
        amplitudeManager.trackEvent(
            "RMEventTapGetStartedWelcomeView",
            properties = emptyMap(),
        )
        conversionEventManager.facebookLogger.logEvent("fb_mobile_complete_registration")
        Singular.event(Events.sngCompleteRegistration.toString())
        // This event goes through the purchase tracker's amplitude client, not through
        // amplitudeManager.
        conversionEventManager.amplitude.track("RMEventStartOnboarding")
    }
}
