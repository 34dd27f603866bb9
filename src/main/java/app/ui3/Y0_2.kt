@file:Suppress("ClassName", "UNCHECKED_CAST")

package app.ui3

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Holder for the shrunk material3 IconKt members: `Icon` takes a Color tint, so its JVM name is
 * mangled (Icon-ww6aTOc) and Java can't call it. The tint arrives packed, as `Color.value` holds
 * it. Mask bit 2 set = modifier defaulted, bit 3 set = tint defaulted (LocalContentColor); the
 * changed flags are not forwarded (the real Icon is reached through a composable lambda and
 * compares its arguments itself).
 */
object Y0_2 {
    /** `Icon(imageVector, contentDescription, modifier, tint)` */
    @JvmStatic @JvmName("b")
    fun b(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            Icon(
                imageVector, contentDescription,
                if (default and 4 != 0) Modifier else modifier ?: Modifier,
                if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** `Icon(painter, contentDescription, modifier, tint)` */
    @JvmStatic @JvmName("a")
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            Icon(
                painter, contentDescription,
                if (default and 4 != 0) Modifier else modifier ?: Modifier,
                if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
