/*
 * Handles drag deltas for one item, and only while that item is the dragged one. It snaps the item
 * by the delta, then animates each other item toward its make-room offset and calls onMove when
 * any offset changed.
 */
package app.layout.intervals

import androidx.compose.runtime.derivedStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DragDeltaHandler(private val state: ReorderState, private val index: Int, private val scope: CoroutineScope, private val dragOffset: Float) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        if (!derivedStateOf(IndexCheck(kind = 1, index, state)).value) return
        scope.launch { AnimateItemOffset(state, index, p1).run() }
        val interval = state.intervals[index]; val intervalStart = interval.start; val intervalEnd = (interval.start + interval.size)
        val size = interval.size.toFloat()
        val movingStart = state.offsets[index].value + interval.start; val movingEnd = movingStart + size
        var settled = false
        // Shift every other item whose midpoint the dragged item has passed over.
        for ((i, interval) in state.intervals.withIndex()) {
            if (i == index) continue
            val midpoint = interval.start + interval.size / 2
            val offset = when {
                // When dragged up, items whose midpoint lies between the new top and the old top
                // move down by dragOffset plus the dragged height. For example, start 100, height
                // 50, dragOffset 8 and offset -60 give a top of 40, so an item at 40 with height
                // 40 (midpoint 60) gets 58.
                movingStart < intervalStart -> if (movingStart <= midpoint && midpoint <= intervalStart) dragOffset + size else 0f
                // When dragged down, items whose midpoint lies between the old bottom and the new
                // bottom move up by the same amount.
                movingStart > intervalStart -> if (intervalEnd <= midpoint && midpoint <= movingEnd) -(dragOffset + size) else 0f
                else -> 0f
            }
            if (state.offsets[i].value != offset) { scope.launch { ResetItemOffset(state, i, offset).run() }; settled = true }
        }
        if (settled) state.onMove()
    }
}
