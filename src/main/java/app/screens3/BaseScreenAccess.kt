package app.screens3

import com.pellafen.screens.base_screen.RMBaseScreenViewModel

/**
 * The home view model's account service is internal to the module, so Java callers
 * (TrackingActionCallback) reach its markUserAsSubscribed through this function.
 */
fun markModelSubscribed(viewModel: RMBaseScreenViewModel) {
    viewModel.accountService.markUserAsSubscribed()
}
