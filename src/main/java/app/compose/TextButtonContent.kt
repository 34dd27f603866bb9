/*
 * Renders a button's text label, chosen by a fixed case index. The companion holds one shared
 * instance per index so callers can reuse them.
 */
package app.compose

import com.pellafen.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class TextButtonContent(
    private val caseIndex: Int,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // Indices 0 and 2 show the same string; any other index outside 0 to 3, including
        // negatives, shows the close label.
        when (caseIndex) {
            0 -> Text(stringResource(R.string.cancel))
            1 -> Text(stringResource(R.string.discard))
            2 -> Text(stringResource(R.string.cancel))
            3 -> Text(stringResource(R.string.button_try_again))
            else -> Text(stringResource(R.string.button_close))
        }
    }

    companion object {
        val Variant0 = TextButtonContent(0)
        val Variant1 = TextButtonContent(1)
        val Variant2 = TextButtonContent(2)
        val Variant3 = TextButtonContent(3)
        val Variant4 = TextButtonContent(4)
    }
}
