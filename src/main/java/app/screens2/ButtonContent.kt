/*
 * Supplies the row content for two sign-in buttons as a callable that takes a RowScope, a Composer
 * and a change bitmask. A selector fixed at construction picks the branch. Selector 0 emits a 20
 * dp mail icon, an 8 dp spacer and the email sign-in label. Any other value emits the
 * forgot-password label in the palette's button text color at 13 sp and medium weight. Both
 * branches skip re-emitting when the change bits and the composer allow it.
 */
package app.screens2

import com.pellafen.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette

// 0: mail icon and label of a Button, otherwise the label of a TextButton
class ButtonContent(
    private val BUTTON_CONTENT: Int
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        when (BUTTON_CONTENT) {
            0 -> {
                // Masking changed with 0x11 keeps two bits. A result of exactly 16, for example
                // changed = 0x10, together with composer.skipping, closes the group without
                // emitting any children.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content: @Composable () -> Unit = {
                        Icon(painterResource(R.drawable.ic_mail), "Mail Icon", Modifier.size(20.dp))
                        Spacer(Modifier.width(8.dp))
                        Text(stringResource(R.string.sign_in_continue_with_email))
                    }
                    // The content lambda is invoked with the composer and 0 as its change flags,
                    // so its children are emitted into the caller's current group with no skipping
                    // hint.
                    @Suppress("UNCHECKED_CAST")
                    (content as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // ColorPalette.buttonText is converted to ULong because this Color constructor
                    // takes the packed color value.
                    val content: @Composable () -> Unit = {
                        Text(
                            stringResource(R.string.sign_in_forgot_password),
                            color = Color(ColorPalette.buttonText.toULong()),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                    @Suppress("UNCHECKED_CAST")
                    (content as (Composer, Int) -> Unit)(composer, 0)
                }
            }
        }
    }

    /**
     * One shared instance per branch lets callers pass the same object every time instead of
     * building a new one.
     */
    companion object {
        @JvmField
        val EMAIL_BUTTON_CONTENT = ButtonContent(0)

        @JvmField
        val TEXT_BUTTON_CONTENT = ButtonContent(1)
    }
}
