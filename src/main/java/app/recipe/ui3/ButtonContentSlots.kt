/*
 * Holds reusable composable lambdas that fill the content slot of buttons and lazy list items,
 * each emitting fixed localized text or a divider. The button lambdas take RowScope as receiver,
 * so they fit only where a Row-scoped content parameter is expected. They keep no state and read
 * their strings from resources each time they compose.
 */
package app.recipe.ui3

import com.pellafen.R
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.ColorPalette
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Content slots for text buttons and list items.
 */
object ButtonContentSlots {
    
    /**
     * Builds the text colour by converting the palette accent to ULong and wrapping it in Color,
     * while accentTextButtonContent passes its palette colour directly.
     */
    val primaryTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.groceries_add_item),
            color = Color(ColorPalette.accent.toULong()),
            fontWeight = FontWeight.Medium
        )
    }
    
    val accentTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel),
            color = ColorPalette.primary,
            fontWeight = FontWeight.Medium
        )
    }
    
    val plainTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_got_it)
        )
    }
    
    val secondaryTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel)
        )
    }
    
    /**
     * Emits only a white divider 90 dp thick with no text; the LazyItemScope receiver ties it to
     * lazy list item content.
     */
    val listItemContent: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(Modifier, 90.dp, Color.White)
    }
}
