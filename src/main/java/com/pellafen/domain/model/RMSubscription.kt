/*
 * Immutable subscription record whose defaults describe an expired, non-renewing iOS entry with
 * empty identifiers and zero start and expiry values.
 */
package com.pellafen.domain.model

data class RMSubscription(
    val autoRenew: Boolean = false,
    val expiresDate: Long = 0,
    val id: String = "",
    val platform: RMSubscriptionPlatform = RMSubscriptionPlatform.IOS,
    val productId: String = "",
    val startDate: Long = 0,
    val status: RMSubscriptionStatus = RMSubscriptionStatus.EXPIRED,
    val transactionId: String = "",
    val trial: Boolean = false,
    val title: String = "",
    val manageUrl: String? = ""
)
