package app.ui.callbacks

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import material.PredictiveBackScale

/**
 * Kinds 0..2 give a horizontal offset from [source]; other kinds scale a
 * graphics layer by the predictive back progress held in [source].
 */
class OffsetCallback(val source: Animatable<*, *>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Rounds to the nearest pixel; for example, 12.6 gives 13. The y offset is always 0.
            0, 1, 2 -> IntOffset((source.value as Number).toFloat().roundToInt(), 0)
            else -> {
                val scope = p1 as GraphicsLayerScope
                val progress = (source.value as Number).toFloat()
                val scaleX = PredictiveBackScale.scaleX(scope, progress)
                val scaleY = PredictiveBackScale.scaleY(scope, progress)
                // Avoids division by zero. Only scaleY is set, to the ratio; for example, 0.9 /
                // 0.95 is about 0.947.
                scope.scaleY = if (scaleY == 0.0f) 1.0f else scaleX / scaleY
                scope.transformOrigin = PredictiveBackScale.transformOrigin
                Unit
            }
        }
}
