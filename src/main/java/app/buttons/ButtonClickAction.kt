package app.buttons

/**
 * A create-menu tile (app.compose.ScreenContent variant 0, [kind] 2): the menu closes ([onShow]
 * gets false), then [action] runs.
 */
class ButtonClickAction(val kind: Int, val onShow: Function1<*, *>, val action: Function0<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onShow as (Boolean) -> Any?)(false)
        action()
    }
}
