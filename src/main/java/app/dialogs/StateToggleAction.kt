package app.dialogs

import androidx.compose.runtime.MutableState

/**
 * Close of the cookbook's search field (app.compose.ScreenContent variant 2, [kind] 7): the field
 * is hidden and its text cleared.
 */
class StateToggleAction(val query: MutableState<*>, val visible: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (visible as MutableState<Boolean>).value = false
        (query as MutableState<String>).value = ""
    }
}
