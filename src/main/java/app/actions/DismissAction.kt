package app.actions

/** Dismiss of the create menu (app.compose.ScreenContent variant 0, [kind] 6): [onShow] gets false. */
class DismissAction(val kind: Int, val onShow: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onShow as (Boolean) -> Any?)(false)
    }
}
