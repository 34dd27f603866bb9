// Stand-in for RevenueCat's product and transaction models (com.revenuecat.purchases:purchases,
// see com/revenuecat/purchases/Purchases.kt). The stand-in store offers no products; these types
// exist for the app's signatures.
package com.revenuecat.purchases.models

import com.revenuecat.purchases.ProductType

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class PricingPhase(val price: Price)

interface SubscriptionOption {
    /** "basePlan" or "basePlan:offer". */
    val id: String
    val freePhase: PricingPhase?
}

class SubscriptionOptions(private val options: List<SubscriptionOption>) : List<SubscriptionOption> by options {
    val defaultOffer: SubscriptionOption? get() = options.firstOrNull()
}

interface StoreProduct {
    val id: String
    val type: ProductType
    val price: Price
    val subscriptionOptions: SubscriptionOptions?
}

class GoogleStoreProduct(
    val productId: String,
    val basePlanId: String?,
    override val type: ProductType,
    override val price: Price,
    override val subscriptionOptions: SubscriptionOptions?,
) : StoreProduct {
    override val id: String get() = if (basePlanId == null) productId else "$productId:$basePlanId"
}

val StoreProduct.googleProduct: GoogleStoreProduct?
    get() = this as? GoogleStoreProduct

class StoreTransaction(val orderId: String?, val purchaseToken: String, val productIds: List<String>)
