/*
 * Provides fixed subscription records and a composable that lays out one item per subscription in
 * a full-width vertical column. The records are built once, when the file's top-level values
 * initialize. SubscriptionList reads only the list it is given and passes each element to
 * SubscriptionItem in list order, with no other state.
 */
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
 * Fixed sample records (previews) spanning the IOS, ANDROID, STRIPE and PELLAFEN platforms and four
 * statuses. Each record has a distinct id, and one has an expiresDate of 0L.
 */
val sampleSubscriptions: List<RMSubscription> = listOf(
    RMSubscription(
        trial = true,
        expiresDate = 1702592000000L,
        id = "sub_001",
        platform = RMSubscriptionPlatform.IOS,
        productId = "pro_monthly_ios",
        startDate = 1700000000000L,
        status = RMSubscriptionStatus.ACTIVE,
        transactionId = "tx_001_ios",
        autoRenew = false,
        title = "Yearly Plan"
    ),
    RMSubscription(
        trial = true,
        expiresDate = 1711536000000L,
        id = "sub_002",
        platform = RMSubscriptionPlatform.ANDROID,
        productId = "pro_yearly_android",
        startDate = 1680000000000L,
        status = RMSubscriptionStatus.BILLING_RETRY,
        transactionId = "tx_002_android",
        autoRenew = true,
        title = "Monthly Plan"
    ),
    RMSubscription(
        trial = false,
        expiresDate = 0L,
        id = "sub_003",
        platform = RMSubscriptionPlatform.STRIPE,
        productId = "pro_lifetime_stripe",
        startDate = 1650000000000L,
        status = RMSubscriptionStatus.ACTIVE,
        transactionId = "tx_003_stripe",
        autoRenew = false,
        title = "Lifetime Access"
    ),
    RMSubscription(
        trial = false,
        expiresDate = 1662592000000L,
        id = "sub_004",
        platform = RMSubscriptionPlatform.PELLAFEN,
        productId = "pro_monthly_web",
        startDate = 1660000000000L,
        status = RMSubscriptionStatus.EXPIRED,
        transactionId = "tx_004_web",
        autoRenew = false,
        title = "Lifetime Access"
    ),
    RMSubscription(
        trial = false,
        expiresDate = 1701536000000L,
        id = "sub_005",
        platform = RMSubscriptionPlatform.IOS,
        productId = "pro_annual_ios",
        startDate = 1670000000000L,
        status = RMSubscriptionStatus.REVOKED,
        transactionId = "tx_005_ios",
        autoRenew = true,
        title = "Yearly Plan"
    )
)

/**
 * An empty list yields an empty column, and duplicate entries are drawn twice because nothing here
 * filters or keys them.
 */
@Composable
fun SubscriptionList(
    subscriptions: List<RMSubscription>
) {
    // spacedBy puts 16 dp only between children, so three items get two gaps of 32 dp in total and
    // none at the top or bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Without key(), each item is identified by its position, so when the list is reordered
        // any remembered state in an item stays with its slot rather than with its subscription.
        subscriptions.forEach { subscription ->
            SubscriptionItem(
                subscription = subscription
            )
        }
    }
}
