@file:Suppress("ClassName")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Holder for the shrunk foundation members whose real names are mangled: background with a
 * [Color] (`background-bw27NRU`) and clickable (`clickable-XHw0xAI`, it takes a Role). Colours
 * arrive packed, as `Color.value` holds them. background with a Brush has a plain name and is
 * called directly (BackgroundKt.background(modifier, brush, shape, 1f)).
 */
object a_2 {
    /** `background(color, shape)` */
    @JvmStatic @JvmName("b")
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /**
     * `clickable(enabled, onClickLabel, role, onClick)` with enabled and role removed by R8 (always
     * their defaults: enabled, no role). Mask bit 1 set = onClickLabel defaulted (null).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmName("e")
    fun e(modifier: Modifier, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick as () -> Unit,
        )
}
