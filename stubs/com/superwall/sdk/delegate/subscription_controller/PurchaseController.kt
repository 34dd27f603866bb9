// Stand-in for Superwall's PurchaseController (com.superwall.sdk:superwall-android, see
// com/superwall/sdk/Superwall.kt): what the app's RMRCPurchaseController implements.
package com.superwall.sdk.delegate.subscription_controller

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.superwall.sdk.delegate.PurchaseResult
import com.superwall.sdk.delegate.RestorationResult

interface PurchaseController {
    suspend fun purchase(activity: Activity, productDetails: ProductDetails, basePlanId: String?, offerId: String?): PurchaseResult

    suspend fun restorePurchases(): RestorationResult
}
