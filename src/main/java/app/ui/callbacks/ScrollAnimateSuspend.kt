package app.ui.callbacks

import androidx.compose.runtime.FloatState
import app.posteditor.ScrollState

/**
 * Moves [scrollState] by [target], keeping the result between minus [maxOffsetPx] and zero.
 */
internal class ScrollAnimateSuspend(
    private val scrollState: ScrollState,
    private val target: Float,
    private val maxOffsetPx: FloatState,
) {
    suspend fun run() {
        val min = -maxOffsetPx.floatValue
        val max = 0f
        val current = scrollState.currentOffset()
        // For example, current -40, target -100 and max offset 120 give -140, coerced to -120.
        val targetValue = (current + target).coerceIn(min, max)
        scrollState.scrollTo(targetValue)
    }
}
