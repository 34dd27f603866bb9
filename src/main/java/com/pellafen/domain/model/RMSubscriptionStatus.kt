package com.pellafen.domain.model

/**
 * Only ACTIVE unlocks the subscriber features.
 */
enum class RMSubscriptionStatus {
    ACTIVE,
    EXPIRED,
    BILLING_RETRY,
    REVOKED
}
