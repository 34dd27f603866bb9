package app.ui

import androidx.compose.runtime.Composable
import app.wrapper.ContentWrapper

class SlotContentLambda(private val slotContent: @Composable () -> Unit, private val slotKind: Int) {

    // Kind 0 shows the content as it is, any other kind shows it inside the wrapper.
    @Composable
    operator fun invoke(scope: Any?) {
        // The scope argument is never read. Only slotKind picks how the content is shown.
        when (slotKind) {
            0 -> slotContent()
            else -> ContentWrapper(slotContent)
        }
    }
}
