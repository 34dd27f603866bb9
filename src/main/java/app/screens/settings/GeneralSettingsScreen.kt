package app.screens.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.settings.SettingsLinkAction
import com.pellafen.R
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.settings.RMSettingsViewModel
import theme.AppColors

/**
 * The "general" settings section, the first page of settings: entries for the other sections
 * (profile, account, language, subscription; each shown once its page is in the settings graph),
 * the help and community links (the pages SettingsLinkAction opens), the legal pages and logging
 * out.
 */
@Composable
fun GeneralSettingsScreen(
    user: RMUser,
    viewModel: RMSettingsViewModel,
    popUpScreen: () -> Unit,
    navController: NavHostController,
    restartApp: (String) -> Unit,
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // A section is offered only when the settings graph has its destination.
    val hasSection = { route: String -> navController.graph.findNode(route) != null }

    SettingsPage("general", popUpScreen, navController) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            SettingsGroup {
                if (hasSection("profile")) {
                    SettingsRow(stringResource(R.string.settings_profile)) { navController.navigate("profile") }
                }
                if (hasSection("account")) {
                    SettingsRow(stringResource(R.string.settings_account)) { navController.navigate("account") }
                }
                if (hasSection("language")) {
                    SettingsRow(stringResource(R.string.settings_language)) { navController.navigate("language") }
                }
                if (hasSection("subscription")) {
                    // Users without an active subscription see the subscription paywall first; the
                    // subscription page opens either way.
                    SettingsRow(stringResource(R.string.settings_subscription)) {
                        @Suppress("UNCHECKED_CAST")
                        if (!user.hasSubscriptionActive()) viewModel.onSubscribePaywall(restartApp as (Any?) -> Unit)
                        navController.navigate("subscription")
                    }
                }
            }
            SettingsGroup {
                // SettingsLinkAction's kinds: 0 the help centre, 8 getting started, 7 the shortcuts
                // article, 9 the computer article, 10 the community group, 11 the invite link
                // (ACTION_SEND through the chooser), 6 the app's Play Store page.
                SettingsRow(stringResource(R.string.settings_help)) { SettingsLinkAction(context, 0)() }
                SettingsRow(stringResource(R.string.settings_getting_started)) { SettingsLinkAction(context, 8)() }
                SettingsRow(stringResource(R.string.settings_save_from_other_apps)) { SettingsLinkAction(context, 7)() }
                SettingsRow(stringResource(R.string.settings_use_on_computer)) { SettingsLinkAction(context, 9)() }
                SettingsRow(stringResource(R.string.settings_join_community)) { SettingsLinkAction(context, 10)() }
                SettingsRow(stringResource(R.string.settings_invite_friends)) { SettingsLinkAction(context, 11)() }
                SettingsRow(stringResource(R.string.settings_rate_app)) { SettingsLinkAction(context, 6)() }
            }
            SettingsGroup {
                SettingsRow(stringResource(R.string.legal_terms_of_service)) {
                    uriHandler.openUri("https://www.staging.example/terms-and-conditions")
                }
                SettingsRow(stringResource(R.string.legal_privacy_policy)) {
                    uriHandler.openUri("https://www.staging.example/privacy-policy")
                }
            }
            SettingsGroup {
                // logOut signs out, then restartApp("splash") starts the app over.
                Text(
                    text = stringResource(R.string.settings_log_out),
                    color = AppColors.accent,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.logOut(restartApp) }
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                )
            }
        }
    }
}

/** A white block of rows, 8 dp below the previous one. */
@Composable
private fun SettingsGroup(content: @Composable () -> Unit) {
    Spacer(Modifier.height(8.dp))
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White),
    ) {
        content()
    }
}

/** One tappable settings entry: its label and a chevron. */
@Composable
private fun SettingsRow(label: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium,
            color = AppColors.textPrimary,
            modifier = Modifier.weight(1f),
        )
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = AppColors.textPrimary,
        )
    }
}
