/*
 * Holds the column's drag state: each item's measured interval, animated offset and
 * DraggableState, plus the dragged and target indexes. Deltas move items through DragDeltaHandler
 * while the dragged index is set. Settle then clears that index, animates the item into its drop
 * slot, reports the move and finally clears the target.
 */
package app.layout.intervals

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope

internal class ReorderState(itemCount: Int, density: Float, val onMove: () -> Unit, val onSettle: (Int, Int?) -> Unit, private val scope: CoroutineScope, layoutDirection: LayoutDirection) {
    /**
     * Pre-filled with empty intervals so that ItemLayoutLambda can overwrite any index. Every
     * per-item list holds exactly itemCount entries.
     */
    val intervals = ArrayList<ItemInterval>(itemCount)
    val offsets = mutableStateListOf<Animatable<Float, AnimationVector1D>>()
    val draggedIndex = mutableStateOf<Int?>(null)
    val targetIndex = mutableStateOf<Int?>(null)
    val derivedState = derivedStateOf { draggedIndex.value }
    init {
        repeat(itemCount) { intervals.add(ItemInterval(0, 0f)) }
        repeat(itemCount) { offsets.add(Animatable(initialValue = 0f)) }
    }
    val dragHandlers = mutableStateListOf<DraggableState>()
    init {
        repeat(itemCount) {
            // The spacing passed in as density becomes each handler's dragOffset.
            dragHandlers.add(DraggableState(DragDeltaHandler(this@ReorderState, it, scope, density)))
        }
    }
    // Finds the slot the dragged item was dropped on, animates it there and reports the move.
    suspend fun settle(index: Int, delta: Float) {
        val current = intervals[index]; val start = current.start; val end = (current.start + current.size)
        val movingOffset = offsets[index].value + intervals[index].start; val movingEnd = movingOffset + intervals[index].size
        // When dragged up, look for midpoints between the new top and the old top. When dragged
        // down, look between the old bottom and the new bottom.
        val predicate = when {
            movingOffset < start -> IntervalContains(kind = 0, index, movingOffset, start)
            movingOffset > start -> IntervalContains(kind = 1, index, end, movingEnd)
            else -> null
        }
        val targetIndex = when {
            predicate == null -> null
            // Searching from the top when moving up, and from the bottom when moving down, picks
            // the farthest item passed.
            movingOffset < start -> intervals.withIndex().find { p1 -> predicate(p1.index, p1.value) }?.index
            movingOffset > start -> intervals.indices.reversed().find { index -> predicate(index, intervals[index]) }
            else -> null
        }
        // Clearing this first stops DragDeltaHandler from reacting to further deltas during the
        // settle animation.
        draggedIndex.value = null

        targetIndex?.let { idx ->
            var target = intervals[idx].start - intervals[index].start
            // Moving down aligns bottoms instead of tops. For example, own start 100 and height 50
            // with target start 200 and height 40 give 240 - 150 = 90.
            if (target > 0) target = (intervals[idx].let { it.start + it.size }) - (intervals[index].let { it.start + it.size })
            offsets[index].animateTo(targetValue = target, animationSpec = offsetSpec, initialVelocity = delta)
            onSettle(index, idx)
        } ?: offsets[index].animateTo(targetValue = 0f, animationSpec = offsetSpec, initialVelocity = delta)
        // Cleared only after the animation ends, so the item keeps its raised zIndex while it
        // slides into place.
        this.targetIndex.value = null
    }
}
