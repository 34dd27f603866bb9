/*
 * Supplies label content for text buttons through C4_2.b. Kind 0 draws a fixed "OK" label in the
 * accent color, and any other kind draws the localized cancel string in the primary text color.
 * The first argument is unused, while the Composer and changed mask arrive second and third.
 * Callers share the two companion instances.
 */
package app.ui.callbacks

import com.pellafen.R
import androidx.compose.runtime.Composer
import app.share.ui.ShareScreens
import app.theme.ColorPalette
import app.ui3.C4_2

/**
 * Content of text buttons; [kind] selects the label.
 */
class TextButtonLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // Skips only when bit 4 of the mask is set, bit 0 is clear and the composer allows
                // skipping; masks of 16 or 48 skip, while 17 re-emits.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    C4_2.b("OK", null, ColorPalette.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        390, 0, 262138)
                }
            }
            else -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    C4_2.b(ShareScreens.getLocalizedString(composer, R.string.cancel), null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 384, 0, 262138)
                }
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val okButton = TextButtonLambda(0)

        @JvmField
        val cancelButton = TextButtonLambda(1)
    }
}
