/*
 * Applies a Compose DrawStyle to Android text paint as a character span, so the spanned text draws
 * filled or outlined. Text drawing calls updateDrawState, which sets Fill directly and copies a
 * Stroke's width, miter, join, cap and path effect onto the paint.
 */
package app.text2

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class PaintStyleSpan(
    val style: DrawStyle
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        // A null paint leaves nothing to change.
        paint ?: return
        when (style) {
            // Fill only switches the style; width and other stroke fields set by an earlier Stroke
            // stay on the paint.
            Fill -> paint.style = Paint.Style.FILL
            is Stroke -> paint.applyStroke(style)
        }
    }

    /**
     * Compose joins and caps are mapped by hand; unmatched values fall back to MITER and BUTT. The
     * stroke's path effect replaces any already on the paint.
     */
    private fun TextPaint.applyStroke(stroke: Stroke) {
        style = Paint.Style.STROKE
        // Width and miter are taken as given by the Stroke, with no density scaling here.
        strokeWidth = stroke.width
        strokeMiter = stroke.miter
        strokeJoin = when (stroke.join) {
            StrokeJoin.Miter -> Paint.Join.MITER
            StrokeJoin.Round -> Paint.Join.ROUND
            StrokeJoin.Bevel -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
        strokeCap = when (stroke.cap) {
            StrokeCap.Butt -> Paint.Cap.BUTT
            StrokeCap.Round -> Paint.Cap.ROUND
            StrokeCap.Square -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }
        pathEffect = stroke.pathEffect?.asAndroidPathEffect()
    }
}
