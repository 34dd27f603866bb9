/*
 * Handles a keyboard action by clearing focus through the stored FocusManager. Both values of
 * isCompact make the same clearFocus call.
 */
package app.screens2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class KeyboardActionsHandler(
    private val kotlinOptions: FocusManager,
    private val isCompact: Int
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(scope: KeyboardActionScope) {
        if (isCompact != 0) {
            kotlinOptions.clearFocus()
        } else {
            kotlinOptions.clearFocus()
        }
    }
}
