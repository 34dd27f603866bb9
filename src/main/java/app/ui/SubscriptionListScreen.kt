package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pellafen.domain.model.RMSubscription
import com.pellafen.domain.model.RMSubscriptionPlatform
import com.pellafen.domain.model.RMSubscriptionStatus

/**
 * Fixed sample records spanning the IOS, ANDROID, STRIPE and PELLAFEN platforms and four statuses.
 * Each record has a distinct id, and one has currentPeriodEndsAt of 0L.
 */
val sampleSubscriptions: List<RMSubscription> = listOf(
    RMSubscription(
        active = true,
        currentPeriodEndsAt = 1702592000000L,
        id = "sub_001",
        platform = RMSubscriptionPlatform.IOS,
        productIdentifier = "pro_monthly_ios",
        startedAt = 1700000000000L,
        status = RMSubscriptionStatus.ACTIVE,
        transactionIdentifier = "tx_001_ios",
        willRenew = false,
        name = "Yearly Plan"
    ),
    RMSubscription(
        active = true,
        currentPeriodEndsAt = 1711536000000L,
        id = "sub_002",
        platform = RMSubscriptionPlatform.ANDROID,
        productIdentifier = "pro_yearly_android",
        startedAt = 1680000000000L,
        status = RMSubscriptionStatus.BILLING_RETRY,
        transactionIdentifier = "tx_002_android",
        willRenew = true,
        name = "Monthly Plan"
    ),
    RMSubscription(
        active = false,
        currentPeriodEndsAt = 0L,
        id = "sub_003",
        platform = RMSubscriptionPlatform.STRIPE,
        productIdentifier = "pro_lifetime_stripe",
        startedAt = 1650000000000L,
        status = RMSubscriptionStatus.ACTIVE,
        transactionIdentifier = "tx_003_stripe",
        willRenew = false,
        name = "Lifetime Access"
    ),
    RMSubscription(
        active = false,
        currentPeriodEndsAt = 1662592000000L,
        id = "sub_004",
        platform = RMSubscriptionPlatform.PELLAFEN,
        productIdentifier = "pro_monthly_web",
        startedAt = 1660000000000L,
        status = RMSubscriptionStatus.EXPIRED,
        transactionIdentifier = "tx_004_web",
        willRenew = false,
        name = "Lifetime Access"
    ),
    RMSubscription(
        active = false,
        currentPeriodEndsAt = 1701536000000L,
        id = "sub_005",
        platform = RMSubscriptionPlatform.IOS,
        productIdentifier = "pro_annual_ios",
        startedAt = 1670000000000L,
        status = RMSubscriptionStatus.REVOKED,
        transactionIdentifier = "tx_005_ios",
        willRenew = true,
        name = "Yearly Plan"
    )
)

/**
 * Renders one SubscriptionItem per entry in list order. An empty list yields an empty Column.
 */
@Composable
fun SubscriptionList(
    subscriptions: List<RMSubscription>
) {
    // The 16.dp gap goes only between items, never before the first or after the last.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Every item is composed at once without keys, so Compose matches items by position when
        // the list changes.
        subscriptions.forEach { subscription ->
            SubscriptionItem(
                subscription = subscription
            )
        }
    }
}
