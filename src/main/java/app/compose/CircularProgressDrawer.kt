/*
 * Draws three ring segments back to back, clockwise from the top. Each segment's length is its
 * fraction of a full turn, and each uses its own colour with a round-capped 18 px stroke. Each
 * segment is shortened by an 8 dp gap, converted to degrees, and shifted forward by half that gap,
 * so a visible space separates neighbouring segments. All geometry is recomputed from the scope's
 * current size and density on every draw. Progress values are multiplied by 360 as given, with no
 * clamping.
 */
package app.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class CircularProgressDrawer(
    private val firstProgress: Float,
    private val firstColor: Color,
    private val secondProgress: Float,
    private val secondColor: Color,
    private val thirdProgress: Float,
    private val thirdColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val gapLength = 8.dp.toPx()
            // Only the width is read, so the gap angle follows the horizontal radius.
            val circleRadius = drawScope.size.width / 2f
            // gap length on the circle converted from radians to degrees
            val gapDegrees = (gapLength / circleRadius) * 57.295776f

            val segment1Sweep = firstProgress * 360f
            val startAngle1 = -90f
            // Example: 8 dp at density 2 is 16 px. With a 200 px width the radius is 100 and the
            // gap is about 9.17°. A firstProgress of 0.25 gives 90°, so the arc starts near -85.4°
            // and sweeps about 80.8°. A segment no longer than the gap is drawn at full length.
            val sweep1 = if (segment1Sweep > gapDegrees) {
                segment1Sweep - gapDegrees
            } else {
                segment1Sweep
            }
            val halfGap = gapDegrees / 2f
            drawArc(
                color = firstColor,
                startAngle = startAngle1 + halfGap,
                sweepAngle = sweep1,
                useCenter = false,
                topLeft = Offset(0f, 0f),
                size = drawScope.size,
                style = Stroke(width = 18f, cap = StrokeCap.Round, join = StrokeJoin.Round),
            )

            val segment2Sweep = secondProgress * 360f
            val segment1AdvanceSweep = segment1Sweep
            // The next segment starts after the previous one's full, unshortened sweep, so each
            // boundary gets half a gap on either side.
            val startAngle2 = startAngle1 + segment1AdvanceSweep
            val sweep2 = if (segment2Sweep > gapDegrees) {
                segment2Sweep - gapDegrees
            } else {
                segment2Sweep
            }
            drawArc(
                color = secondColor,
                startAngle = startAngle2 + halfGap,
                sweepAngle = sweep2,
                useCenter = false,
                topLeft = Offset(0f, 0f),
                size = drawScope.size,
                style = Stroke(width = 18f, cap = StrokeCap.Round, join = StrokeJoin.Round),
            )

            val segment3Sweep = thirdProgress * 360f
            val startAngle3 = startAngle2 + segment2Sweep
            val sweep3 = if (segment3Sweep > gapDegrees) {
                segment3Sweep - gapDegrees
            } else {
                segment3Sweep
            }
            drawArc(
                color = thirdColor,
                startAngle = startAngle3 + halfGap,
                sweepAngle = sweep3,
                useCenter = false,
                topLeft = Offset(0f, 0f),
                size = drawScope.size,
                style = Stroke(width = 18f, cap = StrokeCap.Round, join = StrokeJoin.Round),
            )
        }
    }
}
