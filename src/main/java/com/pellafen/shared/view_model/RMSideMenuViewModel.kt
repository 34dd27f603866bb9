/*
 * Holds the side-menu user state and a NetworkObserver built from the Application. Network
 * watching, initialization and profile refresh each launch a coroutine through launchCatching that
 * receives this view model. Those coroutines can reach the public JVM fields: accountService,
 * networkObserver, _user and lastUserRefreshTime. The upgrade action logs an analytics event and
 * then registers a Superwall placement under the same name. The feature block of that placement
 * marks the account as subscribed and then calls restartApp.
 */
package com.pellafen.shared.view_model

import android.app.Application
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.domain.model.AccountService
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.PellaFenAppViewModel
import com.superwall.sdk.Superwall
import com.superwall.sdk.paywall.presentation.register
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.datastore.NetworkObserver
import app.viewmodel.NetworkObserveCoroutine
import app.viewmodel.RefreshUserCoroutine
import app.viewmodel.SideMenuInitCoroutine

class RMSideMenuViewModel(
    application: Application,
    @JvmField val accountService: AccountService,
    private val amplitudeManager: RMAnalyticsManager
) : PellaFenAppViewModel() {

    /**
     * When the network observer last refreshed the profile (0 until it first does).
     */
    @JvmField
    var lastUserRefreshTime = 0L

    @JvmField
    val networkObserver = NetworkObserver(application)

    // User state
    @JvmField
    val _user = MutableStateFlow(RMUser())
    /**
     * _user starts from a default RMUser(), so user never holds null; writes go through the public
     * _user field.
     */
    val user: StateFlow<RMUser> = _user.asStateFlow()

    /* ---------------------------------- NETWORK ---------------------------------- */

    fun observeNetwork() {
        launchCatching { NetworkObserveCoroutine(this@RMSideMenuViewModel) }
    }

    /* ---------------------------------- INIT ---------------------------------- */

    fun initialize() {
        launchCatching { SideMenuInitCoroutine(this@RMSideMenuViewModel) }
    }

    /* ------------------------------ PROFILE REFRESH ------------------------------ */

    fun refreshUserProfile() {
        launchCatching { RefreshUserCoroutine(this@RMSideMenuViewModel) }
    }

    /* ------------------------------ SUBSCRIPTION ------------------------------ */

    fun trackTapUpgradeButton(restartApp: () -> Unit) {
        // One string serves as both the analytics event name and the Superwall placement, so
        // renaming it changes both at once.
        val eventName = "RMEventTapUpgradeMoreMenu"

        amplitudeManager.trackEvent(eventName, emptyMap())
        // Superwall invokes the feature block when access to the placement is granted. The account
        // is marked subscribed before restartApp runs, so the flag is already set when the app
        // restarts.
        Superwall.instance.register(
            placement = eventName,
            feature = {
                accountService.markUserAsSubscribed()
                restartApp()
            }
        )
    }

}
