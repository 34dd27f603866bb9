/*
 * Applies a scroll delta to an Animatable offset by snapping instead of animating. The result is
 * clamped so the offset stays between zero at the top and the negated maximum, which is read fresh
 * on each run.
 */
package app.ui.callbacks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.FloatState

/**
 * Moves [scrollState] by [target], keeping the result between minus [maxOffsetPx] and zero.
 */
internal class ScrollAnimateSuspend(
    private val scrollState: Animatable<Float, AnimationVector1D>,
    private val target: Float,
    private val maxOffsetPx: FloatState,
) {
    suspend fun run() {
        val min = -maxOffsetPx.floatValue
        val max = 0f
        val current = scrollState.value
        // For example, current -50 with target -80 and a maximum of 100 gives -130, which is
        // clamped to -100.
        val targetValue = (current + target).coerceIn(min, max)
        scrollState.snapTo(targetValue)
    }
}
