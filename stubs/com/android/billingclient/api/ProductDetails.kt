// Stand-in for Play Billing's ProductDetails (com.android.billingclient:billing): the one billing
// type the app names (the PurchaseController.purchase signature). No Play Store here.
package com.android.billingclient.api

class ProductDetails(val productId: String)
