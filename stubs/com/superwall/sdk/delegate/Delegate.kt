// Stand-in for Superwall's delegate types (com.superwall.sdk:superwall-android, see
// com/superwall/sdk/Superwall.kt): SuperwallDelegate and the results a PurchaseController returns.
package com.superwall.sdk.delegate

import com.superwall.sdk.analytics.superwall.SuperwallEventInfo

interface SuperwallDelegate {
    fun handleCustomPaywallAction(withName: String) {}

    fun handleSuperwallEvent(eventInfo: SuperwallEventInfo) {}
}

sealed class PurchaseResult {
    class Purchased : PurchaseResult()

    class Cancelled : PurchaseResult()

    class Failed(val errorMessage: String) : PurchaseResult()
}

sealed class RestorationResult {
    class Restored : RestorationResult()

    class Failed(val error: Throwable?) : RestorationResult()
}
