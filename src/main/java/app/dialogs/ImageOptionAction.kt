package app.dialogs

import androidx.compose.runtime.MutableState

/**
 * The "take a photo" tile of the image options dialog (ScreenContentLambda kind 6): closes the
 * dialog ([showDialog] false), calls [onPick] with the current value of [state], then [onDismiss].
 */
class ImageOptionAction(
    private val onDismiss: () -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val onPick: (Any?) -> Unit,
    private val state: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        onPick(state.value)
        onDismiss()
    }
}
