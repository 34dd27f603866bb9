/*
 * Renders the text pieces of title bars from a single route string, with kind choosing how. Each
 * branch first checks the changed mask passed as the second argument and, when the mask allows,
 * lets the Composer skip the whole group; otherwise it emits Text. Kind 0 shows the route itself,
 * and kind 1 wraps a kind 0 instance in a remembered composable lambda for SettingsTitleBar. Kind
 * 2 maps known routes to localized titles, and kinds 3 and 4 show a title only for three routes.
 * Any other kind shows the route centered as secondary text.
 */
package app.ui.callbacks

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.settings.SettingsTitleBar
import app.text.localizedString
import app.theme.AppFonts
import app.theme.ColorPalette

/**
 * Shared implementation of several composable text lambdas; [kind] selects which one runs.
 */
class SettingsTitleLambda(@JvmField val route: String, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = first as Composer
                // Skip test: when the two low bits of the mask equal 2 (for example a mask of 2 or
                // 6) and the composer reports it may skip, the previous output is kept. A mask of
                // 0 or 3 always re-emits. Every branch repeats this test.
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = ColorPalette.textPrimary
                    // The route text is shown verbatim, with no lookup, at 14 sp in the primary
                    // text color and primary font.
                    val fontSize = 14.sp
                    val fontFamily = AppFonts.primary
                    Text(route, null, color, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        12607872, 0, 261994)
                }
            }
            1 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The inner SettingsTitleLambda gets kind 0 and the same route, so the title
                    // bar's content is the raw route text. rememberComposableLambda remembers it
                    // under a fixed key.
                    SettingsTitleBar(rememberComposableLambda(851132563, true, SettingsTitleLambda(route, 0), composer), composer, 6)
                }
            }
            2 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = ColorPalette.textPrimary
                    // Title string resource for each settings route; unknown routes use the general title.
                    val titleRes = when (route) {
                        "general" -> 2131953648
                        "language" -> 2131953991
                        "profile" -> 2131953984
                        "account" -> 2131953978
                        "delete_account" -> 2131951650
                        "subscription" -> 2131954001
                        "update_email" -> 2131951646
                        "verify_email" -> 2131951984
                        "update_password" -> 2131951647
                        "manage_apple_subscription", "manage_android_subscription" -> 2131951675
                        else -> 2131953648
                    }
                    Text(localizedString(composer, titleRes), null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 384, 0, 262138)
                }
            }
            3 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (route == "selectCookbook") {
                        // Each matched route gets its own replace group with a distinct key, so
                        // switching routes replaces the old Text instead of reusing its slot.
                        composer.startReplaceGroup(-1580676194)
                        Text(localizedString(composer, 2131951875), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142)
                        composer.endReplaceGroup()
                    } else if (route == "createCookbook") {
                        composer.startReplaceGroup(-1580672319)
                        Text(localizedString(composer, 2131951825), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142)
                        composer.endReplaceGroup()
                    } else if (route == "reportMistake") {
                        composer.startReplaceGroup(-1580668384)
                        Text(localizedString(composer, 2131952070), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142)
                        composer.endReplaceGroup()
                    } else {
                        // Unmatched routes still open and close an empty group and show no text;
                        // for example, route "settings" renders nothing in kind 3.
                        composer.startReplaceGroup(-1756014825)
                        composer.endReplaceGroup()
                    }
                }
            }
            4 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same three routes and titles as kind 3, written as a when with different
                    // group keys; its fallback group is likewise empty.
                    when (route) {
                        "selectCookbook" -> {
                            composer.startReplaceGroup(1563015232)
                            Text(localizedString(composer, 2131951875), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142)
                            composer.endReplaceGroup()
                        }
                        "createCookbook" -> {
                            composer.startReplaceGroup(1563018051)
                            Text(localizedString(composer, 2131951825), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142)
                            composer.endReplaceGroup()
                        }
                        "reportMistake" -> {
                            composer.startReplaceGroup(1563020930)
                            Text(localizedString(composer, 2131952070), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(1209073397)
                            composer.endReplaceGroup()
                        }
                    }
                }
            }
            else -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = ColorPalette.textSecondary
                    // bodyMedium is read from the LocalTypography composition local, so the style
                    // follows whatever typography the enclosing theme provides; the color and
                    // centered alignment are fixed.
                    val style = composer.consume(LocalTypography).bodyMedium
                    val textAlign = TextAlign.Center
                    Text(route, null, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, style, composer, 384, 0,
                        130042)
                }
            }
        }
        // Every kind returns Unit, including when its group was skipped.
        return Unit
    }
}
