package app.cookbook.screen

import com.pellafen.screens.base_screen.RMBaseScreenViewModel

class TryAgainClickHandler(
    @JvmField val viewModel: RMBaseScreenViewModel,
    @JvmField val onTryAgain: C7.b_2,
    @JvmField val kind: Int,
) : C7.b_2 {
    override fun invoke(p1: Any?): Any? {
        p1 as String
        // Both branches make the same call. The String argument is only type-checked.
        when (kind) {
            0 -> {
                viewModel.tryAgainClick(onTryAgain)
            }
            else -> {
                viewModel.tryAgainClick(onTryAgain)
            }
        }
        return n7.C_2.a
    }
}
