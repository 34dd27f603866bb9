package com.pellafen.domain.model

/**
 * Where a subscription was bought. The manage actions branch on the ordinal: 1 is the App Store,
 * 2 Google Play, 3 the web billing portal.
 */
enum class RMSubscriptionPlatform {
    PELLAFEN,
    IOS,
    ANDROID,
    STRIPE
}
