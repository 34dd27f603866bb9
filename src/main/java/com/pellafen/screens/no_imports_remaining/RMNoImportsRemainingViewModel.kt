/*
 * Holds the current user in a state flow for this screen and opens a subscription paywall. On
 * creation it collects the account service's current user, swapping in a default RMUser for null.
 * showSubscribePaywall registers a Superwall placement whose block marks the user subscribed, then
 * logs the same event name.
 */
package com.pellafen.screens.no_imports_remaining

import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.domain.model.AccountService
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.PellaFenAppViewModel
import com.superwall.sdk.Superwall
import com.superwall.sdk.paywall.presentation.register
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RMNoImportsRemainingViewModel(
    private val accountService: AccountService,
    private val amplitudeManager: RMAnalyticsManager
) : PellaFenAppViewModel() {

    private val _user = MutableStateFlow(RMUser())
    val user: StateFlow<RMUser> = _user.asStateFlow()

    init {
        launchCatching {
            // A null user becomes a fresh RMUser, so the exposed flow never holds null.
            accountService.currentUser.collect { _user.value = it ?: RMUser() }
        }
    }

    fun showSubscribePaywall() {
        // The feature block runs once the user is allowed past the paywall
        Superwall.instance.register("RMEventImportingLimitReached") {
            accountService.markUserAsSubscribed()
        }
        // Logged right after registering, whether or not the paywall is passed.
        amplitudeManager.trackEvent("RMEventImportingLimitReached", emptyMap())
    }
}
