@file:Suppress("ClassName")

package Q

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Holder for the shrunk RoundedCornerShapeKt members whose real names are mangled (they take Dp,
 * so Java can't name them). Radii arrive as raw dp floats. CircleShape has a plain getter and is
 * read directly (RoundedCornerShapeKt.getCircleShape()).
 */
object e_2 {
    /** `RoundedCornerShape(size)` */
    @JvmStatic @JvmName("a")
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /**
     * `RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)` with defaults; mask bits 0-3
     * in that order, a set bit meaning 0 dp (the default, and what the calls pass there).
     */
    @JvmStatic @JvmName("c")
    fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape {
        fun dp(value: Float, bit: Int) = if (mask and (1 shl bit) != 0) 0.dp else value.dp
        return RoundedCornerShape(dp(topStart, 0), dp(topEnd, 1), dp(bottomEnd, 2), dp(bottomStart, 3))
    }
}
