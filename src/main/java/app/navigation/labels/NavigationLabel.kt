package app.navigation.labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.navigation.NavigationItem
import app.theme.ColorPalette

/**
 * The label slot of a bottom bar item (kind 5, the only one created). The bar's item colours make
 * label text transparent, so the label sets its own colour.
 */
class NavigationLabel(
    val item: NavigationItem,
    val kind: Int,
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
        Text(
            text = stringResource(item.label),
            color = Color(ColorPalette.unselectedLabelColor.toULong()),
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
