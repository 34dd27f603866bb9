/*
 * Draws button labels as composable lambdas over a RowScope, each instance fixed to one variant
 * number, with thirteen shared instances numbered 0 to 12. invoke first tests the change mask and
 * the composer's skipping flag, and skips to the group end when both allow it. Otherwise it builds
 * a label lambda and hands it to compose, which runs it on the same composer. Variant 0 pairs an
 * icon with text, and the others draw text only.
 */
package app.onboarding

import com.pellafen.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Content of the screen's buttons; [variant] selects which one is drawn. */
class ButtonContent(val variant: Int) : (RowScope, Composer, Int) -> Unit {

    companion object {
        @JvmField
        val textButton = ButtonContent(0)
        @JvmField
        val tryAgainButton = ButtonContent(1)
        @JvmField
        val retryButton = ButtonContent(2)
        @JvmField
        val loginButton = ButtonContent(3)
        @JvmField
        val signupButton = ButtonContent(4)
        @JvmField
        val cancelButton = ButtonContent(5)
        @JvmField
        val saveButton = ButtonContent(6)
        @JvmField
        val deleteButton = ButtonContent(7)
        @JvmField
        val continueButton = ButtonContent(8)
        @JvmField
        val confirmButton = ButtonContent(9)
        @JvmField
        val backButton = ButtonContent(10)
        @JvmField
        val doneButton = ButtonContent(11)
        @JvmField
        val closeButton = ButtonContent(12)
    }

    /**
     * scope is never read; variant alone picks the label, and every branch repeats the same skip
     * test before drawing.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (this.variant) {
            // The skip test masks bits 0 and 4: changed 16 gives 16 and may skip, while changed 17
            // or 0 gives 17 or 0 and always draws.
            0 -> when {
                ((changed and 17) == 16 && composer.skipping) -> composer.skipToGroupEnd()
                else -> {
                    compose(composer) {
                        Icon(Icons.Filled.Add, null)
                        // Fixed 8 dp gap between the add icon and the import label.
                        Spacer(Modifier.width(8.dp))
                        Text(stringResource(R.string.onboarding_import_recipe))
                    }
                }
            }
            // Variant 1 keeps the default font weight.
            1 -> when {
                ((changed and 17) == 16 && composer.skipping) -> composer.skipToGroupEnd()
                else -> {
                    // This label is a fixed literal rather than a localized string.
                    compose(composer) { Text("Try again") }
                }
            }
            2 -> when {
                ((changed and 17) == 16 && composer.skipping) -> composer.skipToGroupEnd()
                else -> {
                    // Variants 2 to 12 draw their label semibold.
                    compose(composer) { Text(stringResource(R.string.onboarding_continue), fontWeight = FontWeight.SemiBold) }
                }
            }
            3 -> when {
                ((changed and 17) == 16 && composer.skipping) -> composer.skipToGroupEnd()
                else -> {
                    compose(composer) { Text(stringResource(R.string.onboarding_continue), fontWeight = FontWeight.SemiBold) }
                }
            }
            // Variant 4 is the only one showing the get-started string; 2, 3 and 5 to 12 show the
            // continue string.
            4 -> when {
                ((changed and 17) == 16 && composer.skipping) -> composer.skipToGroupEnd()
                else -> {
                    compose(composer) { Text(stringResource(R.string.onboarding_get_started), fontWeight = FontWeight.SemiBold) }
                }
            }
            5, 6, 7, 8, 9, 10, 11 -> when {
                ((changed and 17) == 16 && composer.skipping) -> composer.skipToGroupEnd()
                else -> {
                    compose(composer) { Text(stringResource(R.string.onboarding_continue), fontWeight = FontWeight.SemiBold) }
                }
            }
            else -> when {
                ((changed and 17) == 16 && composer.skipping) -> composer.skipToGroupEnd()
                else -> {
                    // Every number outside 0 to 11 ends here, including 12 and any negative value.
                    compose(composer) { Text(stringResource(R.string.onboarding_continue), fontWeight = FontWeight.SemiBold) }
                }
            }
        }
    }

    /** Runs [content] as composable content of the composer this label is drawn with. */
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        // The cast holds only if the composable lambda accepts a Composer and an Int at runtime;
        // passing 0 as the mask gives no change information, so the content does not skip itself.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
