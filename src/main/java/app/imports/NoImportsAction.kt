package app.imports

import com.pellafen.screens.no_imports_remaining.RMNoImportsRemainingViewModel

/** "Subscribe" on the no-imports-remaining screen: the view model's paywall. [kind] is the merged class's selector. */
class NoImportsAction(val viewModel: RMNoImportsRemainingViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.showSubscribePaywall()
    }
}
