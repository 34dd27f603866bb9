package app.icons

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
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
) : (Composer, Int) -> Unit {
    /**
     * The (composer, changed) form that the bar's composable lambda wraps; [Content] is called
     * through a composable lambda (a class implementing a composable function type directly gets
     * no erased invoke bridge from the compiler).
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    fun Content() {
        Icon(
            imageVector = item.icon,
            contentDescription = stringResource(item.label),
            tint = if (selected) LocalContentColor.current else Color(ColorPalette.unselectedLabelColor.toULong()),
        )
    }
}
