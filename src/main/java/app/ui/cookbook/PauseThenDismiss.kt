/*
 * Waits 300 ms, then requests focus on the given `FocusRequester`.
 */
package app.ui.cookbook

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun pauseThenReset(
    sheetState: FocusRequester
) {
    delay(300)
    sheetState.requestFocus()
}
