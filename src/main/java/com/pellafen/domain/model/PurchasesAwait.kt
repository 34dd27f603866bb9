package com.pellafen.domain.model

import android.app.Activity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

// RMRCPurchaseController's bridges from RevenueCat's callbacks to suspend calls. A RevenueCat
// error resumes the caller with PurchasesException.

/** A RevenueCat error; userCancelled is true when the user backed out of the purchase sheet. */
class PurchasesException(val purchasesError: PurchasesError, val userCancelled: Boolean = false) :
    Exception(purchasesError.message)

/** A finished purchase: the store's transaction and the customer's entitlements after it. */
class PurchaseCompletion(val storeTransaction: StoreTransaction, val customerInfo: CustomerInfo)

/** Buys a product that is not a subscription (or a subscription's default option). */
suspend fun awaitPurchase(purchases: Purchases, activity: Activity, product: StoreProduct): PurchaseCompletion =
    suspendCancellableCoroutine { continuation ->
        purchases.purchase(PurchaseParams.Builder(activity, product).build(), object : PurchaseCallback {
            override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) =
                continuation.resume(PurchaseCompletion(storeTransaction, customerInfo))

            override fun onError(error: PurchasesError, userCancelled: Boolean) =
                continuation.resumeWithException(PurchasesException(error, userCancelled))
        })
    }

/** The store's products for these ids (empty when the store offers none). */
suspend fun awaitProducts(purchases: Purchases, productIds: List<String>): List<StoreProduct> =
    suspendCancellableCoroutine { continuation ->
        purchases.getProducts(productIds, object : GetStoreProductsCallback {
            override fun onReceived(storeProducts: List<StoreProduct>) = continuation.resume(storeProducts)

            override fun onError(error: PurchasesError) = continuation.resumeWithException(PurchasesException(error))
        })
    }

/** Restores the user's purchases from the store and answers what the user owns afterwards. */
suspend fun awaitRestoration(purchases: Purchases): CustomerInfo =
    suspendCancellableCoroutine { continuation ->
        purchases.restorePurchases(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) = continuation.resume(customerInfo)

            override fun onError(error: PurchasesError) = continuation.resumeWithException(PurchasesException(error))
        })
    }
