// Stand-in for Superwall's analytics events (com.superwall.sdk:superwall-android, see
// com/superwall/sdk/Superwall.kt): the events the app's delegate tells apart. The stand-in emits
// AppLaunch on configure and PaywallOpen/PaywallDecline/PaywallClose for each declined paywall.
package com.superwall.sdk.analytics.superwall

import com.superwall.sdk.paywall.presentation.PaywallInfo

class SuperwallEventInfo(val event: SuperwallEvent, val params: Map<String, Any>)

/**
 * Only eleven events are declared here, while the real Superwall sealed class has many more, such
 * as FirstSeen and TransactionComplete.
 */
sealed class SuperwallEvent(val rawName: String) {
    object AppLaunch : SuperwallEvent("app_launch")

    class CustomPlacement(val placementName: String, val params: Map<String, Any>, val paywallInfo: PaywallInfo) :
        SuperwallEvent("custom_placement")

    class PaywallOpen(val paywallInfo: PaywallInfo) : SuperwallEvent("paywall_open")

    class PaywallClose(val paywallInfo: PaywallInfo) : SuperwallEvent("paywall_close")

    class PaywallDecline(val paywallInfo: PaywallInfo) : SuperwallEvent("paywall_decline")

    class TransactionAbandon(val paywallInfo: PaywallInfo) : SuperwallEvent("transaction_abandon")

    class PaywallProductsLoadFail(val paywallInfo: PaywallInfo) : SuperwallEvent("paywall_products_load_fail")

    class PaywallResponseLoadFail(val triggeredPlacementName: String?) : SuperwallEvent("paywall_response_load_fail")

    class PaywallResponseLoadNotFound(val triggeredPlacementName: String?) :
        SuperwallEvent("paywall_response_load_not_found")

    class PaywallWebviewLoadFail(val paywallInfo: PaywallInfo) : SuperwallEvent("paywall_webview_load_fail")

    class PaywallWebviewLoadTimeout(val paywallInfo: PaywallInfo) : SuperwallEvent("paywall_webview_load_timeout")
}
