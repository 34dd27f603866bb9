/*
 * Draws a rounded-rectangle outline covering the whole draw area with the supplied brush, usable
 * wherever a DrawScope lambda is expected.
 */
package app.ui.callbacks

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

// Several outline variants share this class; every kind draws the same rounded border.
class BackgroundDrawer(
    private val brush: Brush,
    val kind: Int
) : (DrawScope) -> Unit {

    override fun invoke(p1: DrawScope) {
        with(p1) {
            val rectSize = Size(size.width, size.height)
            // Sizes are converted from dp with the scope's density, so at density 2.5 the stroke
            // is 5 px wide and each corner radius 40 px.
            val stroke = Stroke(width = 2.dp.toPx())
            val corner = 16.dp.toPx()
            drawRoundRect(
                brush = brush,
                size = rectSize,
                cornerRadius = CornerRadius(corner, corner),
                style = stroke
            )
        }
    }
}
