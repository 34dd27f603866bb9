package app.selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pellafen.data.network.model.Cookbook

/** Empties the cookbook selection. */
class SelectionClear(private val selected: SnapshotStateList<Cookbook>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        selected.clear()
    }
}

/** A choice sheet's selection: closes the sheet ([visible] false) and hands the choice to [onSelect]. */
class SheetSelectAction(private val onSelect: (Any?) -> Unit, private val visible: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(choice: Any?) {
        (visible as MutableState<Boolean>).value = false
        onSelect(choice)
    }
}
