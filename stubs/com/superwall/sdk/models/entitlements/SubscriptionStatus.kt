// Stand-in for Superwall's subscription status and entitlements (com.superwall.sdk:superwall-android,
// see com/superwall/sdk/Superwall.kt).
package com.superwall.sdk.models.entitlements

data class Entitlement(val id: String, val type: Type = Type.SERVICE_LEVEL) {
    enum class Type { SERVICE_LEVEL }
}

sealed class SubscriptionStatus {
    data class Active(val entitlements: Set<Entitlement>) : SubscriptionStatus()

    object Inactive : SubscriptionStatus() {
        override fun toString() = "Inactive"
    }

    object Unknown : SubscriptionStatus() {
        override fun toString() = "Unknown"
    }
}
