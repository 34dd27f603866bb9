/*
 * After a 50 ms pause, clears the label flag and sets the mode back to TEXT; cancelling the
 * coroutine during the pause leaves both unchanged.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import app.posteditor.ItemTextType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetModeAfterDelay(
    private val mode: MutableState<ItemTextType>,
    private val label: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        delay(50L)

        label.value = false
        mode.value = ItemTextType.TEXT
    }

}
