/*
 * When an item has its options revealed or its text is empty, requests focus and writes back a
 * copy of that item, found by id in the list, with its options hidden.
 */
package app.ui.callbacks

import androidx.compose.ui.focus.FocusRequester
import app.posteditor.EditInstruction
import kotlinx.coroutines.CoroutineScope

class ReorderItemUpdater(
    private val item: EditInstruction,
    private val focusRequester: FocusRequester,
    private val items: List<EditInstruction>,
    private val onItemUpdated: (Int, EditInstruction) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val current = item

        if (current.isOptionsRevealed || current.instructionValue.text.isEmpty()) {
            focusRequester.requestFocus()

            val safeIndex = items.indexOfFirst {
                it.id == current.id
            }

            // An id no longer in the list gives -1, so focus is still requested but no update is
            // sent.
            if (safeIndex >= 0) {
                val newItem = items[safeIndex].copy(isOptionsRevealed = false)
                onItemUpdated(safeIndex, newItem)
            }
        }
    }

}
