/*
 * Each method sends one named analytics event with an empty property map through the injected
 * analytics manager, one for each bottom-bar destination the user opens.
 */
package com.pellafen.screens.common.bottom_navigation

import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.screens.PellaFenAppViewModel

/**
 * Bottom bar screens navigation view model.
 */
class RMBottomNavigationBarViewModel(
    private val amplitudeManager: RMAnalyticsManager
) : PellaFenAppViewModel() {

    fun trackClickMealPlanView() {
        amplitudeManager.trackEvent(
            "RMEventLoadsMealPlanView",
            emptyMap(),
        )
    }

    fun trackClickGroceriesView() {
        amplitudeManager.trackEvent(
            "RMEventLoadsGroceriesView",
            emptyMap(),
        )
    }

    fun trackClickCookbookView() {
        amplitudeManager.trackEvent(
            "RMEventLoadsCookbooksView",
            emptyMap(),
        )
    }

    /**
     * Unlike the other three, this event name records opening the more menu rather than loading a
     * view.
     */
    fun trackClickMoreMenuView() {
        amplitudeManager.trackEvent(
            "RMEventOpenMoreMenu",
            emptyMap(),
        )
    }
}
