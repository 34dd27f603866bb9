package app.postEditor.content

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusState
import app.cookbook.screen.PickerOption
import app.posteditor.EditorSection

/**
 * Dispatches on kind. The casts of handler, state and p1 assume each kind is built with matching
 * types, or a ClassCastException is thrown.
 */
internal class InputActions(
    val handler: Function1<*, *>,
    val state: MutableState<*>,
    val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * The two-argument form selects kind 2, the time input.
     */
    constructor(state: MutableState<*>, handler: Function1<*, *>) : this(handler, state, 2)

    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val callback = handler as (Any?) -> Any?
        @Suppress("UNCHECKED_CAST")
        val holder = state as MutableState<Any?>
        when (kind) {
            0 -> { // On focus: clear the input and select the title section
                val focusState = p1 as FocusState
                // The input is cleared and the section set only when the field is focused.
                if ((focusState as FocusState).isFocused) {
                    callback("")
                    holder.value = EditorSection.TITLE
                }
            }

            1 -> { // Pass the text on and reset the flag
                val option = p1 as String
                callback(option)
                holder.value = false
            }

            2 -> { // Time input: keeps digits only and accepts values from 0 to 59
                val raw = p1 as String
                // While the flag is set, only the first character is passed on and the flag is
                // cleared, skipping the digit filter.
                if (holder.value as Boolean) {
                    callback(raw.take(1))
                    holder.value = false
                } else {
                    val digits = raw.filter { it.isDigit() }.trim()
                    if (digits.isEmpty()) {
                        callback("")
                    } else {
                        val number = digits.toInt()
                        if (number >= 0 && number < 60) {
                            // For example, "5" is passed on as "5", and "0" or "000" as "00". "75"
                            // is dropped, leaving the callback uncalled.
                            callback(if (digits.length != 2 && number == 0) "00" else digits)
                        }
                    }
                }
            }

            3 -> { // Pass the picked option on and reset the flag
                val option = p1 as PickerOption
                callback(option)
                holder.value = false
            }

            else -> { // Keyboard action: submit the current text and clear it
                p1 as KeyboardActionScope
                // The text is read before the callback and cleared after it, so it is submitted
                // once. The p1 cast only checks the event type.
                if (!(holder.value as String).isBlank()) {

                    val str = holder.value as String
                    callback(str)
                    holder.value = ""
                }
            }
        }
    }
}
