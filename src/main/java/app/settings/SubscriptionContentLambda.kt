/*
 * Renders one of several composable blocks from a stored target and an integer kind, casting the
 * target and the caller's receiver to the types that kind expects. Kind 0 shows how to manage a
 * subscription on a given platform, 1 a top-bar icon button, 2 a new-cookbook row, 3 any supplied
 * composable, 4 an animated tab indicator, 5 a web view, and every other kind the
 * no-imports-remaining screen. A target or receiver of the wrong type fails with a
 * ClassCastException at the cast. Only kind 4 returns a useful value, a Modifier; the other
 * branches return Unit. The file-level suppression lets it reference members that are not normally
 * visible, such as the motion tokens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import com.pellafen.R
import android.content.Context
import android.webkit.WebView
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.cookbooks.CookbookAction
import app.imports.NoImportsAction
import app.imports.ui.NoImportsRemainingContent
import app.theme.ColorPalette
import app.ui.icons.TopBarIcons
import app.web.WebViewFactory
import com.pellafen.screens.no_imports_remaining.RMNoImportsRemainingViewModel

// Composable content blocks; [kind] selects the block and the type of [target].
internal class SubscriptionContentLambda(
    private val target: Any,
    private val kind: Int,
) {
    /**
     * The receiver is the caller's lambda argument: PaddingValues for kind 0, kind 5 and the
     * fallback, a Modifier for kind 4, and ignored for kinds 1, 2 and 3.
     */
    @Composable
    operator fun invoke(receiver: Any): Any {
        return when (kind) {
            0 -> {
                val innerPadding = receiver as PaddingValues
                Box(Modifier.fillMaxSize().padding(innerPadding)) {
                    // The alignment when has no else branch, so APPLE and GOOGLE must cover every
                    // SubscriptionPlatform value; adding a value means adding a branch here and in
                    // the content when below.
                    val platform = target as SubscriptionPlatform
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 36.dp, end = 16.dp),
                        horizontalAlignment = when (platform) {
                            SubscriptionPlatform.APPLE -> Alignment.CenterHorizontally
                            SubscriptionPlatform.GOOGLE -> Alignment.Start
                        },
                    ) {
                        when (platform) {
                            SubscriptionPlatform.GOOGLE -> {
                                Text(stringResource(R.string.subscription_google_message), style = MaterialTheme.typography.bodyMedium)
                                Text(stringResource(R.string.subscription_google_manage_hint), style = MaterialTheme.typography.bodyMedium)
                                Spacer(Modifier.height(4.dp))
                                // The link annotation makes the text tappable, and the visible
                                // text repeats the link target so the user sees where it leads.
                                BasicText(
                                    buildAnnotatedString {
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
                                Text(
                                    stringResource(R.string.subscription_apple_message),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                                Spacer(Modifier.height(8.dp))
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
                                Spacer(Modifier.height(24.dp))
                                // Unlike the two account links, this one shows a localized label
                                // instead of its address.
                                BasicText(
                                    buildAnnotatedString {
                                        withLink(
                                            LinkAnnotation.Url(
                                                "https://support.apple.com/en-us/118428",
                                                TextLinkStyles(SpanStyle(color = Color(0xFF2E90FB), textDecoration = TextDecoration.Underline)),
                                            )
                                        ) {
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
            1 -> {
                // Keying remember on the context keeps one SettingsLinkAction across
                // recompositions, so IconButton gets a stable onClick; the cast to a no-argument
                // function is what onClick requires.
                val context = target as Context
                IconButton(
                    onClick = remember(context) { SettingsLinkAction(context, 1) } as () -> Unit,
                    content = TopBarIcons.action,
                )
            }
            2 -> {
                // The target's parameter and return types are not known here, so it is passed on
                // unchanged inside a CookbookAction, remembered per callback.
                val onAddCookbook = target as Function1<*, *>
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clickable(onClick = remember(onAddCookbook) { CookbookAction(5, onAddCookbook) })
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A 64 dp square with a rounded border holds the 32 dp plus icon centred.
                    Box(
                        modifier = Modifier.size(64.dp).border(1.dp, Color(0xFFFFAF66), RoundedCornerShape(16.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(Icons.Default.Add, "Add Cookbook", Modifier.size(32.dp), tint = ColorPalette.Accent)
                    }
                    Spacer(Modifier.width(16.dp))
                    Text(
                        stringResource(R.string.cookbook_new),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
            3 -> {
                // Kind 3 ignores the receiver and just runs the supplied composable, fitting it
                // into the same call shape as the other kinds.
                val content = target as @Composable () -> Unit
                content()
            }
            4 -> {
                // This branch emits no UI; it extends the given modifier and returns it, so the
                // caller applies it to its indicator.
                val modifier = receiver as Modifier
                val tabPosition = target as TabPosition
                // Width and left both animate from their previous values toward the current tab's,
                // so the indicator slides when the selection changes: going from a tab at 0 dp to
                // one at 120 dp, offsetX runs from 0 to 120.
                val animatedWidth by animateDpAsState(tabPosition.width, MotionSchemeKeyTokens.DefaultSpatial.value())
                val offsetX by animateDpAsState(tabPosition.left, MotionSchemeKeyTokens.DefaultSpatial.value())
                // fillMaxWidth then wrapContentSize with BottomStart pins the indicator to the
                // bottom left of the full row; the offset lambda reads offsetX at placement and
                // converts it to pixels, for example 120 dp at density 2 is 240 px.
                modifier.fillMaxWidth()
                    .wrapContentSize(Alignment.BottomStart)
                    .offset { IntOffset(offsetX.roundToPx(), 0) }
                    .width(animatedWidth)
            }
            5 -> {
                val innerPadding = receiver as PaddingValues
                // Remembering the factory per WebView keeps AndroidView from receiving a new
                // factory on recomposition; consumeWindowInsets marks the padding as used so
                // inset-aware content inside does not apply it again.
                val webView = target as WebView
                AndroidView(
                    factory = remember(webView) { WebViewFactory(webView, 1) },
                    modifier = Modifier.fillMaxSize().padding(innerPadding).consumeWindowInsets(innerPadding),
                )
            }
            else -> {
                // Every kind not matched above lands here, so any unknown kind expects a
                // RMNoImportsRemainingViewModel as target.
                val innerPaddingValues = receiver as PaddingValues
                Box(Modifier.fillMaxSize().padding(innerPaddingValues).consumeWindowInsets(innerPaddingValues)) {
                    val viewModel = target as RMNoImportsRemainingViewModel
                    // The content receives the view model's user and a NoImportsAction remembered
                    // per view model, so recomposition does not create a new action.
                    NoImportsRemainingContent(viewModel.user, remember(viewModel) { NoImportsAction(viewModel, 0) })
                }
            }
        }
    }
}
