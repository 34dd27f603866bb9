/*
 * Waits 300 ms, then requests focus on the given requester.
 */
package app.cookbook.screen2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun DelayedResetJob(focusRequester: FocusRequester) {
    delay(300)
    focusRequester.requestFocus()
}
