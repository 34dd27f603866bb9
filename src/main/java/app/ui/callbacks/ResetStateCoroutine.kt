/*
 * After waiting 50 ms, clears isError and then resets mode to ItemTextType.TEXT.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import app.posteditor.ItemTextType
import kotlinx.coroutines.delay

class ResetStateCoroutine(
    val mode: MutableState<ItemTextType>,
    val isError: MutableState<Boolean>
) {
    suspend fun run() {
        delay(50L)
        isError.value = false
        mode.value = ItemTextType.TEXT
    }
}
