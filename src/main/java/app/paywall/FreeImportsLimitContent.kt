/*
 * Shows the page for an import refused because the free imports are used up. Inside a compose
 * block it reads the current user from the flow, works out whether a subscription is active, and
 * shows a centred message. Only users without an active subscription also get a full-width
 * Subscribe button that calls the given callback.
 */
package app.paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.compose
import com.pellafen.R
import com.pellafen.domain.model.RMUser
import kotlinx.coroutines.flow.StateFlow
import theme.AppColors

/**
 * The page of an import refused because the free imports are used up: the subscription offer and
 * Subscribe ([onSubscribe], the import paywall); a user who is subscribed by now sees the
 * subscribed message and no button.
 */
fun FreeImportsLimitContent(user: StateFlow<*>, onSubscribe: () -> Unit, composer: Composer, changed: Int) {
    composer.compose {
        // collectAsState recomposes this block on each emission; a null user counts as not
        // subscribed.
        val current = user.collectAsState().value as RMUser?
        val subscribed = current?.hasSubscriptionActive() == true
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(if (subscribed) R.string.subscription_active_message else R.string.subscription_inactive_message),
                fontSize = 16.sp, color = AppColors.TextPrimary, textAlign = TextAlign.Center,
            )
            // If the user subscribes while this page is open, the next emission removes the button
            // and switches the message.
            if (!subscribed) {
                Button(onClick = onSubscribe, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.paywall_subscribe), fontSize = 16.sp)
                }
            }
        }
    }
}
