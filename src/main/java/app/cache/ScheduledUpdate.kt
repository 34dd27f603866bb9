/*
 * Applies a scheduled move to a target entry: a positive duration animates from the holder's
 * source value, a zero duration applies the session update right away, and a negative one does
 * nothing.
 */
package app.cache

import app.navigation2.FlowEntry
import kotlinx.coroutines.withContext

internal suspend fun scheduledUpdate(duration: Float, holder: AnimationHolder, target: FlowEntry) {
    if (duration > 0f) {
        val s = holder.source.value
        holder.animate(duration, s)
    }

    if (duration == 0f) {
        val s = holder.session
        if (s != null) {
            val targetEntry = target
            val current = holder.current.value
            val alreadyApplied = current == targetEntry && holder.source.value == targetEntry
            if (!alreadyApplied) {
                withContext(holder.dispatcher) {
                    applySessionUpdate(holder, s, targetEntry)
                }
            }
        }
    }
}
