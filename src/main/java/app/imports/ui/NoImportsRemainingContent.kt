/*
 * Collects the user flow and lays out a vertically centred column. It holds a headline that states
 * the import limit when one is known, a line about the inactive subscription, and a full-width
 * button that calls back to the caller. The composable holds no state of its own apart from the
 * collected user.
 */
package app.imports.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import com.pellafen.R
import com.pellafen.domain.model.RMUser
import kotlinx.coroutines.flow.StateFlow

/**
 * Body of the no-imports-remaining screen: the user has used up their free imports
 * ([user]'s maxImports), and "Subscribe" runs [onSubscribe] (the paywall).
 */
@Composable
fun NoImportsRemainingContent(user: StateFlow<RMUser>, onSubscribe: () -> Unit) {
    // collectAsState recomposes this screen whenever the flow emits a new user, so the headline
    // keeps up with changes to maxImports.
    val current by user.collectAsState()
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center) {
        // A null details object and a null maxImports both fall back to 0, which selects the
        // headline without a count.
        val maxImports = current.details?.maxImports ?: 0
        // With maxImports 5, each "{0}" in the counted string becomes "5". With 0 or a negative
        // value, the plain string is used instead.
        Text(
            if (maxImports > 0) stringResource(R.string.imports_used_all_count).replace("{0}", "$maxImports") else stringResource(R.string.imports_used_all),
            fontSize = 22.sp, fontWeight = FontWeight.SemiBold, color = AppColors.TextPrimary,
        )
        Spacer(Modifier.height(12.dp))
        Text(stringResource(R.string.subscription_inactive_message), fontSize = 16.sp, color = AppColors.TextPrimary)
        Spacer(Modifier.height(24.dp))
        // The button has a fixed 48 dp height and white text on the primary colour, and a click
        // goes straight to onSubscribe.
        Button(
            onClick = onSubscribe,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary, contentColor = Color.White),
        ) {
            Text(stringResource(R.string.paywall_subscribe), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
