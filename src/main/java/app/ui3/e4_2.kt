@file:Suppress("ClassName", "UNCHECKED_CAST")

package app.ui3

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Holder for the shrunk material3 `Tab`, whose real name is mangled (it takes two Colors), so Java
 * can't call it. Only the member `app/ui/cookbook/ItemListContent` calls is here.
 */
object e4_2 {
    /**
     * `Tab(selected, onClick, modifier, text = text, selectedContentColor, unselectedContentColor)`,
     * the colours packed. The changed flags are not forwarded (the real tab is reached through a
     * composable lambda). The last flag is what R8 left in place of a parameter (the only caller
     * always passes false); the real Tab has no such argument, so `enabled` keeps its default.
     */
    @JvmStatic
    fun b(
        changed: Int,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        composer: Composer,
        onClick: () -> Unit,
        text: Any,
        modifier: Modifier,
        selected: Boolean,
        flag: Boolean,
    ) {
        val content: @Composable () -> Unit = {
            Tab(
                selected = selected,
                onClick = onClick,
                modifier = modifier,
                text = text as @Composable () -> Unit,
                selectedContentColor = Color(selectedContentColor.toULong()),
                unselectedContentColor = Color(unselectedContentColor.toULong()),
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
