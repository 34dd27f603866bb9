/*
 * Explains how to manage a subscription bought in an app store. ManageSubscriptionScreen picks the
 * settings route from the platform and gives SettingsPage a body that draws
 * ManageSubscriptionContent inside the page's padding. The content shows either a left-aligned
 * Play Store explanation with one subscriptions link, or a centred App Store explanation with a
 * subscriptions link and a separate help link. Each link is a LinkAnnotation.Url inside a
 * BasicText, so a tap opens the address without any click handler here.
 */
package app.settings

import com.pellafen.R
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.screens.settings.SettingsPage

/** Where a subscription to manage was bought: Google Play or an Apple device. */
enum class SubscriptionPlatform {
    /**
     * GOOGLE selects the left-aligned Play layout. APPLE selects the centred App Store layout,
     * which has the extra help link.
     */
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
    // The when lists every enum constant and has no else. Adding a platform therefore fails to
    // compile until it is given a route here and a layout below.
    val route = when (platform) {
        SubscriptionPlatform.GOOGLE -> "manage_android_subscription"
        SubscriptionPlatform.APPLE -> "manage_apple_subscription"
    }
    // The same platform value picks both the route and the body, so the page title and its content
    // stay paired.
    SettingsPage(route, popUpScreen, navController) { padding -> ManageSubscriptionContent(platform, padding) }
}

/**
 * How to manage a subscription in the store it was bought in, with the store's link (the body
 * of SubscriptionContentLambda kind 0).
 */
@Composable
fun ManageSubscriptionContent(target: SubscriptionPlatform, receiver: PaddingValues) {
    val innerPadding = receiver as PaddingValues
    // The scaffold's inner padding is applied first. The column's own 16dp sides and 36dp top are
    // added inside it.
    Box(Modifier.fillMaxSize().padding(innerPadding)) {
        val platform = target as SubscriptionPlatform
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 36.dp, end = 16.dp),
            horizontalAlignment = when (platform) {
                // Horizontal centring only positions each child. Wrapped lines inside the Apple
                // texts also need TextAlign.Center, which is set on each of them.
                SubscriptionPlatform.APPLE -> Alignment.CenterHorizontally
                SubscriptionPlatform.GOOGLE -> Alignment.Start
            },
        ) {
            when (platform) {
                SubscriptionPlatform.GOOGLE -> {
                    Text(stringResource(R.string.subscription_google_message), style = MaterialTheme.typography.bodyMedium)
                    Text(stringResource(R.string.subscription_google_manage_hint), style = MaterialTheme.typography.bodyMedium)
                    // A small gap separates the hint from the link.
                    Spacer(Modifier.height(4.dp))
                    BasicText(
                        buildAnnotatedString {
                            // The address is both the link target and its visible text. Editing
                            // one without the other would show a link that opens somewhere else.
                            withLink(
                                LinkAnnotation.Url(
                                    "https://play.google.com/store/account/subscriptions",
                                    TextLinkStyles(SpanStyle(color = Color(0xFF2E90FB), textDecoration = TextDecoration.Underline)),
                                )
                            ) {
                                append("https://play.google.com/store/account/subscriptions")
                            }
                        },
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                SubscriptionPlatform.APPLE -> {
                    // The text is centred here to match the column's centred alignment for the
                    // Apple layout.
                    Text(
                        stringResource(R.string.subscription_apple_message),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(8.dp))
                    // BasicText has no textAlign parameter, so centring comes through a copy of
                    // the body style.
                    BasicText(
                        buildAnnotatedString {
                            withLink(
                                LinkAnnotation.Url(
                                    "https://apps.apple.com/account/subscriptions",
                                    TextLinkStyles(SpanStyle(color = Color(0xFF2E90FB), textDecoration = TextDecoration.Underline)),
                                )
                            ) {
                                append("https://apps.apple.com/account/subscriptions")
                            }
                        },
                        style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center),
                    )
                    // A wider gap sets the help link apart from the subscriptions link.
                    Spacer(Modifier.height(24.dp))
                    // This link fills the width, so its centred text is aligned across the whole
                    // column.
                    BasicText(
                        buildAnnotatedString {
                            withLink(
                                LinkAnnotation.Url(
                                    "https://support.apple.com/en-us/118428",
                                    TextLinkStyles(SpanStyle(color = Color(0xFF2E90FB), textDecoration = TextDecoration.Underline)),
                                )
                            ) {
                                // Only the label comes from resources and changes with the locale.
                                // The target address stays the same everywhere.
                                append(stringResource(R.string.subscription_apple_help_link))
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center),
                    )
                }
            }
        }
    }
}
