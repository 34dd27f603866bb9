@file:Suppress("ClassName", "UNCHECKED_CAST")

package app.ui3

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Holder for the shrunk ButtonDefaults member whose real name is mangled: buttonColors takes
 * Colors (buttonColors-ro_MJ88), so Java can't call it. ButtonDefaults.ContentPadding has a
 * plain getter and is read directly (ButtonDefaults.INSTANCE.getContentPadding()).
 */
object G_2 {
    /**
     * `ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor)`, the
     * colours packed. R8 removed disabledContentColor (always defaulted) and the changed flags;
     * mask bits 0-3 set = that colour defaulted (taken from the theme).
     */
    @JvmStatic @JvmName("a")
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, mask: Int): ButtonColors {
        fun color(value: Long, bit: Int) = if (mask and (1 shl bit) != 0) Color.Unspecified else Color(value.toULong())
        val colors: @Composable () -> ButtonColors = {
            ButtonDefaults.buttonColors(
                containerColor = color(containerColor, 0),
                contentColor = color(contentColor, 1),
                disabledContainerColor = color(disabledContainerColor, 2),
            )
        }
        return (colors as (Composer, Int) -> ButtonColors)(composer, 0)
    }
}
