/*
 * Two Material 3 building blocks: an outlined, clickable card with a centred icon, title and
 * description, and a top-bar icon button.
 */
package app.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

/** A tappable tile of the image options dialog: icon, title and description. */
@Composable
fun ImageOptionTile(modifier: Modifier, painter: Painter, title: String, description: String, onClick: () -> Unit) {
    // OutlinedCard's onClick makes the whole card, padding included, the touch target. It has a 1
    // dp Border-coloured outline with 16 dp corners.
    OutlinedCard(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(16.dp), border = BorderStroke(1.dp, AppColors.Border)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // No content description, because the title below names the tile.
            Icon(painter, contentDescription = null, modifier = Modifier.size(24.dp), tint = AppColors.accent)
            Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
            Text(description, color = AppColors.TextSecondary, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A top-bar icon button. */
@Composable
fun TopBarButton(modifier: Modifier?, onClick: () -> Unit, icon: @Composable () -> Unit) {
    // A null modifier falls back to the empty Modifier, so callers may pass null.
    IconButton(onClick = onClick, modifier = modifier ?: Modifier, content = icon)
}
