/*
 * Suspends for 300 ms, then requests focus on the held FocusRequester.
 */
package app.mealplan.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class DelayedRefresh(val owner: FocusRequester) {
    suspend fun run() {
        delay(300)
        owner.requestFocus()
    }
}
