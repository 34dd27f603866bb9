/*
 * Supplies the composable contents of button rows, one layout per kind value. The single invoke
 * method switches on kind and emits a text label, in some branches with an icon and a spacer.
 * Labels come from ShareScreens.stringResource, and text styles are read from the typography local
 * through M4_2.a. Every branch follows the same order: it checks the skip condition first, then
 * emits its content through the composer it was handed. The companion holds eight shared instances
 * for kinds 0 to 7.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.cookbook.ui


import com.pellafen.R
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.compose.compose
import app.share.ui.ShareScreens
import app.ui3.C4_2
import app.ui3.M4_2
import app.ui3.Y0_2
import theme.AppColors
import y0.n

/**
 * kind is fixed at construction and is the only state, so one instance per kind can be shared.
 */
class CookbookButtons(
    val kind: Int,
) : Function3<RowScope, Composer, Int, Any> {

    // Each branch first skips when nothing changed and the composer may skip.
    override fun invoke(scope: RowScope, composer: Composer, flags: Int): Any {
        when (kind) {
            0 -> {
                // With flags 16 the mask yields 16 and the branch may skip. With flags 17 or 0 it
                // yields 17 or 0, so the content is emitted even while the composer is skipping.
                if ((flags and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the label is set here; colour, weight and style are left at zero or
                    // null.
                    C4_2.b(
                        ShareScreens.stringResource(composer, R.string.cancel),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142,
                    )
                }
                return Unit
            }
            1 -> {
                if ((flags and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    C4_2.b(
                        ShareScreens.stringResource(composer, R.string.cookbook_rename), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142,
                    )
                }
                return Unit
            }
            2 -> {
                if ((flags and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 2 draws the upgrade label bold, on top of the bodyMedium style.
                    val text = ShareScreens.stringResource(composer, R.string.plus_upgrade)
                    // The style is read from LocalTypography at this point, so a provider higher in
                    // the tree changes it.
                    val style = ((composer as Composer).consume(M4_2.a) as Typography).bodyMedium
                    C4_2.b(
                        text, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null,
                        0L, 0, false, 0, 0,
                        style,
                        composer, 1572864, 0, 131006,
                    )
                }
                return Unit
            }
            3 -> {
                if ((flags and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = ShareScreens.stringResource(composer, R.string.import_view_original)
                    // Only the font size of bodyMedium is taken, as its packed value, and it is
                    // passed with the link colour; the rest of the text keeps the callee's
                    // defaults.
                    val fontSize = ((composer as Composer).consume(M4_2.a) as Typography).bodyMedium.spanStyle.fontSize.packedValue
                    C4_2.b(
                        text,
                        null, AppColors.linkText,
                        fontSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 384, 0, 262122,
                    )
                }
                return Unit
            }
            4 -> {
                if ((flags and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Icon, 8 dp spacer and label are emitted in this order, so in the row they
                    // appear left to right, with the icon tinted by AppColors.iconTint.
                    Y0_2.a(
                        composer.compose { painterResource(R.drawable.ic_magic_wand) },
                        "Magic Wand",
                        null,
                        AppColors.iconTint,
                        composer,
                        3120,
                        4,
                    )
                    composer.compose { Spacer(Modifier.Companion.width(8f.dp)) }
                    val text = ShareScreens.stringResource(composer, R.string.calculate_nutrition_label)
                    val style = ((composer as Composer).consume(M4_2.a) as Typography).bodyMedium
                    // The label uses secondaryText with a SemiBold weight over bodyMedium.
                    C4_2.b(
                        text,
                        null, AppColors.secondaryText, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        style,
                        composer, 1573248, 0, 131002,
                    )
                }
                return Unit
            }
            5 -> {
                if ((flags and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = composer.compose { painterResource(R.drawable.ic_info) }
                    // One tint colours both the info icon and its bodySmall label, so changing
                    // subtleText restyles both.
                    val tint = AppColors.subtleText
                    Y0_2.a(
                        painter,
                        "Report mistake",
                        b_2.n(Modifier.Companion.size(18f.dp), 0.0f, 0.0f, 4.0f, 0.0f, 11),
                        tint,
                        composer,
                        3504,
                        0,
                    )
                    val text = ShareScreens.stringResource(composer, R.string.import_report_mistake)
                    C4_2.b(
                        text,
                        null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((composer as Composer).consume(M4_2.a) as Typography).bodySmall,
                        composer, 384, 0, 131066,
                    )
                }
                return Unit
            }
            6 -> {
                if ((flags and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 6 puts the label first and a trailing external-link icon after it.
                    val text = ShareScreens.stringResource(composer, R.string.nutrition_unlock)
                    val style = ((composer as Composer).consume(M4_2.a) as Typography).labelLarge
                    // The same colour value is given to the label and to the trailing icon.
                    val color = n.d
                    C4_2.b(
                        text,
                        null, color, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                        style,
                        composer, 1573248, 0, 131002,
                    )
                    val modifier = Modifier.Companion
                    // A 4 dp spacer separates the label from the 18 dp icon that follows it.
                    composer.compose { Spacer(modifier.width(4f.dp)) }
                    Y0_2.a(
                        composer.compose { painterResource(R.drawable.ic_open_external) }, "Open recipe",
                        modifier.size(18f.dp), color, composer, 3504, 0,
                    )
                }
                return Unit
            }
            else -> {
                // Kind 7, and any kind outside 0 to 6, lands here and renders the edit label in
                // primaryText.
                if ((flags and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = ShareScreens.stringResource(composer, R.string.button_edit)
                    val style = ((composer as Composer).consume(M4_2.a) as Typography).bodyMedium
                    C4_2.b(
                        text,
                        null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        style,
                        composer, 384, 0, 131066,
                    )
                }
                return Unit
            }
        }
    }

    companion object {
        /**
         * Fields run from kind 0 to 7 in declaration order. The content comes from the kind
         * branch: 0 shows the cancel label, 1 the rename label, 2 the upgrade label, 3 the
         * view-original link, 4 the magic-wand nutrition row, 5 the report-mistake row, 6 the
         * unlock row, and 7 the edit label.
         */
        @JvmField val cancelButton = CookbookButtons(0)
        @JvmField val magicWandButton = CookbookButtons(1)
        @JvmField val confirmButton = CookbookButtons(2)
        @JvmField val linkButton = CookbookButtons(3)
        @JvmField val openRecipeButton = CookbookButtons(4)
        @JvmField val reportMistakeButton = CookbookButtons(5)
        @JvmField val primaryButton = CookbookButtons(6)
        @JvmField val dismissButton = CookbookButtons(7)
    }
}
