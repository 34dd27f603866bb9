/*
 * Draws the animated content's current string as muted text, passing the string's change bits on.
 */
package app.onboarding

import app.ui3.C4_2
import androidx.compose.runtime.Composer
import app.theme.ColorPalette
import androidx.compose.animation.AnimatedContentScope

/** Shows the current message centered inside an animated content block. */
object MessageContent : (AnimatedContentScope, String, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, msg: String, composer: Composer, changed: Int) {
        // changed shr 3 and 14 moves msg's bits into the first slot before 384 is ORed in, so
        // changed 16 becomes 2 and then 386.
        C4_2.b(msg, null, ColorPalette.mutedText, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, composer, changed shr 3 and 14 or 384, 0, 261114)
    }
}
