/*
 * Marks the slot's item as both the dragged and the target item on the slot's owner, then runs the
 * supplied block with the scope and offset.
 */
package app.layout.intervals

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

internal class DragEndAction(private val slot: IntervalSlot, private val block: suspend CoroutineScope.(Offset) -> Unit) {
    suspend fun run(scope: CoroutineScope, offset: Offset) {
        val owner = slot.owner
        owner.draggedIndex.value = slot.index
        owner.targetIndex.value = slot.index
        block(scope, offset)
    }
}
