@file:Suppress("ClassName")

package y0

import androidx.compose.ui.graphics.Color

/**
 * Holder for the shrunk androidx.compose.ui.graphics.Color members that Java can't name (the
 * Color.Companion getters and the value-class helpers are mangled). Colours are packed longs, as
 * `Color.value` holds them and as the decompiled code passes them.
 *
 * Not held here: `new y0.n(v)` and `(x as y0.n).a` box and unbox a real Color; they become
 * `Color(v.toULong())` and `.value.toLong()` in Kotlin. The int `y0.n.i` is Color's `$stable`
 * constant; its reads can be dropped.
 */
object n {
    /** `Color.Black` */
    @JvmField val b: Long = Color.Black.value.toLong()

    /** A grey: `Color.Gray` (R8 order puts one of DarkGray/Gray/LightGray here; a guess). */
    @JvmField val c: Long = Color.Gray.value.toLong()

    /** `Color.White` */
    @JvmField val d: Long = Color.White.value.toLong()

    /** `Color.Transparent` */
    @JvmField val g: Long = Color.Transparent.value.toLong()

    /** `Color.Unspecified`: an icon tinted with it keeps the image's own colours. */
    @JvmField val h: Long = Color.Unspecified.value.toLong()

    /** `color.copy(alpha = alpha)` */
    @JvmStatic @JvmName("b")
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** `Color.equals-impl0`: two packed colours are equal when their longs are. */
    @JvmStatic @JvmName("c")
    fun c(first: Long, second: Long): Boolean = first == second

    /** `Color.toString-impl`, e.g. "Color(1.0, 1.0, 1.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic @JvmName("i")
    fun i(color: Long): String = Color(color.toULong()).toString()
}
