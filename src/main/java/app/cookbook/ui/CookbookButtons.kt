package app.cookbook.ui

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import font.Weight
import graphics.Palette
import layout.Gaps
import layout.RowContentScope
import material.IconViews
import material.TextViews
import material.TypeScale
import material.TypeScaleLocal
import res.Strings
import runtime.ComposeContext
import runtime.ComposeContextImpl
import theme.AppColors
import ui.BaseModifier
import util.Loaders

/**
 * The kind picks which content is drawn. Kinds 0 to 6 have their own branch, and any other value,
 * such as 7, draws the else branch.
 */
class CookbookButtons(
    val kind: Int,
) : Function3<RowContentScope, ComposeContext, Int, Any> {

    // Each branch first skips when nothing changed and the composer may skip.
    override fun invoke(scope: RowContentScope, composer: ComposeContext, flags: Int): Any {
        when (kind) {
            0 -> {
                // Skipping needs bit 0x10 set and bit 0x01 clear. Flags 0x10 may skip if the
                // composer allows it, while 0x11 or 0x00 always draws.
                if ((flags and 0x11) == 16 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The three trailing numbers follow which arguments are supplied. Here calls
                    // without a style end in 262142 and calls with one end in 131xxx, so they
                    // change together with the arguments.
                    TextViews.text(
                        Strings.get(composer, 2131953669),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142,
                    )
                }
                return Unit
            }
            1 -> {
                if ((flags and 0x11) == 16 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(
                        Strings.get(composer, 2131953671), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142,
                    )
                }
                return Unit
            }
            2 -> {
                if ((flags and 0x11) == 16 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val text = Strings.get(composer, 2131953862)
                    // The style is read from TypeScaleLocal at this point, so a provider higher in
                    // the tree changes it.
                    val style = ((composer as ComposeContextImpl).consume(TypeScaleLocal.key) as TypeScale).bodyStyle
                    TextViews.text(
                        text, null, 0L, 0L, null, Weight.bold, null, 0L, null, null,
                        0L, 0, false, 0, 0,
                        style,
                        composer, 1572864, 0, 131006,
                    )
                }
                return Unit
            }
            3 -> {
                if ((flags and 0x11) == 16 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val text = Strings.get(composer, 2131951989)
                    // Only the body font size is taken. The color comes from AppColors.linkText,
                    // not from the body style.
                    val fontSize = ((composer as ComposeContextImpl).consume(TypeScaleLocal.key) as TypeScale).bodyStyle.span.fontSize
                    TextViews.text(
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
                if ((flags and 0x11) == 16 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon comes before the text with an 8 gap. The icon uses iconTint, while
                    // the label uses secondaryText with a semi-bold weight.
                    IconViews.icon(
                        Loaders.painter(2131231094, 0, composer),
                        "Magic Wand",
                        null,
                        AppColors.iconTint,
                        composer,
                        3120,
                        4,
                    )
                    Gaps.spacer(composer, c_2.o(BaseModifier.instance, 8f))
                    val text = Strings.get(composer, 2131951759)
                    val style = ((composer as ComposeContextImpl).consume(TypeScaleLocal.key) as TypeScale).bodyStyle
                    TextViews.text(
                        text,
                        null, AppColors.secondaryText, 0L, null, Weight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        style,
                        composer, 1573248, 0, 131002,
                    )
                }
                return Unit
            }
            5 -> {
                if ((flags and 0x11) == 16 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = Loaders.painter(2131230872, 0, composer)
                    // One tint colors both the icon and the label, so they always match.
                    val tint = AppColors.subtleText
                    IconViews.icon(
                        painter,
                        "Report mistake",
                        b_2.n(c_2.k(BaseModifier.instance, 18f), 0.0f, 0.0f, 4.0f, 0.0f, 11),
                        tint,
                        composer,
                        3504,
                        0,
                    )
                    val text = Strings.get(composer, 2131952057)
                    TextViews.text(
                        text,
                        null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((composer as ComposeContextImpl).consume(TypeScaleLocal.key) as TypeScale).smallStyle,
                        composer, 384, 0, 131066,
                    )
                }
                return Unit
            }
            6 -> {
                if ((flags and 0x11) == 16 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The label is drawn first and the icon after it, with a 4 gap. Both share the
                    // white color.
                    val text = Strings.get(composer, 2131952055)
                    val style = ((composer as ComposeContextImpl).consume(TypeScaleLocal.key) as TypeScale).buttonStyle
                    val color = Palette.white
                    TextViews.text(
                        text,
                        null, color, 0L, null, Weight.medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                        style,
                        composer, 1573248, 0, 131002,
                    )
                    val modifier = BaseModifier.instance
                    Gaps.spacer(composer, c_2.o(modifier, 4f))
                    // The icon size of 18 is built on the same base modifier as the spacer, not on
                    // the text's modifier.
                    IconViews.icon(
                        Loaders.painter(2131231042, 0, composer), "Open recipe",
                        c_2.k(modifier, 18f), color, composer, 3504, 0,
                    )
                }
                return Unit
            }
            else -> {
                if ((flags and 0x11) == 16 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val text = Strings.get(composer, 2131952096)
                    val style = ((composer as ComposeContextImpl).consume(TypeScaleLocal.key) as TypeScale).bodyStyle
                    TextViews.text(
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

    /**
     * These are shared instances, one per kind from 0 to 7, so callers never allocate new ones.
     * dismissButton uses kind 7 and reaches the else branch.
     */
    companion object {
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
