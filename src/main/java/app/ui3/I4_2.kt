@file:Suppress("ClassName", "UNCHECKED_CAST")

package app.ui3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Holder for the shrunk TopAppBarDefaults member whose real name is mangled: topAppBarColors
 * takes Colors (topAppBarColors-zjMxDiM), so Java can't call it.
 */
object I4_2 {
    /**
     * `TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor,
     * navigationIconContentColor, titleContentColor, actionIconContentColor)`, the colours packed.
     * Mask bits 0-4 set = that colour defaulted (taken from the theme); the calls also set bit 5,
     * which no colour here uses. R8 removed the changed flags.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @JvmName("b")
    fun b(
        containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long,
        titleContentColor: Long, actionIconContentColor: Long, composer: Composer, mask: Int,
    ): TopAppBarColors {
        fun color(value: Long, bit: Int) = if (mask and (1 shl bit) != 0) Color.Unspecified else Color(value.toULong())
        val colors: @Composable () -> TopAppBarColors = {
            TopAppBarDefaults.topAppBarColors(
                containerColor = color(containerColor, 0),
                scrolledContainerColor = color(scrolledContainerColor, 1),
                navigationIconContentColor = color(navigationIconContentColor, 2),
                titleContentColor = color(titleContentColor, 3),
                actionIconContentColor = color(actionIconContentColor, 4),
            )
        }
        return (colors as (Composer, Int) -> TopAppBarColors)(composer, 0)
    }
}
