/*
 * Drives the subscriptions screen. Loading the subscription list starts as soon as the view model
 * is built, and the result LiveData shows Loading until then. Marking a lifetime subscription,
 * refreshing, restoring purchases and syncing the purchase token each launch a job function in the
 * view model's scope. The paywall registration marks the account subscribed through Superwall.
 */
package com.pellafen.screens.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.api.RecipeApi
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.PellaFenAppViewModel
import com.superwall.sdk.Superwall
import com.superwall.sdk.paywall.presentation.register
import app.cookbooks.PurchaseTracker
import app.screens.settings.fetchSubscriptionsJob
import app.screens.settings.markSubscribedJob
import app.screens.settings.refreshSubscriptionJob
import app.screens.settings.restorePurchasesJob
import app.screens.settings.syncPurchaseTokenJob
import com.pellafen.domain.model.RMSubscription

class RMSubscriptionsViewModel(
    val pellaFenApi: RecipeApi,
    val accountService: AccountService,
    private val amplitudeManager: RMAnalyticsManager,
    val conversionEventManager: PurchaseTracker
) : PellaFenAppViewModel() {

    /**
     * Internal so the job functions can post results; it starts at Loading so the screen shows
     * progress before the first fetch ends.
     */
    internal val _subscriptionsResult = MutableLiveData<NetworkResponse<List<RMSubscription>>>(NetworkResponse.Loading)
    private val subscriptionsResult: LiveData<NetworkResponse<List<RMSubscription>>> =
        _subscriptionsResult

    /**
     * The fetch runs in init, so every new instance fetches again.
     */
    init {
        launchCatching { fetchSubscriptionsJob() }
    }

    fun addLifetimeSubscription(onSuccess: () -> Unit) {
        launchCatching { markSubscribedJob(onSuccess) }
    }

    fun getSubscriptionsResult(): LiveData<NetworkResponse<List<RMSubscription>>> {
        return subscriptionsResult;
    }

    fun openSubscribePaywall() {
        Superwall.instance.register("RMEventTapSubscribeMySubscriptions") {
            accountService.markUserAsSubscribed()
        }
    }

    fun removeLifetimeSubscription(onSuccess: () -> Unit) {
        launchCatching { refreshSubscriptionJob(onSuccess) }
    }

    /**
     * isAutoRestore defaults to true, so a call that passes only onError counts as an automatic
     * restore.
     */
    fun restorePurchase(
        isAutoRestore: Boolean = true,
        onError: () -> Unit
    ) {
        launchCatching { restorePurchasesJob(isAutoRestore, onError) }
    }

    fun trackTapManageSubscription() {
        amplitudeManager.trackEvent(
            "RMEventTapManageMySubscription",
            emptyMap()
        )

        // Runs after the event is tracked; the token sync is launched separately and the tap does
        // not wait for it.
        syncPurchaseTokenIfNeeded()
    }

    private fun syncPurchaseTokenIfNeeded() {
        launchCatching { syncPurchaseTokenJob() }
    }
}
