/*
 * Forwards a click carrying a String to viewModel.tryAgainClick along with onTryAgain; both kind
 * branches make the same call.
 */
package app.cookbook.screen

import com.pellafen.screens.base_screen.RMBaseScreenViewModel

class TryAgainClickHandler(
    @JvmField val viewModel: RMBaseScreenViewModel,
    @JvmField val onTryAgain: Function1<Any?, Any?>,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A non-String argument throws ClassCastException, and the string itself is not passed on.
        p1 as String
        when (kind) {
            0 -> {
                viewModel.tryAgainClick(onTryAgain as (String) -> Unit)
            }
            else -> {
                viewModel.tryAgainClick(onTryAgain as (String) -> Unit)
            }
        }
        return Unit
    }
}
