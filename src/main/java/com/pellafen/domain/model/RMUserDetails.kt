/*
 * Stores a user's profile, import counters, subscription and preferences, with a default for every
 * field so that a partly filled record still builds.
 */
package com.pellafen.domain.model

data class RMUserDetails(
    val dateCreated: Long = 0,
    val email: String = "",
    val fcmToken: String = "",
    val firstDayOfWeek: String = "Monday",
    val firstname: String = "",
    val id: String = "",
    val lastname: String = "",
    val maxImports: Int = 0,
    val notificationFlag: Boolean = false,
    val profileImageUrl: String = "",
    val ratingEnabled: Boolean = false,
    val smartImports: Int = 0,
    val subscription: RMSubscription = RMSubscription(),
    val tags: List<Any> = listOf(),
    val trial: Boolean = false,
    val username: String = "",
    val preferences: RMUserPreferences = RMUserPreferences()
)
