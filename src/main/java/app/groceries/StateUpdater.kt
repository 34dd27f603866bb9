/*
 * Acts as a one-argument callback that writes into a single MutableState, with kind choosing how
 * the argument is read. Text kinds cast it to String, focus kinds read FocusState.isFocused, and
 * kind 5 stores a FocusDirection. An argument of the wrong type throws ClassCastException.
 */
package app.groceries

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusDirection

internal class StateUpdater(
    private val state: MutableState<Any?>,
    private val kind: Int,                     // selects which callback this instance serves
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> state.value = p1 as String

            1 -> {
                val focus = p1 as FocusState
                // Only gaining focus is recorded, so losing focus leaves an earlier true in place.
                if (focus.isFocused) state.value = true
            }

            2 -> state.value = (p1 as String)

            // Kinds 3 and 4 ignore the argument and reset the state to false.
            3 -> state.value = false
            4 -> state.value = false

            5 -> state.value = (p1 as FocusDirection)

            6 -> state.value = (p1 as String)

            7 -> {
                val focus = p1 as FocusState
                state.value = focus.isFocused
            }

            8 -> state.value = p1 as String

            9 -> {
                val focus = p1 as FocusState
                state.value = focus.isFocused
            }

            10 -> state.value = (p1 as String)

            11 -> state.value = (p1 as String)

            // The cookbook search field's focus (app.compose.ScreenContent variant 1).
            25 -> state.value = (p1 as FocusState).isFocused

            else -> state.value = (p1 as String)
        }
    }
}
