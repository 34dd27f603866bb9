package app.screens2


import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.activity.Composer
import app.activity.ComposerImpl
import app.font.FontWeights
import app.layout.BottomAppBarScope
import app.layout.Spacer
import app.material.IconViews
import app.material.TextViews
import app.material.TypeScale
import app.material.TypographyLocals
import app.metrics.TextUnits
import app.res.PainterResources
import app.strings.StringResources
import app.theme.ColorPalette

// 0: mail icon and label of a Button, otherwise the label of a TextButton
class ButtonContent(
    private val BUTTON_CONTENT: Int
) : Function3<BottomAppBarScope, Composer, Int, Unit> {

    override fun invoke(
        scope: BottomAppBarScope,
        composer: Composer,
        changed: Int
    ) {
        // A BUTTON_CONTENT of 0 selects the icon and label row. Any other value selects the styled
        // text label.
        when (BUTTON_CONTENT) {
            0 -> {
                // The group is skipped only when bit 0x10 of changed is set, bit 0x01 is clear,
                // and the composer reports it is skipping. Otherwise the content is emitted again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A 20dp icon is followed by an 8dp spacer before the label.
                    val painter = PainterResources.painterResource(2131231188, 0, composer)
                    IconViews.icon(
                        painter,
                        "Mail Icon",
                        Modifier.size(20.dp),
                        0L,
                        composer,
                        432,
                        8
                    )
                    Spacer.add(composer, Modifier.width(8.dp))
                    TextViews.text(
                        StringResources.stringResource(composer, 2131951719),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = StringResources.stringResource(composer, 2131951709)
                    val typographyLocal = TypographyLocals.typography
                    // The style is read from the typography local in effect at this point in
                    // composition. The 13 sp size is passed alongside it.
                    val style = (composer.consume(typographyLocal) as TypeScale).buttonTextStyle
                    val fontSize = TextUnits.sp(13)
                    TextViews.text(
                        label, null, ColorPalette.buttonText, fontSize, null, FontWeights.buttonLabel,
                        null, 0L, null, null, 0L, 0, false, 0, 0,
                        style, composer, 1597824, 0, 130986
                    )
                }
            }
        }
    }

    /**
     * These are shared instances. Any value other than 0 gives the text variant.
     */
    companion object {
        @JvmField
        val EMAIL_BUTTON_CONTENT = ButtonContent(0)

        @JvmField
        val TEXT_BUTTON_CONTENT = ButtonContent(1)
    }
}
