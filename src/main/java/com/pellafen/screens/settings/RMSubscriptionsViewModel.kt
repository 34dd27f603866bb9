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
import repositories.NetworkConversionEventManager
import app.screens.settings.FetchSubscriptionsJob
import app.screens.settings.MarkSubscribedJob
import app.screens.settings.RefreshSubscriptionJob
import app.screens.settings.RestorePurchasesJob
import app.screens.settings.SyncPurchaseTokenJob

class RMSubscriptionsViewModel(
    val pellaFenApi: RecipeApi,
    val accountService: AccountService,
    private val amplitudeManager: RMAnalyticsManager,
    val conversionEventManager: NetworkConversionEventManager
) : PellaFenAppViewModel() {

    /**
     * Starts as Loading so observers see a loading state until the fetch started in init
     * completes.
     */
    private val _subscriptionsResult = MutableLiveData<NetworkResponse<List<RMSubscription>>>(NetworkResponse.Loading)
    private val subscriptionsResult: LiveData<NetworkResponse<List<RMSubscription>>> =
        _subscriptionsResult

    /**
     * The fetch runs once per ViewModel instance, as soon as it is constructed.
     */
    init {
        launchCatching(FetchSubscriptionsJob(this@RMSubscriptionsViewModel))
    }

    fun addLifetimeSubscription(onSuccess: () -> Unit) {
        launchCatching(MarkSubscribedJob(this, onSuccess))
    }

    fun getSubscriptionsResult(): LiveData<NetworkResponse<List<RMSubscription>>> {
        return subscriptionsResult;
    }

    fun openSubscribePaywall() {
        // The account is marked as subscribed only when Superwall runs this block.
        Superwall.instance.register("RMEventTapSubscribeMySubscriptions") {
            accountService.markUserAsSubscribed()
        }
    }

    fun removeLifetimeSubscription(onSuccess: () -> Unit) {
        launchCatching(RefreshSubscriptionJob(this, onSuccess))
    }

    fun restorePurchase(
        isAutoRestore: Boolean = true,
        onError: () -> Unit
    ) {
        launchCatching(RestorePurchasesJob(isAutoRestore, this, onError))
    }

    /**
     * Both tracking and the purchase-token sync happen on every tap.
     */
    fun trackTapManageSubscription() {
        amplitudeManager.trackEvent(
            "RMEventTapManageMySubscription",
            emptyMap()
        )

        syncPurchaseTokenIfNeeded()
    }

    private fun syncPurchaseTokenIfNeeded() {
        launchCatching(SyncPurchaseTokenJob(this))
    }
}
