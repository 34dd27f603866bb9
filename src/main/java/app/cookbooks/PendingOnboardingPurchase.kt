package app.cookbooks

/**
 * Pending onboarding purchase information.
 */
data class PendingOnboardingPurchase(
    val amount: Double,
    val currency: String,
    val productId: String,
    val transactionId: String?
)
