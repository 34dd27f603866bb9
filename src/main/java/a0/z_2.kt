@file:Suppress("ClassName", "UNCHECKED_CAST")

package a0

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Holder for the shrunk material3 member whose real name is mangled: HorizontalDivider takes a
 * Dp and a Color (HorizontalDivider-9IZ8Weo), so Java can't call it. The buttons of the same
 * shrunk class (IconButton, Button, OutlinedButton, TextButton) have plain names and are called
 * directly (IconButtonKt.IconButton(...), ButtonKt.Button(...)).
 */
object z_2 {
    /**
     * `HorizontalDivider(modifier, thickness, color)`, thickness in raw dp and the colour packed.
     * Mask bits 0-2 set = modifier, thickness, color defaulted. The changed flags are not
     * forwarded (the real divider is reached through a composable lambda).
     */
    @JvmStatic @JvmName("d")
    fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            HorizontalDivider(
                if (default and 1 != 0) Modifier else modifier ?: Modifier,
                if (default and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                if (default and 4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
