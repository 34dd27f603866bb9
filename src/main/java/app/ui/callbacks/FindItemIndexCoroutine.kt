/*
 * When the item has autoFocus set or empty ingredient text, asks the FocusRequester for focus,
 * then looks up the item's position in items by id and passes that index and a copy with autoFocus
 * cleared to onSelected.
 */
package app.ui.callbacks

import app.posteditor.EditIngredient

class FindItemIndexCoroutine(val item: EditIngredient, val stateHolder: androidx.compose.ui.focus.FocusRequester, val items: List<EditIngredient>, val onSelected: Function2<Int, EditIngredient, Unit>) {
    fun run() {
        if (item.autoFocus || item.ingredientValue.text.isEmpty()) {
            stateHolder.requestFocus()
            val currentIngredient: EditIngredient = item
            val callback: Function2<Int, EditIngredient, Unit> = onSelected
            // Linear search by id: index stops at the first match, so the first of any duplicate
            // ids wins, and becomes -1 when no id matches, in which case onSelected is not called.
            var index: Int = 0
            val iter: Iterator<EditIngredient> = items.iterator()
            while (true) {
                if (!iter.hasNext()) {
                    index = -1
                    break
                } else {
                    if (iter.next().id == currentIngredient.id) {
                        break
                    } else {
                        index += 1
                    }
                }
            }
            if (index >= 0) {
                val current: EditIngredient = items.get(index).copy(autoFocus = false)
                callback.invoke(index, current)
            }
        }
    }
}
