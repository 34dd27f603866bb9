package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.screens.settings.SettingsPage

/** Where a subscription to manage was bought: Google Play or an Apple device. */
enum class SubscriptionPlatform {
    GOOGLE,
    APPLE,
}

/**
 * The "manage_android_subscription" and "manage_apple_subscription" settings sections: how to
 * manage or cancel the subscription in the store it was bought in, with the store's link
 * (SubscriptionContentLambda kind 0).
 */
@Composable
fun ManageSubscriptionScreen(
    platform: SubscriptionPlatform,
    popUpScreen: () -> Unit,
    navController: NavHostController,
) {
    val route = when (platform) {
        SubscriptionPlatform.GOOGLE -> "manage_android_subscription"
        SubscriptionPlatform.APPLE -> "manage_apple_subscription"
    }
    val body = remember(platform) { SubscriptionContentLambda(platform, 0) }
    SettingsPage(route, popUpScreen, navController) { padding -> body(padding) }
}
