@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holder for the shrunk PaddingKt members whose real names are mangled (they take Dp, so Java
 * can't name them). Paddings arrive as raw dp floats. Where a member ends in a mask, a set bit
 * means "argument left to its default"; every padding default is 0 dp, which is also what the
 * decompiled calls pass in those places. padding(PaddingValues) has a plain name and is called
 * directly (PaddingKt.padding(modifier, values)).
 */
object b_2 {
    private fun dp(value: Float, mask: Int, bit: Int) = if (mask and (1 shl bit) != 0) 0.dp else value.dp

    /** `padding(all)` */
    @JvmStatic @JvmName("j")
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** `padding(horizontal, vertical)` */
    @JvmStatic @JvmName("k")
    fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** `padding(horizontal, vertical)` with defaults; mask bit 0 = horizontal, bit 1 = vertical. */
    @JvmStatic @JvmName("l")
    fun l(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = dp(horizontal, mask, 0), vertical = dp(vertical, mask, 1))

    /** `padding(start, top, end, bottom)` */
    @JvmStatic @JvmName("m")
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** `padding(start, top, end, bottom)` with defaults; mask bits 0-3 in that order. */
    @JvmStatic @JvmName("n")
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 0), dp(top, mask, 1), dp(end, mask, 2), dp(bottom, mask, 3))

    /** `PaddingValues(horizontal, vertical)` with defaults; mask bit 0 = horizontal, bit 1 = vertical. */
    @JvmStatic @JvmName("a")
    fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(horizontal = dp(horizontal, mask, 0), vertical = dp(vertical, mask, 1))
}
