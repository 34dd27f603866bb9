package app.screens2

import app.focus.FocusManager
import app.keyboard.KeyboardActionScope

/**
 * Used as a keyboard action. Each invocation clears focus through the given manager.
 */
class KeyboardActionsHandler(
    private val kotlinOptions: FocusManager,
    private val isCompact: Int
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(scope: KeyboardActionScope) {
        if (isCompact != 0) {
            FocusManager.clearFocus(kotlinOptions)
        } else {
            FocusManager.clearFocus(kotlinOptions)
        }
    }
}
