/*
 * Moves one animation step toward a target entry. If the holder currently shows a different entry,
 * it applies the session update on the holder's dispatcher, provided a session exists. Otherwise
 * it animates the holder's float from its present value down to 0.
 */
package app.cache

import app.navigation2.FlowEntry
import app.ui.callbacks.ScreenContentLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

private suspend fun animateStep(scope: CoroutineScope, holder: AnimationHolder, target: FlowEntry, config: CacheSession) {
    if (holder.current.value != target) {
        val s = holder.session
        if (s != null) {
            withContext(holder.dispatcher) {
                applySessionUpdate(holder, s, target)
            }
        }
        return
    }

    // Nanoseconds to milliseconds.
    val totalDuration = config.duration.value / 1_000_000
    val startValue = holder.animatable.value
    // A start value of 0.5 with a 300 ms duration leaves 150 ms to animate.
    val remainingDuration = (startValue * totalDuration).toInt()

    val spec = AnimationUtils.specForDuration(remainingDuration)

    AnimationUtils.animateFloat(startValue, 0f, spec, onUpdate = ScreenContentLambda(scope, holder, target, 27))
}
