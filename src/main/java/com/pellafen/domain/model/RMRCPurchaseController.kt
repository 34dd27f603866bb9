/*
 * Connects Superwall's purchase-controller callbacks to RevenueCat purchases and to the app's own
 * backend. A purchase looks up the RevenueCat product for the store product id, then buys either a
 * subscription option or an in-app product. On success it saves a pending onboarding purchase to
 * shared preferences and sends conversion events through the tracker. The status shown to
 * Superwall comes from the backend's user record rather than from RevenueCat, and is pushed on
 * customer-info updates and after restores. configureWithUserId must run first, since lastUserId
 * gates purchase, restore and sync, which fail or skip while it is null.
 */
package com.pellafen.domain.model

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log

import app.network.api.RecipeApi
import app.cookbooks.PendingOnboardingPurchase
import app.cookbooks.PurchaseTracker

import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.googleProduct
import com.revenuecat.purchases.purchaseWith
import com.superwall.sdk.Superwall
import com.superwall.sdk.delegate.PurchaseResult
import com.superwall.sdk.delegate.RestorationResult
import com.superwall.sdk.delegate.subscription_controller.PurchaseController
import com.superwall.sdk.models.entitlements.Entitlement
import com.superwall.sdk.models.entitlements.SubscriptionStatus

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.Date

/**
 * Serves both as Superwall's purchase controller and as RevenueCat's customer-info listener, so
 * one instance handles purchase calls and status updates.
 */
class RMRCPurchaseController(
    private val context: Context,
    private val pellaFenApi: RecipeApi,
    private val conversionEventManager: PurchaseTracker
) : PurchaseController, UpdatedCustomerInfoListener {
    /**
     * Null means RevenueCat has not been configured by this instance; it is set only after a
     * configure call succeeds and cleared by a successful logOut.
     */
    private var lastUserId: String? = null

    /**
     * Builds the id matched against SubscriptionOption ids, for example base plan "monthly" with
     * offer "intro" gives "monthly:intro", and a null offer gives just "monthly".
     */
    private fun buildSubscriptionOptionId(basePlanId: String?, offerId: String?): String {
        return buildString {
            basePlanId?.let(this::append)
            offerId?.let { this.append(":$it") }
        }
    }

    /**
     * Buys a one-time product; any PurchasesException thrown by awaitPurchase is turned into a
     * Superwall result instead of escaping.
     */
    private suspend fun handleInAppPurchase(activity: Activity, product: StoreProduct): PurchaseResult {
        try {
            val completion = awaitPurchase(Purchases.sharedInstance, activity, product)
            // Prices come in micros, so 4_990_000 micros becomes 4.99.
            val amount = product.price.amountMicros / 1_000_000.0
            val currency = product.price.currencyCode
            val itemId = product.id
            // A missing order id is recorded as an empty string, so the pending purchase and
            // tracking calls still run.
            val transactionId = completion.storeTransaction.orderId ?: ""
            val purchaseToken = completion.storeTransaction.purchaseToken
            // Remember the purchase so onboarding can pick it up later
            context.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit()
                .putString("pending_onboarding_purchase",
                    Gson().toJson(PendingOnboardingPurchase(amount, currency, itemId, transactionId)))
                .apply()
            // These tracking calls run inline and suspend before Purchased is returned, unlike the
            // subscription path, which launches them in the background.
            conversionEventManager.trackPurchase(amount, currency, itemId, transactionId, purchaseToken,
                Build.VERSION.RELEASE)
            conversionEventManager.trackSubscribe(amount, currency, transactionId, itemId, purchaseToken,
                Build.VERSION.RELEASE)
            return PurchaseResult.Purchased()
        } catch (exception: PurchasesException) {
            // Only user cancellation maps to Cancelled; every other error code is reported as
            // Failed with the exception message.
            return when (exception.purchasesError.code) {
                PurchasesErrorCode.PurchaseCancelledError -> PurchaseResult.Cancelled()
                else -> PurchaseResult.Failed(exception.message ?: "Purchase failed due to an unknown error")
            }
        }
    }

    private suspend fun handleSubscription(activity: Activity, product: StoreProduct, basePlanId: String?, offerId: String?): PurchaseResult {
        // Products without subscription options cannot be bought on this path and fail
        // immediately.
        val subscribers = product.subscriptionOptions ?: return PurchaseResult.Failed("Valid subscription option not found for product.")
        val id = buildSubscriptionOptionId(basePlanId, offerId)
        // An exact base-plan/offer match wins; otherwise the product's default offer is used, and
        // only when that is null too does the purchase fail.
        val subscribers2 = subscribers.firstOrNull { it.id == id } ?: subscribers.defaultOffer
        return subscribers2?.let { option ->
            purchaseSubscription(activity, option, product)
        } ?: PurchaseResult.Failed("Valid subscription option not found for product.")
    }

    // Reads CustomerInfo's backing fields via reflection
    private fun isUserSubscribed(customerInfo: CustomerInfo): Boolean {
        // Checks two signals in turn: any non-empty activeSubscriptions list counts as subscribed;
        // failing that, any product expiration Date later than now does. If a field is missing or
        // has another type, the lookup yields null and that check is skipped, so both failing
        // gives false.
        val activeSubs = try {
            val field = customerInfo.javaClass.getDeclaredField("activeSubscriptions")
            field.isAccessible = true
            field.get(customerInfo) as? List<*>
        } catch (t: Exception) {
            null
        }
        Log.d("RMRCPurchaseController", "[isUserSubscribed] activeSubscriptions=$activeSubs")
        if (!(activeSubs == null || activeSubs.isEmpty())) {
            Log.d("RMRCPurchaseController", "[isUserSubscribed] User is subscribed via activeSubscriptions.")
            return true
        }
        val expirationMap = try {
            val field2 = customerInfo.javaClass.getDeclaredField("allExpirationDatesByProduct")
            field2.isAccessible = true
            field2.get(customerInfo) as? Map<*, *>
        } catch (t: Exception) {
            null
        }
        Log.d("RMRCPurchaseController", "[isUserSubscribed] allExpirationDatesByProduct=$expirationMap")
        if (expirationMap != null) {
            val now = System.currentTimeMillis()
            for (entry in expirationMap.values) {
                // Values that are null or not Date are ignored; for example an entry expiring one
                // hour from now returns true even when activeSubscriptions is empty.
                if (entry is Date && entry.time > now) {
                    Log.d("RMRCPurchaseController", "[isUserSubscribed] User is subscribed via future expiration date: $entry")
                    return true
                }
            }
        }
        Log.d("RMRCPurchaseController", "[isUserSubscribed] User is NOT subscribed.")
        return false
    }

    /**
     * Turns RevenueCat's callback-style purchaseWith into a suspend call: each callback completes
     * the deferred, and the caller suspends on await until one of them fires.
     */
    private suspend fun purchaseSubscription(activity: Activity, option: SubscriptionOption, product: StoreProduct): PurchaseResult {
        val deferred = CompletableDeferred<PurchaseResult>()
        val builder = PurchaseParams.Builder(activity, option).build()
        val purchaseController = Purchases.sharedInstance
        purchaseController.purchaseWith(builder,
            { error, userCancelled -> completePurchaseWithError(deferred, error, userCancelled) },
            { transaction, _ -> purchaseSubscriptionAction(product, this, deferred, option, transaction) })
        return deferred.await()
    }

    private fun setSubscriptionStatus(status: SubscriptionStatus) {
        // When Superwall is not initialized the status is dropped, not queued, so a later sync is
        // needed to deliver it.
        if (!Superwall.initialized) {
            return
        }
        Log.i("RMRCPurchaseController", "Setting Superwall status: $status")
        Superwall.instance.setSubscriptionStatus(status)
    }

    /**
     * Reconfigures RevenueCat only when the user id changes; calling again with the same id does
     * nothing.
     */
    fun configureWithUserId(userId: String) {
        if (lastUserId == null || lastUserId != userId) {
            // The previous user is logged out first so the new configuration does not inherit that
            // user's session; a logOut failure is logged and configuration continues.
            if (lastUserId != null) {
                try {
                    Purchases.sharedInstance.logOut()
                } catch (t: Exception) {
                    Log.w("RMRCPurchaseController", "RevenueCat logOut failed or not configured: " + t.message)
                }
            }
            try {
                Purchases.logLevel = LogLevel.DEBUG
                val builder = PurchasesConfiguration.Builder(context, "REVENUECAT_GOOGLE_API_KEY").appUserID(userId).build()
                Purchases.configure(builder)
                Purchases.sharedInstance.collectDeviceIdentifiers()
                // Set only after configure succeeds, so a failed configure leaves lastUserId at
                // its previous value.
                lastUserId = userId
                Log.d("RMRCPurchaseController", "RevenueCat configured with userId: $userId")
            } catch (t: Exception) {
                Log.e("RMRCPurchaseController", "Failed to configure RevenueCat: " + t.message)
            }
        }
    }

    /**
     * Returns null on a non-success HTTP response; exceptions from the API call are not caught
     * here and reach the caller.
     */
    suspend fun fetchSubscription(): RMSubscription? {
        val result = pellaFenApi.getUser()
        if (result.isSuccessful) {
            val userDetails = result.body()
            Log.i("RMRCPurchaseController", "Subscriptions: $userDetails")
            return userDetails?.subscription
        }
        Log.e("RMRCPurchaseController", "Failed to fetch subscriptions: ${result.code()}")
        return null
    }

    fun logOut() {
        try {
            Purchases.sharedInstance.logOut()
            lastUserId = null
            Log.d("RMRCPurchaseController", "RevenueCat logged out")
        } catch (t: Exception) {
            Log.w("RMRCPurchaseController", "RevenueCat logOut failed: " + t.message)
        }
    }

    /**
     * The received CustomerInfo is ignored; status is always re-derived from the backend user
     * record.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        syncSubscriptionStatus()
    }

    /**
     * Tells the backend to restore; true only for a successful HTTP response.
     */
    suspend fun postRestorePurchase(): Boolean {
        val restoredSubscriptions = pellaFenApi.restoreSubscriptions()
        if (restoredSubscriptions.isSuccessful) {
            Log.i("RMRCPurchaseController", "Restore successful")
            return true
        } else {
            Log.e("RMRCPurchaseController", "Failed to restore subscription: ${restoredSubscriptions.code()}")
            return false
        }
    }

    /**
     * Refuses to purchase until configureWithUserId has succeeded for some user.
     */
    override suspend fun purchase(activity: Activity, productDetails: ProductDetails, basePlanId: String?, offerId: String?): PurchaseResult {
        if (lastUserId == null) {
            return PurchaseResult.Failed("RevenueCat not configured yet")
        }
        val purchaseController = Purchases.sharedInstance
        val productIds = listOf(productDetails.productId)
        val products = awaitProducts(purchaseController, productIds)
        // Prefers the product whose Google base plan id equals the requested one, then falls back
        // to the first product returned for the id.
        val product = products.firstOrNull { it.googleProduct?.basePlanId == basePlanId } ?: products.firstOrNull()
            ?: return PurchaseResult.Failed("Product not found")
        return when (product.type) {
            // UNKNOWN product types are treated as subscriptions and go through option lookup.
            ProductType.SUBS, ProductType.UNKNOWN -> handleSubscription(activity,
                product,
                basePlanId,
                offerId)

            ProductType.INAPP -> handleInAppPurchase(activity, product)
        }
    }

    /**
     * Order matters: RevenueCat restores first, the restored info must show a subscription, then
     * the backend is told to restore, and only then is the status updated. Any throwable along the
     * way becomes a Failed result.
     */
    override suspend fun restorePurchases(): RestorationResult {
        if (lastUserId == null) {
            return RestorationResult.Failed(Exception("RevenueCat not configured yet"))
        }
        try {
            val customerInfo = awaitRestoration(Purchases.sharedInstance)
            if (!isUserSubscribed(customerInfo)) {
                return RestorationResult.Failed(Exception("No active subscriptions"))
            }
            val restoreSuccess = postRestorePurchase()
            if (restoreSuccess) {
                // syncSubscriptionStatus runs in the background, so the Active status set on the
                // next line applies at once but can later be replaced by whatever the backend
                // returns.
                syncSubscriptionStatus()
                setSubscriptionStatus(SubscriptionStatus.Active(setOf(Entitlement("pro", Entitlement.Type.SERVICE_LEVEL))))
                return RestorationResult.Restored()
            }
            return RestorationResult.Failed(Exception("Failed to restore purchases"))
        } catch (t: Throwable) {
            return RestorationResult.Failed(t)
        }
    }

    /**
     * Each call launches a new detached IO coroutine; nothing cancels it or orders overlapping
     * calls, so the last one to finish sets the status.
     */
    fun syncSubscriptionStatus() {
        if (lastUserId == null) {
            Log.d("RMRCPurchaseController", "[syncSubscriptionStatus] Not configured, skipping sync.")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            val subscription = runCatching { fetchSubscription() }.getOrNull()
            // A failed fetch (null, or a network error, which must not escape this detached
            // scope and crash the app) is treated as Inactive.
            if (subscription != null && subscription.status == RMSubscriptionStatus.ACTIVE) {
                setSubscriptionStatus(SubscriptionStatus.Active(setOf(Entitlement("pro", Entitlement.Type.SERVICE_LEVEL)))
                )
            } else {
                setSubscriptionStatus(SubscriptionStatus.Inactive)
            }
        }
    }

    companion object {
        /**
         * Completes the purchase deferred on the error path; a user cancellation becomes Cancelled
         * regardless of the error's content.
         */
        private fun completePurchaseWithError(callback: CompletableDeferred<PurchaseResult>, error: PurchasesError, isUserCancelled: Boolean) {
            val result = if (isUserCancelled) PurchaseResult.Cancelled() else PurchaseResult.Failed(error.message)
            callback.complete(result)
        }

        /**
         * Success callback for subscription purchases: saves the pending onboarding purchase,
         * launches conversion tracking in the background, and completes the deferred without
         * waiting for tracking.
         */
        private fun purchaseSubscriptionAction(
            product: StoreProduct,
            controller: RMRCPurchaseController,
            purchaseResultCallback: CompletableDeferred<PurchaseResult>,
            subscriptionOption: SubscriptionOption,
            storeTransaction: StoreTransaction?
        ) {
            val amount = product.price.amountMicros / 1_000_000.0
            val currencyCode = product.price.currencyCode
            val productId = product.id
            val transactionId = storeTransaction?.orderId ?: ""
            // The transaction can be null here, in which case both ids are recorded as empty
            // strings.
            val purchaseToken = storeTransaction?.purchaseToken ?: ""
            // Remember the purchase so onboarding can pick it up later
            controller.context.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit()
                .putString("pending_onboarding_purchase",
                    Gson().toJson(PendingOnboardingPurchase(amount, currencyCode, productId, transactionId)))
                .apply()
            CoroutineScope(Dispatchers.IO).launch {
                controller.conversionEventManager.trackPurchase(amount,
                    currencyCode,
                    productId,
                    transactionId,
                    purchaseToken,
                    Build.VERSION.RELEASE)
                controller.conversionEventManager.trackSubscribe(amount,
                    currencyCode,
                    transactionId,
                    productId,
                    purchaseToken,
                    Build.VERSION.RELEASE)
                // A trial start is tracked only when the chosen option has a free phase, in
                // addition to the purchase and subscribe events.
                if (subscriptionOption.freePhase != null) {
                    controller.conversionEventManager.trackStartTrial(amount,
                        currencyCode,
                        transactionId,
                        productId,
                        purchaseToken,
                        Build.VERSION.RELEASE)
                }
            }

            // Completed right after the tracking coroutine is launched, so the caller's await
            // returns before tracking finishes.
            purchaseResultCallback.complete(PurchaseResult.Purchased())
        }
    }
}
