// Stand-in for RevenueCat (com.revenuecat.purchases:purchases; no Play Store or RevenueCat server
// under Robolectric): configure/sharedInstance/logOut/attributes as the app calls them, and a
// store that answers unpaid: getProducts offers no products, purchase fails with a store problem,
// restorePurchases answers a CustomerInfo without any active subscription. Callbacks run at once
// on the calling thread. Only the members the app (and its await helpers) call.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.util.Log
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.SubscriptionOption
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import standin.StandInSupport

class Purchases private constructor(val configuration: PurchasesConfiguration) {

    @Volatile var appUserID: String = configuration.appUserID ?: anonymousId()
        private set

    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    private val attributes = ConcurrentHashMap<String, String>()

    /** The subscriber attributes set so far ("$fbAnonId" for setFBAnonymousID). */
    val subscriberAttributes: Map<String, String> get() = HashMap(attributes)

    fun collectDeviceIdentifiers() {
        attributes["\$androidId"] = "standin-device"
    }

    fun setFBAnonymousID(fbAnonymousID: String?) = setAttributes(mapOf("\$fbAnonId" to fbAnonymousID))

    /** A null value removes the attribute. */
    fun setAttributes(attributes: Map<String, String?>) {
        for ((key, value) in attributes) if (value == null) this.attributes.remove(key) else this.attributes[key] = value
    }

    /** Back to a fresh anonymous user id. */
    fun logOut(callback: ReceiveCustomerInfoCallback? = null) {
        appUserID = anonymousId()
        attributes.clear()
        callback?.onReceived(customerInfo())
    }

    /** No products are offered here: always an empty list. */
    fun getProducts(productIds: List<String>, callback: GetStoreProductsCallback) {
        Log.d(TAG, "getProducts $productIds: no store here, no products")
        callback.onReceived(emptyList())
    }

    /** Nothing can be bought here: always fails with StoreProblemError (not cancelled). */
    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        callback.onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "No store is available (stand-in)"), false)
    }

    /** Nothing was ever bought: a CustomerInfo without active subscriptions. */
    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo())
    }

    private fun customerInfo() = CustomerInfo(appUserID, emptyList(), emptyMap(), Date())

    companion object {
        private const val TAG = "Purchases(stand-in)"
        private var shared: Purchases? = null

        @JvmStatic
        var logLevel: LogLevel = LogLevel.WARN

        @JvmStatic
        @Synchronized
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { shared = it }

        /** Throws before configure (for the running Application), as the real SDK does. */
        @JvmStatic
        val sharedInstance: Purchases
            get() {
                // The application is looked up before the lock (see Superwall.instance).
                val app = StandInSupport.currentApplication()
                val purchases = synchronized(this) { shared }
                if (purchases == null || (app != null && purchases.configuration.context.applicationContext !== app)) {
                    throw UninitializedPropertyAccessException(
                        "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.")
                }
                return purchases
            }

        private fun anonymousId() = "\$RCAnonymousID:" + StandInSupport.randomId(32).lowercase()
    }
}

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String, val appUserID: String?) {
    class Builder(private val context: Context, private val apiKey: String) {
        private var appUserID: String? = null

        fun appUserID(appUserID: String?): Builder = apply { this.appUserID = appUserID }

        fun build(): PurchasesConfiguration = PurchasesConfiguration(context, apiKey, appUserID)
    }
}

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

enum class ProductType { SUBS, INAPP, UNKNOWN }

class PurchaseParams private constructor(
    val activity: Activity,
    val product: StoreProduct?,
    val subscriptionOption: SubscriptionOption?,
) {
    class Builder private constructor(
        private val activity: Activity,
        private val product: StoreProduct?,
        private val subscriptionOption: SubscriptionOption?,
    ) {
        constructor(activity: Activity, storeProduct: StoreProduct) : this(activity, storeProduct, null)

        constructor(activity: Activity, subscriptionOption: SubscriptionOption) : this(activity, null, subscriptionOption)

        fun build(): PurchaseParams = PurchaseParams(activity, product, subscriptionOption)
    }
}

enum class PurchasesErrorCode(val description: String) {
    UnknownError("Unknown error."),
    PurchaseCancelledError("Purchase was cancelled."),
    StoreProblemError("There was a problem with the store."),
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
    ProductNotAvailableForPurchaseError("The product is not available for purchase."),
    NetworkError("Error performing request."),
    ConfigurationError("There is an issue with your configuration."),
}

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String get() = code.description

    override fun toString() = "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}

/**
 * What the user owns. The app reads the fields `activeSubscriptions` and
 * `allExpirationDatesByProduct` by reflection, so they carry exactly those names.
 */
class CustomerInfo(
    val originalAppUserId: String,
    val activeSubscriptions: List<String>,
    val allExpirationDatesByProduct: Map<String, Date?>,
    val requestDate: Date,
)

/** purchase() with lambdas. */
fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (storeTransaction: StoreTransaction?, customerInfo: CustomerInfo) -> Unit,
) {
    purchase(purchaseParams, object : PurchaseCallback {
        override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) =
            onSuccess(storeTransaction, customerInfo)

        override fun onError(error: PurchasesError, userCancelled: Boolean) = onError(error, userCancelled)
    })
}
