/*
 * Holds the share extension's session state: the current user, whether they are signed in and
 * whether loading is still running. Each value is read-only as a StateFlow over an internal
 * MutableStateFlow. The user load runs through the base class's catching launcher. Sign-in is
 * reached by handing the caller an intent for a deep link. Each paywall method registers a
 * Superwall placement whose unlock marks the account subscribed, then tracks an event named after
 * that placement.
 */
package com.pellafen.share_extension

import android.content.Intent
import android.net.Uri
import app.recipe.ui.loadUserCoroutine
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.domain.model.AccountService
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.PellaFenAppViewModel
import com.superwall.sdk.Superwall
import com.superwall.sdk.paywall.presentation.register
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RMShareExtensionViewModel(
    val accountService: AccountService,
    private val amplitudeManager: RMAnalyticsManager
) : PellaFenAppViewModel() {

    internal val _user = MutableStateFlow(RMUser())
    val user: StateFlow<RMUser> = _user.asStateFlow()

    /**
     * Starts true, so until something writes it the screen treats the user as signed in.
     */
    internal val _isUserAuthenticated = MutableStateFlow(true)
    val isUserAuthenticated: StateFlow<Boolean> = _isUserAuthenticated.asStateFlow()

    /**
     * Starts true, so the screen reads as loading before the first user load completes.
     */
    internal val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    fun initialize() {

        launchCatching {
            loadUserCoroutine()
        }
    }

    // Opens the sign-in screen through a deep link
    fun onLogInClick(
        start: (Intent) -> Unit
    ) {

        // Sign-in is reached through the app's sign_in deep link, with the same task flags as the recipe links.
        val uri = Uri.parse("cookapp://sign_in")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        start(intent)
    }

    fun showSubscribePaywall() {

        // The block runs only when Superwall lets the user through this placement, and then marks
        // the account subscribed. The Amplitude event below is tracked on every call, whatever the
        // paywall outcome.
        Superwall.instance.register(placement = "RMEventImportingLimitReached") {
            accountService.markUserAsSubscribed()
        }

        // Tracking the event on Amplitude
        amplitudeManager.trackEvent(
            "RMEventImportingLimitReached",
            emptyMap()
        )
    }

    /**
     * This is the same pattern as showSubscribePaywall, with the nutrition placement and event.
     */
    fun showSubscribePaywallNutrition() {

        Superwall.instance.register(placement = "RMEventTapSubscribeNutrition") {
            accountService.markUserAsSubscribed()
        }

        // Tracking the event on Amplitude
        amplitudeManager.trackEvent(
            "RMEventTapSubscribeNutrition",
            emptyMap()
        )
    }

    /**
     * This is the same pattern again, with the share extension's plus-button placement and event.
     */
    fun showTapPlusPaywall() {

        Superwall.instance.register(placement = "RMEventTapPlusShareExtension") {
            accountService.markUserAsSubscribed()
        }

        // Tracking the event on Amplitude
        amplitudeManager.trackEvent(
            "RMEventTapPlusShareExtension",
            emptyMap()
        )
    }
}
