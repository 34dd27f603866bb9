/*
 * Draws the create menu's square option tiles and the box that anchors its option menu. Both are
 * plain functions that take a Composer and run their composable bodies through compose from
 * app.compose.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.compose
import app.theme.ColorPalette

/** The tiles of the create menu (app.compose.ScreenContent variant 0), called from its hand-expanded body. */
object OptionTiles {
    /** A square tile: [icon] over [label]; [description] is what accessibility reads. */
    @JvmStatic
    fun optionTile(modifier: Modifier, icon: Painter, label: String, description: String, onClick: Function0<*>, composer: Composer, changed: Int) {
        composer.compose {
            // Clip comes before background and clickable, so both the fill and the press ripple
            // keep the 16dp rounded corners. Padding comes last, so taps on the padding still
            // reach clickable.
            Column(
                modifier.fillMaxHeight().clip(RoundedCornerShape(16.dp)).background(Color(0xFFF5F2ED))
                    .clickable { onClick() }.semantics { contentDescription = description }.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon's description is null because the tile's own semantics already carries
                // description, so the icon is not read twice.
                Icon(icon, contentDescription = null, Modifier.size(32.dp), tint = ColorPalette.Accent)
                Text(label, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
            }
        }
    }

    /** The anchor of the option menu; [content] (app.compose.MenuContent) shows the menu itself and closes it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun optionMenu(modifier: Modifier?, onDismiss: Function0<*>, content: Any, composer: Composer, changed: Int) {
        composer.compose {
            // content is invoked inside the Box with the current composer, so whatever it draws is
            // placed relative to this Box. It must be a (Composer, Int) -> Unit, such as
            // MenuContent, or the cast fails.
            Box(modifier ?: Modifier) {
                (content as (Composer, Int) -> Unit)(currentComposer, 0)
            }
        }
    }
}
