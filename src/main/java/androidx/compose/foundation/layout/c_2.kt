@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Holder for the shrunk SizeKt members whose real names are mangled (they take [Dp], so Java
 * can't name them). Sizes arrive as raw dp floats, as the decompiled calls pass them. Where a
 * member ends in a mask, a set bit means "argument left to its default" (Dp.Unspecified), as in
 * the real `$default` functions. fillMaxWidth/fillMaxHeight/fillMaxSize have plain names and are
 * called directly (SizeKt.fillMaxWidth(modifier, 1f)).
 */
object c_2 {
    private fun dpOrUnspecified(value: Float, mask: Int, bit: Int): Dp =
        if (mask and (1 shl bit) != 0) Dp.Unspecified else value.dp

    /** `height(height)` */
    @JvmStatic @JvmName("e")
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** `width(width)` */
    @JvmStatic @JvmName("o")
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** `size(size)` */
    @JvmStatic @JvmName("k")
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** `defaultMinSize(minWidth, minHeight)` */
    @JvmStatic @JvmName("a")
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    /** `heightIn(min, max)`; mask bit 0 = min defaulted, bit 1 = max defaulted. */
    @JvmStatic @JvmName("g")
    fun g(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(dpOrUnspecified(min, mask, 0), dpOrUnspecified(max, mask, 1))

    /** `widthIn(min, max)`; mask bit 0 = min defaulted, bit 1 = max defaulted. */
    @JvmStatic @JvmName("p")
    fun p(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(dpOrUnspecified(min, mask, 0), dpOrUnspecified(max, mask, 1))

    /**
     * `sizeIn(minWidth, minHeight, maxWidth, maxHeight)` with minHeight and maxHeight removed by
     * R8: the only call passes mask 10 (bits 1 and 3, the two heights, defaulted).
     */
    @JvmStatic @JvmName("n")
    fun n(modifier: Modifier, minWidth: Float, maxWidth: Float, mask: Int): Modifier =
        modifier.sizeIn(
            minWidth = dpOrUnspecified(minWidth, mask, 0),
            maxWidth = dpOrUnspecified(maxWidth, mask, 2),
        )
}
