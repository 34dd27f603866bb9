/*
 * Renders one subscription as a full-width column of two or three texts. Every value comes from
 * the model, plus string resources and the device's date format.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.pellafen.R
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
    // Any other type, null included, returns before anything is emitted.
    val item = subscription as? RMSubscription ?: return
    Column(Modifier.fillMaxWidth()) {
        // An empty title falls back to the product id.
        Text(item.title.ifEmpty { item.productId }, fontWeight = FontWeight.SemiBold, color = AppColors.textPrimary)
        // Three store names are fixed text. Only the STRIPE label comes from a string resource.
        val store = when (item.platform) {
            RMSubscriptionPlatform.PELLAFEN -> "PellaFen"
            RMSubscriptionPlatform.IOS -> "App Store"
            RMSubscriptionPlatform.ANDROID -> "Google Play"
            RMSubscriptionPlatform.STRIPE -> stringResource(R.string.subscription_store_web)
        }
        val status = when (item.status) {
            // ACTIVE splits on the trial flag. These whens have no else branch, so an enum value
            // added later stops compilation until it gets a label.
            RMSubscriptionStatus.ACTIVE -> if (item.trial) stringResource(R.string.subscription_status_trial) else stringResource(R.string.subscription_status_active)
            RMSubscriptionStatus.EXPIRED -> stringResource(R.string.subscription_status_expired)
            RMSubscriptionStatus.BILLING_RETRY -> stringResource(R.string.subscription_status_payment_problem)
            RMSubscriptionStatus.REVOKED -> stringResource(R.string.subscription_status_revoked)
        }
        Text("$store · $status", style = MaterialTheme.typography.bodyMedium, color = AppColors.TextSecondary)
        // Negative dates are skipped like 0.
        if (item.expiresDate > 0) {
            // The value goes to Date as epoch milliseconds and is formatted in the default
            // locale's medium style.
            val date = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(item.expiresDate))
            // autoRenew picks the "renews" or the "ends" text. Its {0} is swapped for the date by
            // plain text replacement, not by format arguments.
            Text(
                stringResource(if (item.autoRenew) R.string.subscription_renews else R.string.subscription_ends).replace("{0}", date),
                style = MaterialTheme.typography.bodyMedium,
                color = AppColors.TextSecondary,
            )
        }
    }
}
