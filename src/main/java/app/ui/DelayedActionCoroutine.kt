/*
 * Waits 300 ms, then requests focus on the given target.
 */
package app.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun requestFocusAfterDelay(target: FocusRequester) {
    delay(300)
    target.requestFocus()
}
