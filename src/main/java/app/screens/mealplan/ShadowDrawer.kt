/*
 * Draws a 1 dp top-edge line in a fixed color when showShadow is true, and nothing otherwise.
 */
package app.screens.mealplan

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class ShadowDrawer(val showShadow: Boolean) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        if (!this@ShadowDrawer.showShadow) {
            return
        }
        // Thin line along the top edge, from (0, 0) to (width, 0)
        val color = Color(4294044899L)
        // Offset packs x in the high 32 bits and y in the low ones; width 1080f ends at x 1080f, y
        // 0f.
        val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
        val width = Float.fromBits((drawScope.size.packedValue shr 32).toInt()).toRawBits().toLong()
        drawScope.drawLine(color, Offset(start), Offset((0.0f.toRawBits().toLong() and 0xffffffffL) or (width shl 32)), with(drawScope) { 1.dp.toPx() })
    }

}
