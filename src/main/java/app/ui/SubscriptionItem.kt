package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.pellafen.domain.model.RMSubscription
import com.pellafen.domain.model.RMSubscriptionPlatform
import com.pellafen.domain.model.RMSubscriptionStatus
import java.text.DateFormat
import java.util.Date
import theme.AppColors

/**
 * One subscription of the list: its title (or product), where it was bought, its status and
 * when it renews or ends (nothing for a date of 0, the lifetime subscription).
 */
@Composable
fun SubscriptionItem(subscription: Any?) {
    val item = subscription as? RMSubscription ?: return
    Column(Modifier.fillMaxWidth()) {
        Text(item.title.ifEmpty { item.productId }, fontWeight = FontWeight.SemiBold, color = AppColors.textPrimary)
        val store = when (item.platform) {
            RMSubscriptionPlatform.PELLAFEN -> "PellaFen"
            RMSubscriptionPlatform.IOS -> "App Store"
            RMSubscriptionPlatform.ANDROID -> "Google Play"
            RMSubscriptionPlatform.STRIPE -> "Web"
        }
        val status = when (item.status) {
            RMSubscriptionStatus.ACTIVE -> if (item.trial) "Trial" else "Active"
            RMSubscriptionStatus.EXPIRED -> "Expired"
            RMSubscriptionStatus.BILLING_RETRY -> "Payment problem"
            RMSubscriptionStatus.REVOKED -> "Revoked"
        }
        Text("$store · $status", style = MaterialTheme.typography.bodyMedium, color = AppColors.TextSecondary)
        if (item.expiresDate > 0) {
            val date = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(item.expiresDate))
            Text(
                (if (item.autoRenew) "Renews " else "Ends ") + date,
                style = MaterialTheme.typography.bodyMedium,
                color = AppColors.TextSecondary,
            )
        }
    }
}
