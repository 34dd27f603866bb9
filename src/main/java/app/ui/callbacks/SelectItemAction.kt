/*
 * Selects one instruction by id, sends an updated copy of it through onSelected and then clears
 * the selection. The selection state is set to the entry's id and read back, and that id is used
 * to find the first matching instruction in items. The match is copied with autoFocus and
 * isOptionsRevealed turned off and passed to onSelected with its index.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import app.posteditor.EditInstruction

class SelectItemAction : Function0<Unit> {
    val mode: Int
    val selectedName: MutableState<String?>
    val entry: EditInstruction
    val items: List<EditInstruction>
    val onSelected: Function2<Any?, Any?, Unit>

    /**
     * The caller supplies mode, and invoke runs identical steps for 0 and for every other value.
     */
    constructor(selectedName: MutableState<String?>, entry: EditInstruction, items: List<EditInstruction>, onSelected: Function2<Any?, Any?, Unit>, mode: Int) {
        this.mode = mode
        this.selectedName = selectedName
        this.entry = entry
        this.items = items
        this.onSelected = onSelected
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                val current = entry
                val selection = selectedName
                // After invoke the selection is null in every case: a null id is stored as null,
                // and a non-null one is cleared at the end. With ids x, y and entry y, onSelected
                // receives (1, y with both flags false) before the selection is cleared.
                selection.value = current.id
                val value = selection.value
                if (value != null) {
                    val list = items.toMutableList()
                    var index = 0
                    while (true) {
                        if (index >= list.size) {
                            index = -1
                            break
                        }
                        // A linear scan over a copy of items finds the first equal id, or gives -1
                        // when none matches. A missing entry skips onSelected, but the selection
                        // is still cleared.
                        if (list[index].id == value) {
                            break
                        }
                        index++
                    }
                    if (index != -1) {
                        val updated = list[index].copy(autoFocus = false, isOptionsRevealed = false)
                        onSelected.invoke(index, updated)
                    }
                    selection.value = null
                }
            }
            else -> {
                val id = entry.id
                val selection = selectedName
                selection.value = id
                val value = selection.value
                if (value != null) {
                    val list = items.toMutableList()
                    var index = 0
                    while (true) {
                        if (index >= list.size) {
                            index = -1
                            break
                        }
                        if (list[index].id == value) {
                            break
                        }
                        index++
                    }
                    if (index != -1) {
                        val updated = list[index].copy(autoFocus = false, isOptionsRevealed = false)
                        onSelected.invoke(index, updated)
                    }
                    selection.value = null
                }
            }
        }
    }
}
