package app.icons

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.navigation.NavigationItem
import app.theme.ColorPalette

/**
 * The icon slot of a bottom bar item (kind 1, the only one created). A selected item keeps the
 * item's selected icon colour (the accent, from the bar's item colours); the others are grey.
 */
class NavigationIcon(
    val kind: Int,
    val item: NavigationItem,
    val selected: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = item.icon,
            contentDescription = item.label,
            tint = if (selected) LocalContentColor.current else Color(ColorPalette.unselectedLabelColor.toULong()),
        )
    }
}
