package app.handlers

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.import_from_text.RMImportFromTextViewModel
import androidx.compose.ui.text.input.TextFieldValue

/** Adds a cookbook to the selection ([selected]) or takes it out when it is already there. */
class SelectionToggle(private val selected: SnapshotStateList<Cookbook>, private val kind: Int) : (Cookbook) -> Unit {
    override fun invoke(cookbook: Cookbook) {
        if (!selected.remove(cookbook)) selected.add(cookbook)
    }
}

/** The import-from-text close button (kind 3): empties the text field of [viewModel]. */
class ViewModelAction(private val viewModel: RMImportFromTextViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.onTextChanged(TextFieldValue(""))
    }
}
