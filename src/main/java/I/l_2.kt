@file:Suppress("ClassName")

package I

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Holder for the shrunk Arrangement member whose real name is mangled: `spacedBy` takes a Dp
 * (spacedBy-0680j_4), so Java can't name it. The Arrangement constants (Top, Start, Center, ...)
 * have plain getters and are read directly (Arrangement.INSTANCE.getTop()).
 */
object l_2 {
    /** `Arrangement.spacedBy(space)`, the space in raw dp. */
    @JvmStatic @JvmName("h")
    fun h(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
