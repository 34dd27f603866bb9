package app.compose

import androidx.compose.runtime.MutableState

/**
 * A photo tile of the create menu (ScreenContent variant 0; [kind] 1 take a photo, 2 choose
 * photos): the open option menu ([menuState]) and the create menu close ([onShow] gets false),
 * then [action] runs.
 */
class OptionClickAction(
    val action: Function0<*>,
    val onShow: Function1<*, *>,
    val menuState: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuState as MutableState<Any?>).value = false
        (onShow as (Boolean) -> Any?)(false)
        action()
    }
}
