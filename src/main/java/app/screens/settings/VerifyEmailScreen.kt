/*
 * Confirms an e-mail change inside the standard settings page frame, which supplies the title and
 * the back arrow. The body is one white padded column: a heading line, the user's e-mail in
 * semibold, an explanatory message and a Done button. Done and the top bar arrow both go through
 * settingsBack, so they lead to the same place.
 */
package app.screens.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.pellafen.R
import com.pellafen.domain.model.RMUser
import theme.AppColors

/**
 * The "verify_email" settings section, shown once the e-mail address has been changed: the new
 * address the account now signs in with, and the way back to the settings page it came from.
 */
@Composable
fun VerifyEmailScreen(user: RMUser, popUpScreen: () -> Unit, navController: NavHostController) {
    SettingsPage("verify_email", popUpScreen, navController) { padding ->
        Column(
            Modifier.padding(padding).fillMaxWidth().background(Color.White).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.verify_email_now), style = MaterialTheme.typography.bodyMedium, color = AppColors.textPrimary)
            // Read from the RMUser passed in when the page is composed; the page shows whatever
            // address that object holds.
            Text(user.email, fontWeight = FontWeight.SemiBold, color = AppColors.textPrimary)
            Text(
                stringResource(R.string.verify_email_message),
                style = MaterialTheme.typography.bodyMedium,
                color = AppColors.TextSecondary,
            )
            // Passing "verify_email" rather than "general" makes settingsBack pop to the previous
            // settings page. When the page was opened with nothing beneath it, settingsBack leaves
            // settings instead.
            Button(
                onClick = { settingsBack("verify_email", popUpScreen, navController) },
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
            ) { Text(stringResource(R.string.button_done)) }
        }
    }
}
