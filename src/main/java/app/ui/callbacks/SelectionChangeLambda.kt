/*
 * Handles focus events for an editor field. It records whether the field is focused, clears any
 * pending focus request and moves the editor to the section the field belongs to.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.posteditor.EditorSection

internal class SelectionChangeLambda(
    private val focusRequester: MutableState<String?>,
    private val selectedSection: MutableState<EditorSection>,
    private val onSectionChange: (EditorSection) -> Unit,
    private val isFocused: MutableState<Boolean>,
    private val kind: Int,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        isFocused.value = focusState.isFocused
        // The request is cleared on every focus event, including loss of focus.
        focusRequester.value = null
        val current = selectedSection.value
        // Kind 0 belongs to the ingredients field, every other kind to the instructions field.
        val nextSection = if (kind == 0) EditorSection.INGREDIENTS else EditorSection.INSTRUCTIONS
        // onSectionChange fires only when the section differs, so refocusing the current section's
        // field notifies nobody.
        if (current !== nextSection) {
            onSectionChange(nextSection)
        }
    }
}
