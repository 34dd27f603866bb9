/*
 * Draws a rounded, clickable full-width tile, and builds border modifiers, for callers that pass a
 * raw Composer and changed flags. Colours arrive as Long values and are read through toULong as a
 * Compose Color's packed bits, so callers must pass Color.value bits, not ARGB ints.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.compose

/** Tiles and outlines of app.compose.ScreenContent's hand-expanded bodies (colours packed). */
object Tiles {
    /** A full-width tile: [icon] and [label] in a row on [background], in [contentColor]. */
    @JvmStatic
    fun wideTile(
        modifier: Modifier, icon: Painter, label: String, description: String, background: Long, contentColor: Long,
        onClick: Function0<*>, composer: Composer, changed: Int,
    ) {
        // The content colour is converted once and reused for both the icon tint and the label.
        val content = Color(contentColor.toULong())
        composer.compose {
            // Clip comes before background and clickable, so the fill and the ripple stay rounded.
            // Clickable comes before padding, so the whole tile, padding included, takes taps. The
            // semantics description speaks for the tile.
            Row(
                modifier.clip(RoundedCornerShape(16.dp)).background(Color(background.toULong()))
                    .clickable { onClick() }.semantics { contentDescription = description }.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no description of its own, since the row's semantics already
                // carries one.
                Icon(icon, contentDescription = null, Modifier.size(24.dp), tint = content)
                Text(label, color = content, fontWeight = FontWeight.SemiBold)
            }
        }
    }

    /** [modifier] with a [width] dp border in [color] along [shape]. */
    @JvmStatic
    fun outlined(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
