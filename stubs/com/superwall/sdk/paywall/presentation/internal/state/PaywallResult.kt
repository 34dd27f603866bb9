// Stand-in for Superwall's paywall result (com.superwall.sdk:superwall-android, see
// com/superwall/sdk/Superwall.kt); the stand-in only ever answers Declined.
package com.superwall.sdk.paywall.presentation.internal.state

sealed class PaywallResult {
    class Purchased(val productId: String) : PaywallResult()

    class Declined : PaywallResult()

    class Restored : PaywallResult()
}
